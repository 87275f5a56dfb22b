/* Stand-in for a renamed library helper: R8-outlined data-class hashCode steps (no served class holds them);
   each is (hash + value.hashCode()) * multiplier. */
package helper;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
