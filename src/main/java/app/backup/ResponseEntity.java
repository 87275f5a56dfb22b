/*
 * Holds one row of the responses table. The row is identified by sessionId, copyId, question and
 * answer, which are the four columns EntityUpdateAdapter variant 1 matches on. It also carries
 * three boolean flags, two float measurements and a manual-review flag. equals, hashCode and
 * toString are built from the same ten fields, so two instances are equal exactly when every
 * column value agrees.
 */
package app.backup;

import helper.ComposeHelper;
import util.HashUtils;

public final class ResponseEntity {

    public final long copyId;

    public final boolean manuallyReviewed;

    public final int question;

    public final int answer;

    public final boolean selected;

    public final boolean expected;

    public final boolean ambiguous;

    public final float fillLevel;

    public final float decisionThreshold;

    public final String sessionId;

    /**
     * Arguments arrive in the same order as the responses columns in the UPDATE's SET list, which
     * makes them easy to check against the binding positions.
     */
    public ResponseEntity(String sessionId, long copyId, int question, int answer, boolean selected, boolean expected, boolean ambiguous, float fillLevel, float decisionThreshold, boolean manuallyReviewed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.copyId = copyId;
        this.question = question;
        this.answer = answer;
        this.selected = selected;
        this.expected = expected;
        this.ambiguous = ambiguous;
        this.fillLevel = fillLevel;
        this.decisionThreshold = decisionThreshold;
        this.manuallyReviewed = manuallyReviewed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseEntity)) {
            return false;
        }
        ResponseEntity responseEntity = (ResponseEntity) other;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // unlike with ==.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, responseEntity.sessionId) && this.copyId == responseEntity.copyId && this.question == responseEntity.question && this.answer == responseEntity.answer && this.selected == responseEntity.selected && this.expected == responseEntity.expected && this.ambiguous == responseEntity.ambiguous && Float.compare(this.fillLevel, responseEntity.fillLevel) == 0 && Float.compare(this.decisionThreshold, responseEntity.decisionThreshold) == 0 && this.manuallyReviewed == responseEntity.manuallyReviewed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields from sessionId through decisionThreshold with multiplier 31, in the
        // order equals checks them, then adds the manuallyReviewed hash last.
        return Boolean.hashCode(this.manuallyReviewed) + HashUtils.combineFloat(this.decisionThreshold, HashUtils.combineFloat(this.fillLevel, HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(ComposeHelper.combineInt(this.answer, ComposeHelper.combineInt(this.question, HashUtils.combineLong(this.copyId, this.sessionId.hashCode() * 31, 31), 31), 31), 31, this.selected), 31, this.expected), 31, this.ambiguous), 31), 31);
    }

    @Override
    public final String toString() {
        return "ResponseEntity(sessionId=" + this.sessionId + ", copyId=" + this.copyId + ", question=" + this.question + ", answer=" + this.answer + ", selected=" + this.selected + ", expected=" + this.expected + ", ambiguous=" + this.ambiguous + ", fillLevel=" + this.fillLevel + ", decisionThreshold=" + this.decisionThreshold + ", manuallyReviewed=" + this.manuallyReviewed + ")";
    }
}
