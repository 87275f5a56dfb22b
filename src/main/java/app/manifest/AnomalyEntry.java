/*
 * Immutable scoring entry of one question of one exemplar, as ManifestParser merges it from the
 * type defaults and the question's own strategy: type ("simple" or "multiple"), question id and
 * displayed number, the AMC factors b, m, e, v, d and the optional p and formula, the indicative
 * flag, the merged strategy map, the per-answer strategy maps keyed by answer number, and the
 * global SUF and allowempty values shared by every question. Equality, hashing and the text form
 * cover all fifteen fields.
 */
package app.manifest;

import java.util.Map;
import java.util.Objects;

public final class AnomalyEntry {
    public final String type;
    public final String questionId;
    public final String displayNumber;
    public final double scoreB;
    public final double scoreM;
    public final double scoreE;
    public final double scoreV;
    public final double scoreD;
    /**
     * Null when the strategy has no p, so absence stays distinct from zero.
     */
    public final Double scoreP;
    /**
     * Null when the strategy has no formula or a blank one.
     */
    public final String formula;
    public final boolean indicative;
    /**
     * The merged strategy: type defaults overlaid by the question's own strategy, values as text.
     */
    public final Map<String, String> parameters;
    /**
     * Answer number to that answer's own strategy.
     */
    public final Map<Integer, Map<String, String>> answers;
    /**
     * The global SUF value, or null when scoring.global has none.
     */
    public final Double suffix;
    public final int allowEmpty;

    public AnomalyEntry(String type, String questionId, String displayNumber, double scoreB, double scoreM,
                        double scoreE, double scoreV, double scoreD, Double scoreP, String formula,
                        boolean indicative, Map<String, String> parameters,
                        Map<Integer, Map<String, String>> answers, Double suffix, int allowEmpty) {
        this.type = type;
        this.questionId = questionId;
        this.displayNumber = displayNumber;
        this.scoreB = scoreB;
        this.scoreM = scoreM;
        this.scoreE = scoreE;
        this.scoreV = scoreV;
        this.scoreD = scoreD;
        this.scoreP = scoreP;
        this.formula = formula;
        this.indicative = indicative;
        this.parameters = parameters;
        this.answers = answers;
        this.suffix = suffix;
        this.allowEmpty = allowEmpty;
    }

    /**
     * Doubles go through Double.compare, as in the other value classes, so equal entries hash
     * alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnomalyEntry)) {
            return false;
        }
        AnomalyEntry that = (AnomalyEntry) other;
        return Objects.equals(type, that.type)
                && Objects.equals(questionId, that.questionId)
                && Objects.equals(displayNumber, that.displayNumber)
                && Double.compare(scoreB, that.scoreB) == 0
                && Double.compare(scoreM, that.scoreM) == 0
                && Double.compare(scoreE, that.scoreE) == 0
                && Double.compare(scoreV, that.scoreV) == 0
                && Double.compare(scoreD, that.scoreD) == 0
                && Objects.equals(scoreP, that.scoreP)
                && Objects.equals(formula, that.formula)
                && indicative == that.indicative
                && Objects.equals(parameters, that.parameters)
                && Objects.equals(answers, that.answers)
                && Objects.equals(suffix, that.suffix)
                && allowEmpty == that.allowEmpty;
    }

    @Override
    public final int hashCode() {
        int result = Objects.hashCode(type);
        result = 31 * result + Objects.hashCode(questionId);
        result = 31 * result + Objects.hashCode(displayNumber);
        result = 31 * result + Double.hashCode(scoreB);
        result = 31 * result + Double.hashCode(scoreM);
        result = 31 * result + Double.hashCode(scoreE);
        result = 31 * result + Double.hashCode(scoreV);
        result = 31 * result + Double.hashCode(scoreD);
        result = 31 * result + Objects.hashCode(scoreP);
        result = 31 * result + Objects.hashCode(formula);
        result = 31 * result + Boolean.hashCode(indicative);
        result = 31 * result + Objects.hashCode(parameters);
        result = 31 * result + Objects.hashCode(answers);
        result = 31 * result + Objects.hashCode(suffix);
        return 31 * result + Integer.hashCode(allowEmpty);
    }

    @Override
    public final String toString() {
        return "AnomalyEntry(type=" + type + ", questionId=" + questionId + ", displayNumber=" + displayNumber
                + ", scoreB=" + scoreB + ", scoreM=" + scoreM + ", scoreE=" + scoreE + ", scoreV=" + scoreV
                + ", scoreD=" + scoreD + ", scoreP=" + scoreP + ", formula=" + formula
                + ", indicative=" + indicative + ", parameters=" + parameters + ", answers=" + answers
                + ", suffix=" + suffix + ", allowEmpty=" + allowEmpty + ")";
    }
}
