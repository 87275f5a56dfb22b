/* Stand-in for an obfuscated library name: R8-outlined helpers merged into one class (no served class holds them);
   b and c are one step of a data-class hashCode: (hash + value.hashCode()) * multiplier. */
package A;

public final class g_2 {
    private g_2() {
    }

    public static int b(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int c(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
