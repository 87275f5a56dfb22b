/*
 * Build-time switches of the app. Signing in (and so checking or restoring a licence) is offered
 * only when the app knows its account backend: the setting LORVAVIK_BACKEND_URL holds an https://
 * address (the same test as B2.G_2.F() and AccountApiClient.isBackendConfigured()).
 */
package app.config;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isSignInEnabled() {
        return B2.G_2.F();
    }
}
