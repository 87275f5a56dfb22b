/* Stand-in for an obfuscated library name: camera2-pipe's CameraMetadata (androidx.camera.camera2.pipe; class
   unclear), the camera's characteristics; z.X_2 is the kind the code reads from. */
package y;

public interface r_2 {
}
