/* Stand-in for an obfuscated library name: activity-compose's ActivityResultLauncherHolder, the same thing as
   app.task.LauncherHolder. */
package c;

public final class a_2 extends app.task.LauncherHolder {
}
