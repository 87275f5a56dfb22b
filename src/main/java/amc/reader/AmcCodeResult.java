/*
 * Immutable result of reading an AMC code: the bit signature, the exemplar number it maps to, a
 * confidence, the darkness ratio of every cell in signature order, and a user-facing message.
 * Signature and number are both null when the profile or region was rejected. The number alone is
 * null when no signature matched.
 */
package amc.reader;

import java.util.List;

public final class AmcCodeResult {
    public final String signature;
    public final Integer exemplarNumber;
    public final float confidence;
    public final List<Float> cellDarkness;
    public final String message;

    public AmcCodeResult(final String signature, final Integer exemplarNumber, final float confidence, final List<Float> cellDarkness, final String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.signature = signature;
        this.exemplarNumber = exemplarNumber;
        this.confidence = confidence;
        this.cellDarkness = cellDarkness;
        this.message = message;
    }

    /**
     * Builds a result with a new signature, number, confidence and message. It passes on the given
     * result's own cellDarkness list reference, so both results share the same list.
     */
    public static AmcCodeResult copy(final AmcCodeResult amcCodeResult, final String signature, final Integer exemplarNumber, final float confidence, final String message) {
        final List<Float> cellDarkness = amcCodeResult.cellDarkness;
        amcCodeResult.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        return new AmcCodeResult(signature, exemplarNumber, confidence, cellDarkness, message);
    }

    @Override
    public final String toString() {
        return "AmcCodeResult(signature=" + this.signature + ", exemplarNumber=" + this.exemplarNumber + ", confidence=" + this.confidence + ", cellDarkness=" + this.cellDarkness + ", message=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        final String signature = this.signature;
        // A null signature and a null number each contribute 0, so results from a rejected profile
        // can still be hashed.
        int exemplarHash = 0;
        int signatureHash;
        if (signature == null) {
            signatureHash = 0;
        } else {
            signatureHash = signature.hashCode();
        }
        final Integer exemplarNumber = this.exemplarNumber;
        if (exemplarNumber != null) {
            exemplarHash = exemplarNumber.hashCode();
        }
        // hashCode dereferences message and cellDarkness directly, so both must be non-null when
        // it is called.
        return this.message.hashCode() + (this.cellDarkness.hashCode() + (Float.hashCode(this.confidence) + (signatureHash * 31 + exemplarHash) * 31) * 31) * 31;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof AmcCodeResult) {
                final AmcCodeResult amcCodeResult = (AmcCodeResult)other;
                // Compares the same fields hashCode folds, with Float.compare for confidence so
                // NaN values match.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.signature, amcCodeResult.signature) && kotlin.jvm.internal.Intrinsics.areEqual(this.exemplarNumber, amcCodeResult.exemplarNumber) && Float.compare(this.confidence, amcCodeResult.confidence) == 0 && kotlin.jvm.internal.Intrinsics.areEqual(this.cellDarkness, amcCodeResult.cellDarkness) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, amcCodeResult.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
