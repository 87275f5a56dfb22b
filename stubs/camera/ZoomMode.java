/* Stand-in for a library name under a fake name: the CameraX camera2-pipe ZoomMode value class (its long value; matches
   = equality of two values), read by the carried-in app/camera/capture code. */
package camera;

public final class ZoomMode {
    public final long value;

    public ZoomMode(long value) {
        this.value = value;
    }

    public static boolean matches(long first, long second) {
        return first == second;
    }
}
