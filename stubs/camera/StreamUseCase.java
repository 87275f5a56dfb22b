/* Stand-in for a library name under a fake name: the CameraX camera2-pipe StreamUseCase value class, held (never read) by the
   carried-in app/camera/capture code. */
package camera;

public final class StreamUseCase {
    public final long value;

    public StreamUseCase(long value) {
        this.value = value;
    }
}
