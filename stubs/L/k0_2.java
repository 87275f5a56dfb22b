/* Stand-in for an obfuscated library name: the ImageAnalysis config check of CameraX (a device: see
   standin.camera.CameraDevice); n refuses a missing config. */
package L;

public final class k0_2 {
    private k0_2() {
    }

    public static void n(h0_2 config) {
        if (config == null || config.options == null) {
            throw new IllegalArgumentException("ImageAnalysis config missing");
        }
    }
}
