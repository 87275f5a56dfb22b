/* Stand-in for a renamed library helper: fail = kotlin.PreconditionsKt's require failure, an IllegalArgumentException
   with the message (Kotlin's require(false) { message }). */
package app.require;

public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
