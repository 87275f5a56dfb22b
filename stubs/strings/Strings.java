/* Stand-in for a renamed library helper: the R8-outlined string template "$first$second$third" (no served class
   holds it). */
package strings;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
