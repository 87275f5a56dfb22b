/* Stand-in for an obfuscated library name: R8-outlined helpers merged into one class (no served class holds them);
   b, d and e are one step of a data-class hashCode: (hash + value.hashCode()) * multiplier. */
package q;

public final class M_2 {
    private M_2() {
    }

    public static int b(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int d(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int e(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /* h and i: outlined string concatenation (StringBuilder append of each part). */
    public static String h(String first, Object second) {
        return new StringBuilder().append(first).append(second).toString();
    }

    public static String i(String first, Object second, String third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }
}
