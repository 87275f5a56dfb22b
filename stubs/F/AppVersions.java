/* Stand-in for an obfuscated library name: an R8-merged static that compares a version name with the installed app's
   own (PackageManager versionName of the running application, through android.app.ActivityThread). Dotted numeric
   parts are compared in order; a missing or non-numeric part counts as 0, and so does a missing installed version.
   compareWithCurrent(v) < 0 means the installed version is older than v. */
package F;

import android.app.Application;
import android.content.pm.PackageInfo;

public final class AppVersions {
    private AppVersions() {
    }

    public static int compareWithCurrent(String version) {
        String installed = null;
        Application application = android.app.ActivityThread.currentApplication();
        if (application != null) {
            try {
                PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
                installed = info.versionName;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                installed = null;
            }
        }
        String[] mine = installed == null ? new String[0] : installed.trim().split("[.]");
        String[] theirs = version == null ? new String[0] : version.trim().split("[.]");
        for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
            int difference = Integer.compare(part(mine, i), part(theirs, i));
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        String digits = parts[index].replaceAll("[^0-9].*$", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
