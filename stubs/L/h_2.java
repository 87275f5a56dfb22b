/* Stand-in for an obfuscated library name: androidx.camera.core.impl.Config.Option (CameraX, a device: see
   standin.camera.CameraDevice), a use-case option key. */
package L;

public final class h_2 {
    public final String id;

    public h_2(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
