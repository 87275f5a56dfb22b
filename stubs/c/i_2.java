/* Stand-in for an obfuscated library name: activity-compose's ManagedActivityResultLauncher (P = launch). Its body in
   this project is app.task.LauncherBridge (the decompiled library class), which extends this name. */
package c;

public abstract class i_2 {
    public abstract void P(Object input);
}
