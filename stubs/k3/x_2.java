/* Stand-in for an obfuscated library name: kotlin.collections.EmptySet, whose INSTANCE is called g. */
package k3;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class x_2 {
    public static final Set g = SetsKt.emptySet();

    private x_2() {
    }
}
