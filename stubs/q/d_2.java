/* Stand-in for an obfuscated library name: camera2-pipe's camera coordinator (class unclear), only passed on by the
   library code kept in TaskRunner kinds 12/13 (the CameraX camera2-pipe factories); the camera is a stand-in here
   (standin.camera.CameraDevice) and camera2-pipe is not served, so nothing makes one. */
package q;

public interface d_2 {
}
