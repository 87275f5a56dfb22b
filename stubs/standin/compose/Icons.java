/* Stand-in for Compose (the material icons, Icons.Outlined.* / Icons.Filled.*): an icon is an ImageVector known by
   its name, which is how the plain views show it (no paths are drawn). */
package standin.compose;

import java.util.concurrent.ConcurrentHashMap;

public final class Icons {
    private static final ConcurrentHashMap<String, h1.f_2> CACHE = new ConcurrentHashMap<>();

    private Icons() {
    }

    public static h1.f_2 named(String name) {
        return CACHE.computeIfAbsent(name, key -> new h1.f_2(key, java.util.Collections.emptyList()));
    }
}
