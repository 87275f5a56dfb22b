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

    /* r = new StringBuilder(first).append(firstNumber).append(second).append(secondNumber).append(third). */
    public static StringBuilder r(String first, int firstNumber, String second, int secondNumber, String third) {
        return new StringBuilder(first).append(firstNumber).append(second).append(secondNumber).append(third);
    }

    /* o = builder.append(number).append(text).toString(). */
    public static String o(StringBuilder builder, int number, String text) {
        return builder.append(number).append(text).toString();
    }

    /* l = text followed by number. */
    public static String l(String text, int number) {
        return text + number;
    }

    /* k = first, number, then second. */
    public static String k(int number, String first, String second) {
        return first + number + second;
    }

    /* j = number followed by text. */
    public static String j(int number, String text) {
        return number + text;
    }

    /* t = the outlined "set composite key hash" step of a layout node (Compose): remember the hash and hand it to the
       node setter. */
    public static void t(int hash, standin.compose.Composer composer, int sameHash, Object setter) {
        composer.setKeyHash(hash, setter);
    }

    /* m = string concatenation of two values (an outlined StringBuilder append). */
    public static String m(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /* i = first + a + second + b (an outlined string template, such as "Page " + page + "/" + count). */
    public static String i(int a, int b, String first, String second) {
        return first + a + second + b;
    }
}
