/* Stand-in for an obfuscated library name: merged Room/SQLite statics. */
package B2;

import androidx.sqlite.SQLite;

public final class G_2 {
    private G_2() {
    }

    /* s = kotlin.ResultKt.createFailure. */
    public static Object s(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /* F = "the account backend is configured": the app's setting LORVAVIK_BACKEND_URL (a JVM system property, else
       the environment variable of that name) holds an https:// address with a host. The same test as
       app.account.AccountApiClient.isBackendConfigured(). */
    public static boolean F() {
        String value = System.getProperty("LORVAVIK_BACKEND_URL");
        if (value == null) {
            value = System.getenv("LORVAVIK_BACKEND_URL");
        }
        if (value == null) {
            return false;
        }
        try {
            java.net.URI uri = new java.net.URI(value.trim());
            return "https".equalsIgnoreCase(uri.getScheme()) && uri.getHost() != null && !uri.getHost().isEmpty();
        } catch (java.net.URISyntaxException e) {
            return false;
        }
    }

    /* z = a material icon (Compose), known by its name. */
    public static h1.f_2 z() {
        return standin.compose.Icons.named("Outlined.Description");
    }

    /* c = the cache of a material icon (Compose) that the code builds itself. */
    public static h1.f_2 c;
}
