/* Stand-in for an obfuscated library name: androidx.work.Data's log tag (a = Logger.tagWithPrefix("Data")). */
package S2;

import androidx.work.Logger;

public final class j_2 {
    private j_2() {
    }

    public static final String a = Logger.tagWithPrefix("Data");
}
