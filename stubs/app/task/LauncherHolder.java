/* Stand-in for a library name in a project package: activity-compose's ActivityResultLauncherHolder, the holder of
   the launcher a registry hands out (receiver); app.task.LauncherBridge (ManagedActivityResultLauncher) launches
   through it. */
package app.task;

public class LauncherHolder {
    public androidx.activity.result.ActivityResultLauncher<Object> receiver;
}
