/* Stand-in for CameraX (a device: see standin.camera.CameraDevice) under a fake name:
   androidx.camera.core.impl.OptionsBundle; from copies the options. */
package camerainternal;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigBundle {
    public final Map<Object, Object> options;

    private ConfigBundle(Map<Object, Object> options) {
        this.options = options;
    }

    public static ConfigBundle from(Map<Object, Object> options) {
        return new ConfigBundle(new LinkedHashMap<>(options));
    }
}
