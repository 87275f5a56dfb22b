/*
 * An unchecked failure that carries the backend error code, extra details and HTTP status of a
 * failed response.
 */
package app.account;

/**
 * Stable gateway error transported from a failed HTTP response.
 * @property errorCode Stable backend error code.
 * @property errorDetails Additional error details.
 * @property statusCode HTTP status.
 */
public final class ApiErrorException extends IllegalStateException {
    public final String errorCode;
    public final java.util.Map<String, ?> errorDetails;
    public final int statusCode;

    public ApiErrorException(String errorCode, String message, java.util.Map<String, ?> errorDetails, String reference, int statusCode) {
        // Server-side failures carry their reference in the message.
        super(reference != null && kotlin.collections.ArraysKt.toSet(new String[]{"SERVER_ERROR", "UPSTREAM_SERVICE_ERROR", "SERVICE_UNAVAILABLE"}).contains(errorCode) ? message + "\nRéférence : " + reference : message);
        this.errorCode = errorCode;
        this.errorDetails = errorDetails;
        this.statusCode = statusCode;
    }
}
