/* Stand-in for an obfuscated library name: CameraX's lock object of the device-configuration registry (a). */
package O;

public final class f_2 {
    private f_2() {
    }

    public static final Object a = new Object();
}
