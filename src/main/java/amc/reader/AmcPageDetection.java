/*
 * Immutable outcome of a page detection: the markers kept, a confidence, whether the marker
 * geometry was accepted, a message, and the wider candidate list. The constructor checks no
 * argument, yet hashCode dereferences markers, message and candidates, so all three must be
 * non-null before the object is hashed.
 */
package amc.reader;

import java.util.List;

public final class AmcPageDetection {
    public final List<AmcMarker> markers;
    public final float confidence;
    public final boolean geometryAccepted;
    public final String message;
    public final List<AmcMarker> candidates;

    public AmcPageDetection(final List markers, final float confidence, final boolean geometryAccepted, final String message, final List candidates) {
        this.markers = markers;
        this.confidence = confidence;
        this.geometryAccepted = geometryAccepted;
        this.message = message;
        this.candidates = candidates;
    }

    @Override
    public final String toString() {
        return "AmcPageDetection(markers=" + this.markers + ", confidence=" + this.confidence + ", geometryAccepted=" + this.geometryAccepted + ", message=" + this.message + ", candidates=" + this.candidates + ")";
    }

    @Override
    public final int hashCode() {
        // Folds markers, confidence, geometryAccepted, message and candidates in that order with
        // multiplier 31, the same fields equals checks.
        return this.candidates.hashCode() + (this.message.hashCode() + (Boolean.hashCode(this.geometryAccepted) + (Float.hashCode(this.confidence) + this.markers.hashCode() * 31) * 31) * 31) * 31;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof AmcPageDetection) {
                final AmcPageDetection amcPageDetection = (AmcPageDetection)other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.markers, amcPageDetection.markers) && Float.compare(this.confidence, amcPageDetection.confidence) == 0 && this.geometryAccepted == amcPageDetection.geometryAccepted && kotlin.jvm.internal.Intrinsics.areEqual(this.message, amcPageDetection.message) && kotlin.jvm.internal.Intrinsics.areEqual(this.candidates, amcPageDetection.candidates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
