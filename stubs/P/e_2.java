/* Stand-in for an obfuscated library name: CameraX's HandlerScheduledExecutorService (an executor over an
   android.os.Handler), of which the carried-in code only creates the main-thread instance. CameraX is not served (the
   camera is a stand-in). */
package P;

public final class e_2 {
    public final android.os.Handler handler;

    public e_2(android.os.Handler handler) {
        this.handler = handler;
    }
}
