/*
 * Immutable value holding the four float edges of a rectangle. AmcCodeDecoder treats them as
 * fractions of a bitmap's width and height, and rejects values outside 0 to 1 or a left not below
 * right or top not below bottom.
 */
package amc.reader;

public final class RelativeRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RelativeRect(final float left, final float top, final float right, final float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final String toString() {
        return "RelativeRect(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom in that order with multiplier 31, the same fields
        // equals compares.
        return Float.hashCode(this.bottom) + (Float.hashCode(this.right) + (Float.hashCode(this.top) + Float.hashCode(this.left) * 31) * 31) * 31;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof RelativeRect) {
                final RelativeRect relativeRect = (RelativeRect)other;
                // Float.compare makes NaN equal NaN and 0.0f differ from -0.0f, matching
                // Float.hashCode, so equal rectangles always hash alike.
                if (Float.compare(this.left, relativeRect.left) == 0 && Float.compare(this.top, relativeRect.top) == 0 && Float.compare(this.right, relativeRect.right) == 0 && Float.compare(this.bottom, relativeRect.bottom) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
