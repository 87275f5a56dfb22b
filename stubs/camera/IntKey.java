/* Stand-in for a library name under a fake name: the CameraX camera2-pipe StreamFormat value class (an image format
   int, equal by value), which the carried-in app/camera/capture code looks up in OrderTables.maxImagesOrder. */
package camera;

public final class IntKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntKey && ((IntKey) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
