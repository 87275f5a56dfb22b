/*
 * Immutable graded result for one question. It holds the answers read as selected or ambiguous,
 * the expected answers, a correctness flag, a score and its maximum. It also keeps the same answer
 * numbers, labels, fill levels and threshold as QuestionObservation. Equality and hash cover all
 * eleven fields. Collections are held by reference, so a later change to them changes equals and
 * hashCode.
 */
package amc.reader;

import java.util.Map;
import java.util.Set;

import A.g_2;
import q.M_2;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionReading {
   public final Map<Integer, String> answerLabels;
   public final Set<Integer> answerNumbers;
   public final Set<Integer> ambiguousAnswers;
   public final float decisionThreshold;
   public final Set<Integer> expectedAnswers;
   public final Map<Integer, Float> fillLevels;
   /**
    * Stored separately from score; nothing here ties it to score equalling maximum.
    */
   public final boolean correct;
   public final double maximum;
   public final int question;
   public final double score;
   public final Set<Integer> selectedAnswers;

   /**
    * The argument order differs from the field order and from the QuestionObservation constructor:
    * expected answers follow selected ones, and answer numbers come after maximum.
    */
   public QuestionReading(int question, Set selectedAnswers, Set expectedAnswers, Set ambiguousAnswers, boolean correct, double score, double maximum, Set answerNumbers, Map answerLabels, Map fillLevels, float decisionThreshold) {
      // expectedAnswers and answerNumbers are not among the values passed to Intrinsics.checkNotNullParameter.
      Intrinsics.checkNotNullParameter(selectedAnswers, "selectedAnswers");
      Intrinsics.checkNotNullParameter(ambiguousAnswers, "ambiguousAnswers");
      Intrinsics.checkNotNullParameter(answerLabels, "answerLabels");
      Intrinsics.checkNotNullParameter(fillLevels, "fillLevels");
      this.question = question;
      this.selectedAnswers = selectedAnswers;
      this.expectedAnswers = expectedAnswers;
      this.ambiguousAnswers = ambiguousAnswers;
      this.correct = correct;
      this.score = score;
      this.maximum = maximum;
      this.answerNumbers = answerNumbers;
      this.answerLabels = answerLabels;
      this.fillLevels = fillLevels;
      this.decisionThreshold = decisionThreshold;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuestionReading)) {
         return false;
      } else {
         QuestionReading reading = (QuestionReading)other;
         if (this.question != reading.question) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedAnswers, reading.selectedAnswers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expectedAnswers, reading.expectedAnswers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ambiguousAnswers, reading.ambiguousAnswers)) {
            return false;
         } else if (this.correct != reading.correct) {
            return false;
         } else if (Double.compare(this.score, reading.score) != 0) {
            return false;
         } else if (Double.compare(this.maximum, reading.maximum) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.answerNumbers, reading.answerNumbers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.answerLabels, reading.answerLabels)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fillLevels, reading.fillLevels)) {
            return false;
         } else {
            return Float.compare(this.decisionThreshold, reading.decisionThreshold) == 0;
         }
      }
   }

   public final int getQuestion() {
      return this.question;
   }

   /**
    * Dereferences expectedAnswers and answerNumbers, so hashCode needs both to be non-null.
    */
   public int hashCode() {
      int hash = Integer.hashCode(this.question) * 31;
      hash = (this.selectedAnswers.hashCode() + hash) * 31;
      hash = (this.expectedAnswers.hashCode() + hash) * 31;
      // The correct flag is folded in through M_2.b, between ambiguousAnswers and score.
      hash = M_2.b((this.ambiguousAnswers.hashCode() + hash) * 31, 31, this.correct);
      hash = g_2.b(this.score, hash, 31);
      hash = g_2.b(this.maximum, hash, 31);
      hash = (this.answerNumbers.hashCode() + hash) * 31;
      hash = (this.answerLabels.hashCode() + hash) * 31;
      hash = (this.fillLevels.hashCode() + hash) * 31;
      // The threshold hash is added last without a further multiplication.
      return Float.hashCode(this.decisionThreshold) + hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("QuestionReading(question=");
      builder.append(this.question);
      builder.append(", selectedAnswers=");
      builder.append(this.selectedAnswers);
      builder.append(", expectedAnswers=");
      builder.append(this.expectedAnswers);
      builder.append(", ambiguousAnswers=");
      builder.append(this.ambiguousAnswers);
      builder.append(", correct=");
      builder.append(this.correct);
      builder.append(", score=");
      builder.append(this.score);
      builder.append(", maximum=");
      builder.append(this.maximum);
      builder.append(", answerNumbers=");
      builder.append(this.answerNumbers);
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
