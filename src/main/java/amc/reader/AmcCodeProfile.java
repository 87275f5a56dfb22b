/*
 * Immutable description of where and how to read the AMC exemplar code: the banner region as
 * fractions of the image, the grid size, the darkness ratio at or above which a cell reads as 1,
 * and a map from bit signature to exemplar number. AmcCodeDecoder.readCode consumes it. Rows times
 * columns fixes the length of the signature read, so map keys of another length can only match by
 * nearest distance.
 */
package amc.reader;

import java.util.Map;

public final class AmcCodeProfile {
    public final RelativeRect region;
    public final int rows;
    public final int columns;
    public final float darkCellThreshold;
    public final Map<String, Integer> exemplarBySignature;

    public AmcCodeProfile(final RelativeRect region, final int rows, final int columns, final float darkCellThreshold, final Map<String, Integer> exemplarBySignature) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exemplarBySignature, "exemplarBySignature");
        this.region = region;
        this.rows = rows;
        this.columns = columns;
        this.darkCellThreshold = darkCellThreshold;
        this.exemplarBySignature = exemplarBySignature;
    }

    @Override
    public final String toString() {
        return "AmcCodeProfile(region=" + this.region + ", rows=" + this.rows + ", columns=" + this.columns + ", darkCellThreshold=" + this.darkCellThreshold + ", exemplarBySignature=" + this.exemplarBySignature + ")";
    }

    @Override
    public final int hashCode() {
        // Folds region, rows, columns, darkCellThreshold and the map in that order with multiplier
        // 31, the same fields equals checks.
        return this.exemplarBySignature.hashCode() + (Float.hashCode(this.darkCellThreshold) + (Integer.hashCode(this.columns) + (Integer.hashCode(this.rows) + this.region.hashCode() * 31) * 31) * 31) * 31;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof AmcCodeProfile) {
                final AmcCodeProfile amcCodeProfile = (AmcCodeProfile)other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.region, amcCodeProfile.region) && this.rows == amcCodeProfile.rows && this.columns == amcCodeProfile.columns && Float.compare(this.darkCellThreshold, amcCodeProfile.darkCellThreshold) == 0 && kotlin.jvm.internal.Intrinsics.areEqual(this.exemplarBySignature, amcCodeProfile.exemplarBySignature)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
