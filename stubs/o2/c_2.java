/* Stand-in for an obfuscated library name: androidx.core EdgeEffectCompat; a = onPull(edgeEffect, deltaDistance,
   displacement). */
package o2;

public final class c_2 {
    private c_2() {
    }

    public static void a(android.widget.EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        androidx.core.widget.EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement);
    }
}
