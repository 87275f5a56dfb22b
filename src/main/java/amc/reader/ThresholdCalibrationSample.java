/*
 * Immutable record of one copy's box during threshold calibration: the copy id, whether it counts
 * as selected, its measured fill level and whether a person reviewed it. It is a plain value with
 * field-by-field equality and hashing.
 */
package amc.reader;

public final class ThresholdCalibrationSample {
    public final long copyId;
    public final boolean selected;
    public final float fillLevel;
    public final boolean manuallyReviewed;

    public ThresholdCalibrationSample(final long copyId, final boolean selected, final float fillLevel, final boolean manuallyReviewed) {
        this.copyId = copyId;
        this.selected = selected;
        this.fillLevel = fillLevel;
        this.manuallyReviewed = manuallyReviewed;
    }

    @Override
    public final String toString() {
        return "ThresholdCalibrationSample(copyId=" + this.copyId + ", selected=" + this.selected + ", fillLevel=" + this.fillLevel + ", manuallyReviewed=" + this.manuallyReviewed + ")";
    }

    @Override
    public final int hashCode() {
        // Folds copyId, selected, fillLevel and manuallyReviewed in that order with multiplier 31,
        // the same fields equals checks.
        return Boolean.hashCode(this.manuallyReviewed) + (Float.hashCode(this.fillLevel) + (Boolean.hashCode(this.selected) + Long.hashCode(this.copyId) * 31) * 31) * 31;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ThresholdCalibrationSample) {
                final ThresholdCalibrationSample thresholdCalibrationSample = (ThresholdCalibrationSample)other;
                // Any single differing field makes the samples unequal, including a fill level
                // that differs only in the sign of zero, because Float.compare separates 0.0f from
                // -0.0f.
                if (this.copyId != thresholdCalibrationSample.copyId || this.selected != thresholdCalibrationSample.selected || Float.compare(this.fillLevel, thresholdCalibrationSample.fillLevel) != 0 || this.manuallyReviewed != thresholdCalibrationSample.manuallyReviewed) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
