/* Stand-in for an obfuscated library name: androidx.camera.core.ImageProxy.PlaneProxy (CameraX, a device: see
   standin.camera.CameraDevice): f = getBuffer, a = getRowStride, e = getPixelStride. */
package F;

import java.nio.ByteBuffer;

public final class i0_2 {
    private final ByteBuffer buffer;
    private final int rowStride;
    private final int pixelStride;

    public i0_2(ByteBuffer buffer, int rowStride, int pixelStride) {
        this.buffer = buffer;
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
    }

    public ByteBuffer f() {
        return buffer;
    }

    public int a() {
        return rowStride;
    }

    public int e() {
        return pixelStride;
    }
}
