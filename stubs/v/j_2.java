/* Stand-in for an obfuscated library name: a camera2-pipe stream configuration (class unclear), only named in a cast
   by the library code kept in TaskRunner kinds 12/13 (the CameraX camera2-pipe factories); the camera is a stand-in here
   (standin.camera.CameraDevice) and camera2-pipe is not served, so nothing makes one. */
package v;

public interface j_2 {
}
