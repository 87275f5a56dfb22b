/* Stand-in for a library name under a fake name: the CameraX camera2-pipe ColorSpace value class, held (never read) by the
   carried-in app/camera/capture code. */
package camera;

public final class ColorSpace {
    public final long value;

    public ColorSpace(long value) {
        this.value = value;
    }
}
