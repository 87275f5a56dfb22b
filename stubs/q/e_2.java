/* Stand-in for an obfuscated library name: camera2-pipe's CameraPipe factory (androidx.camera.camera2.pipe; class
   unclear), whose settings (a) the library code kept in TaskRunner kinds 12/13 (the CameraX camera2-pipe factories); the camera is a stand-in here
   (standin.camera.CameraDevice) and camera2-pipe is not served, so nothing makes one. */
package q;

public abstract class e_2 {
    public b3.e_2 a;
}
