/* Stand-in for an obfuscated library name: CameraX's LifecycleCameraProviderImpl: b = its lock, c = the set-up
   future (null until getInstance starts it), d = the previous shutdown future (done), f = the per-device
   configuration; o = unbindAll on the app's provider. */
package b0;

public final class d_2 {
    public final Object b = new Object();
    public Object c;
    public Object d = Q.g_2.c(null);
    public Object f;

    public void o() {
        h_2.b.delegate.unbindAll();
    }
}
