/* Stand-in for Compose (InlineClassHelper: a throws IllegalArgumentException with the message (a require failure)). */
package q0;

public final class a_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
