/*
 * Immutable grading result for one page of one exemplar. It holds the per-question readings and
 * the counts of correct, total and ambiguous questions. It also holds the raw and maximum scores,
 * a score on 20 and whether the result is final. Equality and hash cover all ten fields.
 */
package amc.reader;

import java.util.List;

import A.g_2;
import q.M_2;
import kotlin.jvm.internal.Intrinsics;

public final class PageCorrectionResult {
   public final int ambiguousCount;
   public final int correctCount;
   /**
    * Stored as passed; nothing here checks it against ambiguousCount.
    */
   public final boolean definitive;
   public final int exemplar;
   public final double maximumScore;
   public final int page;
   /**
    * Held by reference without a copy, so later changes by its owner show in equals and hashCode.
    */
   public final List<QuestionReading> readings;
   public final double rawScore;
   /**
    * Stored as given; nothing here derives it from rawScore and maximumScore.
    */
   public final double scoreOn20;
   public final int totalQuestions;

   /**
    * Every argument is stored as passed, with no range check on counts or scores.
    */
   public PageCorrectionResult(int exemplar, int page, List readings, int correctCount, int totalQuestions, int ambiguousCount, double rawScore, double maximumScore, double scoreOn20, boolean definitive) {
      this.exemplar = exemplar;
      this.page = page;
      this.readings = readings;
      this.correctCount = correctCount;
      this.totalQuestions = totalQuestions;
      this.ambiguousCount = ambiguousCount;
      this.rawScore = rawScore;
      this.maximumScore = maximumScore;
      this.scoreOn20 = scoreOn20;
      this.definitive = definitive;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageCorrectionResult)) {
         return false;
      } else {
         PageCorrectionResult result = (PageCorrectionResult)other;
         if (this.exemplar != result.exemplar) {
            return false;
         } else if (this.page != result.page) {
            return false;
         } else if (!Intrinsics.areEqual(this.readings, result.readings)) {
            return false;
         } else if (this.correctCount != result.correctCount) {
            return false;
         } else if (this.totalQuestions != result.totalQuestions) {
            return false;
         } else if (this.ambiguousCount != result.ambiguousCount) {
            return false;
         } else if (Double.compare(this.rawScore, result.rawScore) != 0) {
            return false;
         } else if (Double.compare(this.maximumScore, result.maximumScore) != 0) {
            return false;
         } else if (Double.compare(this.scoreOn20, result.scoreOn20) != 0) {
            return false;
         } else {
            return this.definitive == result.definitive;
         }
      }
   }

   public final int getAmbiguousCount() {
      return this.ambiguousCount;
   }

   public final boolean getDefinitive() {
      return this.definitive;
   }

   public final int getExemplar() {
      return this.exemplar;
   }

   /**
    * Folds fields in the same order equals checks them, multiplying by 31 at each step, and ends
    * by adding the hash of definitive.
    */
   public int hashCode() {
      int hash = Integer.hashCode(this.exemplar) * 31;
      hash = g_2.c(this.page, hash, 31);
      hash = M_2.e(this.readings, hash, 31);
      hash = g_2.c(this.correctCount, hash, 31);
      hash = g_2.c(this.totalQuestions, hash, 31);
      hash = g_2.c(this.ambiguousCount, hash, 31);
      hash = g_2.b(this.rawScore, hash, 31);
      hash = g_2.b(this.maximumScore, hash, 31);
      hash = g_2.b(this.scoreOn20, hash, 31);
      return Boolean.hashCode(this.definitive) + hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("PageCorrectionResult(exemplar=");
      builder.append(this.exemplar);
      builder.append(", page=");
      builder.append(this.page);
      builder.append(", readings=");
      builder.append(this.readings);
      builder.append(", correctCount=");
      builder.append(this.correctCount);
      builder.append(", totalQuestions=");
      builder.append(this.totalQuestions);
      builder.append(", ambiguousCount=");
      builder.append(this.ambiguousCount);
      builder.append(", rawScore=");
      builder.append(this.rawScore);
      builder.append(", maximumScore=");
      builder.append(this.maximumScore);
      builder.append(", scoreOn20=");
      builder.append(this.scoreOn20);
      builder.append(", definitive=");
      builder.append(this.definitive);
      builder.append(')');
      return builder.toString();
   }
}
