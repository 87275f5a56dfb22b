/* Stand-in for an obfuscated library name: the FutureCallback CameraX's provider puts on its set-up (kind 8): a failed
   set-up is forgotten so that the next getInstance tries again. */
package T2;

public final class a_2 {
    private final b0.d_2 provider;

    public a_2(int kind, b0.d_2 provider) {
        this.provider = provider;
    }

    public void onSuccess(Object value) {
    }

    public void onFailure(Throwable error) {
        synchronized (provider.b) {
            provider.c = null;
        }
    }
}
