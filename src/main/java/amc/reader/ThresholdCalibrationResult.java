/*
 * Immutable summary of a fill-threshold calibration: how many copies were reviewed against a fixed
 * requirement of 10, an optional recommended threshold, two optional percentiles and a reliability
 * flag. The four-argument constructor builds the not-yet-usable form, with no recommended
 * threshold and reliable false, and can clear either percentile through a bit mask. The
 * five-argument constructor carries a full result. Every Float field is nullable, and hashCode
 * counts a null as 0.
 */
package amc.reader;

public final class ThresholdCalibrationResult {
    public final int reviewedCopies;
    public final int requiredCopies;
    public final Float recommendedThreshold;
    public final Float selectedPercentile10;
    public final Float emptyPercentile90;
    public final boolean reliable;

    // Bits 8 and 0x10 of defaults leave the matching percentile at its default (null).
    public ThresholdCalibrationResult(final int reviewedCopies, final Float selectedPercentile10, final Float emptyPercentile90, final int defaults) {
        // For example, defaults 0x18 clears both percentiles, 0x08 clears only the 10th-percentile
        // value, and 0 keeps whatever was passed; all other bits are ignored.
        this(reviewedCopies, null, (defaults & 8) != 0 ? null : selectedPercentile10, (defaults & 0x10) != 0 ? null : emptyPercentile90, false);
    }

    public ThresholdCalibrationResult(final int reviewedCopies, final Float recommendedThreshold, final Float selectedPercentile10, final Float emptyPercentile90, final boolean reliable) {
        this.reviewedCopies = reviewedCopies;
        // Every constructor fixes requiredCopies at 10, so two instances never differ in it, and
        // equals and hashCode effectively compare only the other fields.
        this.requiredCopies = 10;
        this.recommendedThreshold = recommendedThreshold;
        this.selectedPercentile10 = selectedPercentile10;
        this.emptyPercentile90 = emptyPercentile90;
        this.reliable = reliable;
    }

    @Override
    public final String toString() {
        return "ThresholdCalibrationResult(reviewedCopies=" + this.reviewedCopies + ", requiredCopies=" + this.requiredCopies + ", recommendedThreshold=" + this.recommendedThreshold + ", selectedPercentile10=" + this.selectedPercentile10 + ", emptyPercentile90=" + this.emptyPercentile90 + ", reliable=" + this.reliable + ")";
    }

    @Override
    public final int hashCode() {
        final int base = (Integer.hashCode(this.reviewedCopies) * 31 + Integer.hashCode(this.requiredCopies)) * 31;
        final Float recommendedThreshold = this.recommendedThreshold;
        int emptyHash = 0;
        int recommendedHash;
        if (recommendedThreshold == null) {
            recommendedHash = 0;
        } else {
            recommendedHash = recommendedThreshold.hashCode();
        }
        final Float selectedPercentile10 = this.selectedPercentile10;
        // Each nullable Float adds 0 when null, and the running value is multiplied by 31 before
        // the next field is added, in declaration order.
        final int withRecommended = (base + recommendedHash) * 31;
        int selectedHash;
        if (selectedPercentile10 == null) {
            selectedHash = 0;
        } else {
            selectedHash = selectedPercentile10.hashCode();
        }
        final Float emptyPercentile90 = this.emptyPercentile90;
        if (emptyPercentile90 != null) {
            emptyHash = emptyPercentile90.hashCode();
        }
        // reliable is added last without a further multiply, matching the order in which equals
        // checks the fields.
        return Boolean.hashCode(this.reliable) + ((withRecommended + selectedHash) * 31 + emptyHash) * 31;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ThresholdCalibrationResult) {
                final ThresholdCalibrationResult thresholdCalibrationResult = (ThresholdCalibrationResult)other;
                if (this.reviewedCopies == thresholdCalibrationResult.reviewedCopies && this.requiredCopies == thresholdCalibrationResult.requiredCopies && kotlin.jvm.internal.Intrinsics.areEqual(this.recommendedThreshold, thresholdCalibrationResult.recommendedThreshold) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedPercentile10, thresholdCalibrationResult.selectedPercentile10) && kotlin.jvm.internal.Intrinsics.areEqual(this.emptyPercentile90, thresholdCalibrationResult.emptyPercentile90) && this.reliable == thresholdCalibrationResult.reliable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
