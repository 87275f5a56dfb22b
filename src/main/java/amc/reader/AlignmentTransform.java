/*
 * Immutable pair of float scale factors, two integers dx and dy, and a double score. It is
 * compared, printed and hashed field by field.
 */
package amc.reader;

public final class AlignmentTransform {
    public final double score;
    public final float scaleX;
    public final float scaleY;
    public final int dx;
    public final int dy;

    /**
     * Parameters come in the order scaleX, scaleY, dx, dy, score, which is also the order hashCode
     * folds and equals checks. score is declared first but assigned last.
     */
    public AlignmentTransform(final float scaleX, final float scaleY, final int dx, final int dy, final double score) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.dx = dx;
        this.dy = dy;
        this.score = score;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof AlignmentTransform) {
                final AlignmentTransform alignmentTransform = (AlignmentTransform)other;
                // Double.compare on score treats NaN as equal to NaN, consistent with
                // Double.hashCode.
                if (Float.compare(this.scaleX, alignmentTransform.scaleX) == 0 && Float.compare(this.scaleY, alignmentTransform.scaleY) == 0 && this.dx == alignmentTransform.dx && this.dy == alignmentTransform.dy && Double.compare(this.score, alignmentTransform.score) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // The printed prefix is Transform, not the class name, so log searches must use that word.
        return "Transform(scaleX=" + this.scaleX + ", scaleY=" + this.scaleY + ", dx=" + this.dx + ", dy=" + this.dy + ", score=" + this.score + ")";
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.score) + (Integer.hashCode(this.dy) + (Integer.hashCode(this.dx) + (Float.hashCode(this.scaleY) + Float.hashCode(this.scaleX) * 31) * 31) * 31) * 31;
    }
}
