/*
 * Immutable block of answer boxes for one page of one exemplar, as declared under "pages" in the
 * manifest: the exemplar number, the page number (index), the page's code signature and its boxes
 * in declaration order. Equality, hashing and the text form cover all four fields.
 */
package app.manifest;

import java.util.List;
import java.util.Objects;

public final class BlockData {
    public final int exemplar;
    /**
     * The page number the block belongs to (the manifest's "page").
     */
    public final int index;
    public final String codeSignature;
    public final List<AnomalyBox> boxes;

    public BlockData(int exemplar, int index, String codeSignature, List<AnomalyBox> boxes) {
        this.exemplar = exemplar;
        this.index = index;
        this.codeSignature = codeSignature;
        this.boxes = boxes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockData)) {
            return false;
        }
        BlockData that = (BlockData) other;
        return exemplar == that.exemplar
                && index == that.index
                && Objects.equals(codeSignature, that.codeSignature)
                && Objects.equals(boxes, that.boxes);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(exemplar);
        result = 31 * result + Integer.hashCode(index);
        result = 31 * result + Objects.hashCode(codeSignature);
        return 31 * result + Objects.hashCode(boxes);
    }

    @Override
    public final String toString() {
        return "BlockData(exemplar=" + exemplar + ", index=" + index + ", codeSignature=" + codeSignature
                + ", boxes=" + boxes + ")";
    }
}
