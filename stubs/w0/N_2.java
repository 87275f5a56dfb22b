/* Stand-in for an obfuscated library name: Compose's ceilToIntPx (l(x) = ceil(x) as an Int). */
package w0;

public final class N_2 {
    private N_2() {
    }

    public static int l(float value) {
        return (int) Math.ceil(value);
    }
}
