/* Stand-in for CameraX (a device: see standin.camera.CameraDevice) under a fake name: a use-case builder
   (androidx.camera.core.Preview.Builder and the like) holding its options in mutableConfig. */
package camera;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigBuilder {
    public final int kind;
    public final Map<Object, Object> mutableConfig = new LinkedHashMap<>();

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}
