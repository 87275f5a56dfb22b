/* Stand-in for an obfuscated library name: androidx.core EdgeEffectCompat (API 31 part); c = onPullDistance. */
package o2;

public final class d_2 {
    private d_2() {
    }

    public static float c(android.widget.EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return androidx.core.widget.EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
    }
}
