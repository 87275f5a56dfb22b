/* Stand-in for an obfuscated library name: camera2-pipe's CameraPipe factory (a = create a CameraPipe from its
   Config). camera2-pipe is not served and the camera here is a stand-in (standin.camera.CameraDevice), so this
   refuses: only TaskRunner's default branch (library code that nothing here starts) calls it. */
package y;

public final class y_2 {
    private y_2() {
    }

    public static x_2 a(u_2 config) {
        throw new UnsupportedOperationException("camera2-pipe is not available: the camera is the stand-in device");
    }
}
