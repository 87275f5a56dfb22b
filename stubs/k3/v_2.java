/* Stand-in for an obfuscated library name: kotlin.collections.EmptyList, whose INSTANCE is called g. */
package k3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class v_2 {
    public static final List g = CollectionsKt.emptyList();

    private v_2() {
    }
}
