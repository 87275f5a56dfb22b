/* Stand-in for an obfuscated library name: androidx.camera.core.impl.OptionsBundle (CameraX, a device: see
   standin.camera.CameraDevice); p = from, a copy of mutable options. */
package L;

import java.util.Map;

public final class x0_2 {
    private x0_2() {
    }

    public static Map<h_2, Object> p(t0_2 options) {
        return options.options();
    }
}
