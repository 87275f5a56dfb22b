/* Stand-in for an obfuscated library name: androidx.camera.core.impl.ImageAnalysisConfig (CameraX, a device: see
   standin.camera.CameraDevice) over its options; O = the backpressure strategy option. */
package L;

import java.util.Map;

public final class h0_2 {
    public static final h_2 O = new h_2("camerax.core.imageAnalysis.backpressureStrategy");

    public final Map<h_2, Object> options;

    public h0_2(Map<h_2, Object> options) {
        this.options = options;
    }
}
