/* Stand-in for an obfuscated library name: androidx.camera.core.impl.ImageCaptureConfig options (CameraX, a device:
   see standin.camera.CameraDevice): O = the capture mode, W = the JPEG quality. */
package L;

public final class i0_2 {
    public static final h_2 O = new h_2("camerax.core.imageCapture.captureMode");
    public static final h_2 W = new h_2("camerax.core.imageCapture.jpegCompressionQuality");

    private i0_2() {
    }
}
