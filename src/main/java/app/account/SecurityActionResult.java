/*
 * Immutable value holding one flag, emailDeliveryConfigured; equality, hash and text are all based
 * on that flag alone.
 */
package app.account;

public final class SecurityActionResult {
    public final boolean emailDeliveryConfigured;

    public SecurityActionResult(boolean emailDeliveryConfigured) {
        this.emailDeliveryConfigured = emailDeliveryConfigured;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityActionResult)) {
            return false;
        }
        // Two results are equal exactly when their flags match, whatever other object identity
        // they have.
        return this.emailDeliveryConfigured == ((SecurityActionResult) obj).emailDeliveryConfigured;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.emailDeliveryConfigured);
    }

    @Override
    public final String toString() {
        return "SecurityActionResult(emailDeliveryConfigured=" + this.emailDeliveryConfigured + ")";
    }
}
