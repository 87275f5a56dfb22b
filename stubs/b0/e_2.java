/* Stand-in for an obfuscated library name: CameraX's per-device configuration registry (a = the map by device id). */
package b0;

public final class e_2 {
    private e_2() {
    }

    public static final java.util.LinkedHashMap<Object, Object> a = new java.util.LinkedHashMap<>();
}
