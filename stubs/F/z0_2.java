/* Stand-in for an obfuscated library name: androidx.camera.core.ImageProxy of an analysis frame (CameraX, a device:
   the frames come from standin.camera.CameraDevice): h = the image whose f is getPlanes, k = the image info whose e
   is getRotationDegrees, l and m = width and height, close. */
package F;

public class z0_2 implements AutoCloseable {
    public final Image h;
    public final Info k;
    public final int l;
    public final int m;
    private volatile boolean closed;

    /** The wrapped image: f = getPlanes. */
    public interface Image {
        i0_2[] f();
    }

    /** The image info: e = getRotationDegrees. */
    public interface Info {
        int e();
    }

    public z0_2(i0_2[] planes, int width, int height, int rotationDegrees) {
        this.h = () -> planes;
        this.k = () -> rotationDegrees;
        this.l = width;
        this.m = height;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }
}
