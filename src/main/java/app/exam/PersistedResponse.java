/*
 * Immutable value describing one stored answer to a question: whether it is selected, expected and
 * ambiguous, its fillLevel and decisionThreshold, and whether it was manually reviewed. It holds
 * no logic beyond value equality, hashing and toString, and all three cover the eight fields in
 * declaration order.
 */
package app.exam;

/** Réponse persistée. */
public final class PersistedResponse {
    /**
     * question and answer are plain ints with no range check.
     */
    public final int question;
    public final int answer;
    public final boolean selected;
    public final boolean expected;
    public final boolean ambiguous;
    /**
     * fillLevel and decisionThreshold are stored independently; nothing here ties selected to how
     * they compare.
     */
    public final float fillLevel;
    public final float decisionThreshold;
    public final boolean manuallyReviewed;

    public PersistedResponse(int question, int answer, boolean selected, boolean expected, boolean ambiguous, float fillLevel, float decisionThreshold, boolean manuallyReviewed) {
        this.question = question;
        this.answer = answer;
        this.selected = selected;
        this.expected = expected;
        this.ambiguous = ambiguous;
        this.fillLevel = fillLevel;
        this.decisionThreshold = decisionThreshold;
        this.manuallyReviewed = manuallyReviewed;
    }

    /**
     * The two floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from
     * -0.0f, which stays consistent with Float.hashCode below.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistedResponse)) {
            return false;
        }
        PersistedResponse persistedResponse = (PersistedResponse) obj;
        if (this.question != persistedResponse.question) {
            return false;
        }
        if (this.answer != persistedResponse.answer) {
            return false;
        }
        if (this.selected != persistedResponse.selected) {
            return false;
        }
        if (this.expected != persistedResponse.expected) {
            return false;
        }
        if (this.ambiguous != persistedResponse.ambiguous) {
            return false;
        }
        if (Float.compare(this.fillLevel, persistedResponse.fillLevel) != 0) {
            return false;
        }
        if (Float.compare(this.decisionThreshold, persistedResponse.decisionThreshold) != 0) {
            return false;
        }
        return this.manuallyReviewed == persistedResponse.manuallyReviewed;
    }

    @Override
    public final int hashCode() {
        // Every field is primitive, so this never throws. Equal objects hash alike because the
        // same fields feed the 31-multiplier chain.
        int result = Integer.hashCode(this.question);
        result = 31 * result + Integer.hashCode(this.answer);
        result = 31 * result + Boolean.hashCode(this.selected);
        result = 31 * result + Boolean.hashCode(this.expected);
        result = 31 * result + Boolean.hashCode(this.ambiguous);
        result = 31 * result + Float.hashCode(this.fillLevel);
        result = 31 * result + Float.hashCode(this.decisionThreshold);
        return result * 31 + Boolean.hashCode(this.manuallyReviewed);
    }

    /**
     * Lists every field with its name.
     */
    @Override
    public final String toString() {
        return "PersistedResponse(question=" + this.question + ", answer=" + this.answer + ", selected=" + this.selected + ", expected=" + this.expected + ", ambiguous=" + this.ambiguous + ", fillLevel=" + this.fillLevel + ", decisionThreshold=" + this.decisionThreshold + ", manuallyReviewed=" + this.manuallyReviewed + ')';
    }
}
