/*
 * Immutable description of one detected marker: its centre as float coordinates, its integer width
 * and height, and a darkness value. It carries field-by-field equality and hashing.
 */
package amc.reader;

public final class AmcMarker {
    public final float centerX;
    public final float centerY;
    public final int width;
    public final int height;
    public final float darkness;

    public AmcMarker(final float centerX, final float centerY, final int width, final int height, final float darkness) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.darkness = darkness;
    }

    @Override
    public final String toString() {
        return "AmcMarker(centerX=" + this.centerX + ", centerY=" + this.centerY + ", width=" + this.width + ", height=" + this.height + ", darkness=" + this.darkness + ")";
    }

    @Override
    public final int hashCode() {
        // Folds centerX, centerY, width, height and darkness in that order with multiplier 31, the
        // same fields equals checks.
        return Float.hashCode(this.darkness) + (Integer.hashCode(this.height) + (Integer.hashCode(this.width) + (Float.hashCode(this.centerY) + Float.hashCode(this.centerX) * 31) * 31) * 31) * 31;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof AmcMarker) {
                final AmcMarker amcMarker = (AmcMarker)other;
                // The float fields go through Float.compare, so NaN equals NaN and 0.0f differs
                // from -0.0f, in line with Float.hashCode.
                if (Float.compare(this.centerX, amcMarker.centerX) == 0 && Float.compare(this.centerY, amcMarker.centerY) == 0 && this.width == amcMarker.width && this.height == amcMarker.height && Float.compare(this.darkness, amcMarker.darkness) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
