/* Stand-in for an obfuscated library name: kotlin.collections.EmptyMap, whose INSTANCE is called g. */
package k3;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class w_2 {
    public static final Map g = MapsKt.emptyMap();

    private w_2() {
    }
}
