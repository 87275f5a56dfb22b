/* Stand-in for an obfuscated library name: androidx.camera.core.CameraX (a device: see standin.camera.CameraDevice):
   the camera is there at once, so initialising it is a done future. */
package F;

public final class z_2 {
    public final android.content.Context context;

    public z_2(android.content.Context context, Object configProvider) {
        this.context = context;
    }

    public f3.a_2 initialize() {
        return Q.g_2.c(null);
    }
}
