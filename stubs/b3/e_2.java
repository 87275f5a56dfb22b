/* Stand-in for an obfuscated library name: camera2-pipe settings (class unclear) whose stream (h) and session (i)
   configurations the library code kept in TaskRunner kinds 12/13 (the CameraX camera2-pipe factories); the camera is a stand-in here
   (standin.camera.CameraDevice) and camera2-pipe is not served, so nothing makes one. */
package b3;

public abstract class e_2 {
    public Object h;
    public Object i;
}
