/* Stand-in for a library name under a fake name: the CameraX camera2-pipe DynamicRange value class, held (never read) by the
   carried-in app/camera/capture code. */
package camera;

public final class DynamicRange {
    public final long value;

    public DynamicRange(long value) {
        this.value = value;
    }
}
