/*
 * A checked IOException for transport failures that keeps a readable message apart from the
 * underlying cause, which stays reachable through getCause.
 */
package app.account;

import java.io.IOException;

/**
 * Network or transport failure in the account API client.
 * @param message Android-safe description.
 * @param cause Original technical failure.
 */
public final class ApiNetworkException extends IOException {
    public ApiNetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
