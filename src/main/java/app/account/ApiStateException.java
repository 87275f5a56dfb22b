/*
 * Unchecked IllegalStateException subtype that carries only a message.
 */
package app.account;

public final class ApiStateException extends IllegalStateException {
    public ApiStateException(String message) {
        super(message);
    }
}
