/* Stand-in for a library name under a fake name: the CameraX camera2-pipe MirrorMode value class (its long value; matches
   = equality of two values), read by the carried-in app/camera/capture code. */
package camera;

public final class MirrorMode {
    public final long value;

    public MirrorMode(long value) {
        this.value = value;
    }

    public static boolean matches(long first, long second) {
        return first == second;
    }
}
