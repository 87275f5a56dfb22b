/*
 * An unchecked failure with only a message; the login request rethrows it without clearing the
 * session.
 */
package app.account;

/**
 * Stable terminal authentication failure.
 */
public final class SessionExpiredException extends IllegalStateException {
    public SessionExpiredException(String message) {
        super(message);
    }
}
