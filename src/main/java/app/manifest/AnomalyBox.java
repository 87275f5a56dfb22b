/*
 * Immutable answer box of a page: the internal question and answer numbers, the printed answer
 * letter (null when the manifest gives none) and the box bounds as fractions of the page. Equality,
 * hashing and the text form cover all four fields.
 */
package app.manifest;

import amc.reader.RelativeRect;

import java.util.Objects;

public final class AnomalyBox {
    public final int question;
    public final int answer;
    public final String label;
    public final RelativeRect rect;

    public AnomalyBox(int question, int answer, String label, RelativeRect rect) {
        this.question = question;
        this.answer = answer;
        this.label = label;
        this.rect = rect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnomalyBox)) {
            return false;
        }
        AnomalyBox that = (AnomalyBox) other;
        return question == that.question
                && answer == that.answer
                && Objects.equals(label, that.label)
                && Objects.equals(rect, that.rect);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(question);
        result = 31 * result + Integer.hashCode(answer);
        result = 31 * result + Objects.hashCode(label);
        return 31 * result + Objects.hashCode(rect);
    }

    @Override
    public final String toString() {
        return "AnomalyBox(question=" + question + ", answer=" + answer + ", label=" + label + ", rect=" + rect + ")";
    }
}
