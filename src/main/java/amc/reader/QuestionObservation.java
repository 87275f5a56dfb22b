/*
 * Immutable record of what was seen for one question before grading. It holds the answer numbers,
 * the answers read as selected or ambiguous, two maps of labels and fill levels, and the decision
 * threshold. Unlike QuestionReading, it carries no expected answers and no score.
 */
package amc.reader;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionObservation {
   public final Map answerLabels;
   public final Set answerNumbers;
   public final Set ambiguousAnswers;
   public final float decisionThreshold;
   public final Map fillLevels;
   public final int question;
   public final Set selectedAnswers;

   /**
    * All collections are kept by reference. answerNumbers is the only collection not passed to
    * Intrinsics.checkNotNullParameter.
    */
   public QuestionObservation(int question, Set answerNumbers, Set selectedAnswers, Set ambiguousAnswers, Map answerLabels, Map fillLevels, float decisionThreshold) {
      Intrinsics.checkNotNullParameter(selectedAnswers, "selectedAnswers");
      Intrinsics.checkNotNullParameter(ambiguousAnswers, "ambiguousAnswers");
      Intrinsics.checkNotNullParameter(answerLabels, "answerLabels");
      Intrinsics.checkNotNullParameter(fillLevels, "fillLevels");
      this.question = question;
      this.answerNumbers = answerNumbers;
      this.selectedAnswers = selectedAnswers;
      this.ambiguousAnswers = ambiguousAnswers;
      this.answerLabels = answerLabels;
      this.fillLevels = fillLevels;
      this.decisionThreshold = decisionThreshold;
   }

   /**
    * Compares question first, then the five collections, then the threshold.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuestionObservation)) {
         return false;
      } else {
         QuestionObservation observation = (QuestionObservation)other;
         if (this.question != observation.question) {
            return false;
         } else if (!Intrinsics.areEqual(this.answerNumbers, observation.answerNumbers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedAnswers, observation.selectedAnswers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ambiguousAnswers, observation.ambiguousAnswers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.answerLabels, observation.answerLabels)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fillLevels, observation.fillLevels)) {
            return false;
         } else {
            // Float.compare treats NaN thresholds as equal and 0.0 as different from -0.0.
            return Float.compare(this.decisionThreshold, observation.decisionThreshold) == 0;
         }
      }
   }

   public int hashCode() {
      // Nested sum multiplying by 31 at each level; it dereferences answerNumbers, so hashCode
      // needs that set to be non-null.
      return Float.hashCode(this.decisionThreshold) + ((this.fillLevels.hashCode() + (this.answerLabels.hashCode() + (this.ambiguousAnswers.hashCode() + (this.selectedAnswers.hashCode() + (this.answerNumbers.hashCode() + Integer.hashCode(this.question) * 31) * 31) * 31) * 31) * 31) * 31);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("QuestionObservation(question=");
      builder.append(this.question);
      builder.append(", answerNumbers=");
      builder.append(this.answerNumbers);
      builder.append(", selectedAnswers=");
      builder.append(this.selectedAnswers);
      builder.append(", ambiguousAnswers=");
      builder.append(this.ambiguousAnswers);
      builder.append(", answerLabels=");
      builder.append(this.answerLabels);
      builder.append(", fillLevels=");
      builder.append(this.fillLevels);
      builder.append(", decisionThreshold=");
      builder.append(this.decisionThreshold);
      builder.append(')');
      return builder.toString();
   }
}
