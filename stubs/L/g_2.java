/* Stand-in for an obfuscated library name: CameraX's camera configuration (androidx.camera.core.impl; class unclear)
   whose executor (a) the library code kept in TaskRunner kinds 12/13 (the CameraX camera2-pipe factories); the camera is a stand-in here
   (standin.camera.CameraDevice) and camera2-pipe is not served, so nothing makes one. */
package L;

import java.util.concurrent.Executor;

public abstract class g_2 {
    public Executor a;
}
