/* Stand-in for an obfuscated library name: the R8-outlined throw of kotlin's reduce on an empty collection; b throws
   UnsupportedOperationException with the message. */
package S1;

public final class a_2 {
    private a_2() {
    }

    public static void b(String message) {
        throw new UnsupportedOperationException(message);
    }
}
