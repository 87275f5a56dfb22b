/*
 * Immutable record of one answer box prepared for close inspection. It holds the page, question
 * and answer indices, a label, the measured fill level and the threshold it was judged against,
 * whether the box was first read as selected, whether it is ambiguous, and the image file showing
 * it. Equality and hashing cover all nine fields.
 */
package amc.reader;

import java.io.File;

public final class AnswerBoxZoom {
    public final int page;
    public final int question;
    public final int answer;
    public final String label;
    public final float fillLevel;
    public final float threshold;
    public final boolean initiallySelected;
    public final boolean ambiguous;
    public final File imageFile;

    public AnswerBoxZoom(final int page, final int question, final int answer, final String label, final float fillLevel, final float threshold, final boolean initiallySelected, final boolean ambiguous, final File imageFile) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        this.page = page;
        this.question = question;
        this.answer = answer;
        this.label = label;
        this.fillLevel = fillLevel;
        this.threshold = threshold;
        this.initiallySelected = initiallySelected;
        this.ambiguous = ambiguous;
        this.imageFile = imageFile;
    }

    /**
     * Accessor kept beside the public field; both always give the same value.
     */
    public final int getQuestion() {
        return this.question;
    }

    @Override
    public final String toString() {
        return "AnswerBoxZoom(page=" + this.page + ", question=" + this.question + ", answer=" + this.answer + ", label=" + this.label + ", fillLevel=" + this.fillLevel + ", threshold=" + this.threshold + ", initiallySelected=" + this.initiallySelected + ", ambiguous=" + this.ambiguous + ", imageFile=" + this.imageFile + ")";
    }

    @Override
    public final int hashCode() {
        // Each field is added and then multiplied by 31, in declaration order. imageFile is added
        // last without a multiply.
        int result = Integer.hashCode(this.page) * 31;
        result = (result + Integer.hashCode(this.question)) * 31;
        result = (result + Integer.hashCode(this.answer)) * 31;
        result = (result + this.label.hashCode()) * 31;
        result = (result + Float.hashCode(this.fillLevel)) * 31;
        result = (result + Float.hashCode(this.threshold)) * 31;
        result = (result + Boolean.hashCode(this.initiallySelected)) * 31;
        result = (result + Boolean.hashCode(this.ambiguous)) * 31;
        // A null imageFile adds 0; label is checked non-null by the constructor, so it is
        // dereferenced above.
        return (this.imageFile == null ? 0 : this.imageFile.hashCode()) + result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof AnswerBoxZoom) {
                final AnswerBoxZoom answerBoxZoom = (AnswerBoxZoom)other;
                // Compares all nine fields in declaration order, with Float.compare for fillLevel
                // and threshold so NaN values match.
                if (this.page == answerBoxZoom.page && this.question == answerBoxZoom.question && this.answer == answerBoxZoom.answer && kotlin.jvm.internal.Intrinsics.areEqual(this.label, answerBoxZoom.label) && Float.compare(this.fillLevel, answerBoxZoom.fillLevel) == 0 && Float.compare(this.threshold, answerBoxZoom.threshold) == 0 && this.initiallySelected == answerBoxZoom.initiallySelected && this.ambiguous == answerBoxZoom.ambiguous && kotlin.jvm.internal.Intrinsics.areEqual(this.imageFile, answerBoxZoom.imageFile)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
