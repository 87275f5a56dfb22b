/* Stand-in for an obfuscated library name: androidx.camera.core.impl.MutableOptionsBundle (CameraX, a device: see
   standin.camera.CameraDevice); y = insertOption. */
package L;

import java.util.LinkedHashMap;
import java.util.Map;

public final class t0_2 {
    private final Map<h_2, Object> options = new LinkedHashMap<>();

    public void y(h_2 option, Object value) {
        options.put(option, value);
    }

    /** A copy of the options set so far. */
    public Map<h_2, Object> options() {
        return new LinkedHashMap<>(options);
    }
}
