/* Stand-in for a library name in a project package: the set-up step of CameraX's LifecycleCameraProviderImpl
   (kind 4): once CameraX is initialised, the provider (b0.d_2) is ready; g gives it as a done future. */
package app.review;

public final class ProviderLambda implements x3.c_2 {
    private final b0.d_2 provider;

    public ProviderLambda(b0.d_2 provider, F.z_2 cameraX, android.content.Context context, int kind) {
        this.provider = provider;
    }

    @Override
    public Object g(Object initialized) {
        return Q.g_2.c(provider);
    }
}
