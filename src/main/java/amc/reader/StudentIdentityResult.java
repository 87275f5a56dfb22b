/*
 * Immutable outcome of identifying a student: an optional code, the digits read, a confidence, the
 * positions left ambiguous and a message. isResolved, hashCode and equals dereference digits,
 * ambiguousPositions and message, so those must be non-null, while code may be null.
 */
package amc.reader;

import java.util.ArrayList;
import java.util.Set;

public final class StudentIdentityResult {
    public final String code;
    public final ArrayList<Character> digits;
    public final float confidence;
    public final Set<Integer> ambiguousPositions;
    public final String message;

    public StudentIdentityResult(final String code, final ArrayList digits, final float confidence, final Set ambiguousPositions, final String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.digits = digits;
        this.confidence = confidence;
        this.ambiguousPositions = ambiguousPositions;
        this.message = message;
    }

    public final boolean isResolved() {
        // Resolution needs both a code and an empty ambiguity set, so a code with even one
        // ambiguous position still counts as unresolved.
        return this.code != null && this.ambiguousPositions.isEmpty();
    }

    @Override
    public final String toString() {
        return "StudentIdentityResult(code=" + this.code + ", digits=" + this.digits + ", confidence=" + this.confidence + ", ambiguousPositions=" + this.ambiguousPositions + ", message=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        final String code = this.code;
        int codeHash;
        // A null code contributes 0, so results without a code can still be hashed and stored in
        // hash-based collections.
        if (code == null) {
            codeHash = 0;
        } else {
            codeHash = code.hashCode();
        }
        // Folds code, digits, confidence, ambiguousPositions and message in that order with
        // multiplier 31, the same fields equals compares.
        return this.message.hashCode() + (this.ambiguousPositions.hashCode() + (Float.hashCode(this.confidence) + (this.digits.hashCode() + codeHash * 31) * 31) * 31) * 31;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof StudentIdentityResult) {
                final StudentIdentityResult studentIdentityResult = (StudentIdentityResult)other;
                // Confidence goes through Float.compare, so two results whose confidence is NaN
                // still compare equal, consistent with Float.hashCode.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.code, studentIdentityResult.code) && this.digits.equals(studentIdentityResult.digits) && Float.compare(this.confidence, studentIdentityResult.confidence) == 0 && this.ambiguousPositions.equals(studentIdentityResult.ambiguousPositions) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, studentIdentityResult.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
