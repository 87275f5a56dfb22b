/*
 * Immutable value for one saved answer zoom, holding a page, a question, an answer, a label and a
 * file. equals, hashCode and toString all cover the same five fields.
 */
package app.review;

import java.io.File;

public final class SavedAnswerZoom {
    public final int answer;
    public final File file;
    public final String label;
    public final int question;
    public final int page;

    public SavedAnswerZoom(int page, int question, int answer, String label, File file) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        this.page = page;
        this.question = question;
        this.answer = answer;
        this.label = label;
        this.file = file;
    }

    @Override
    public final int hashCode() {
        // Folds page, question, answer and label in that order, then adds the file's hash. file is
        // dereferenced without a check, so it must be non-null. Any field added to equals must
        // also be added here.
        return this.file.hashCode() + q.M_2.d(this.label, A.g_2.c(this.answer, A.g_2.c(this.question, Integer.hashCode(this.page) * 31, 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SavedAnswerZoom)) {
            return false;
        }
        SavedAnswerZoom other = (SavedAnswerZoom) obj;
        // Two zooms are equal only when all five fields match, which is the same field set
        // hashCode uses.
        return this.page == other.page && this.question == other.question && this.answer == other.answer && kotlin.jvm.internal.Intrinsics.areEqual(this.label, other.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.file, other.file);
    }

    @Override
    public final String toString() {
        return "SavedAnswerZoom(page=" + this.page + ", question=" + this.question + ", answer=" + this.answer + ", label=" + this.label + ", file=" + this.file + ")";
    }
}
