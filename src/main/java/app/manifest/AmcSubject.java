/*
 * Immutable AMC subject as ManifestParser builds it from a validated manifest: schema version, exam
 * identity, AMC version, exemplar count, the correction pages of each exemplar, the code profile
 * that reads the exemplar code, the answer-box blocks keyed by page code signature, the answer key
 * and the scoring entries of each exemplar, and the parse warnings. Maps keyed by exemplar number
 * hold one entry per declared exemplar (answerKey and questions only for exemplars that declare
 * questions). Equality, hashing and the text form cover all twelve fields.
 */
package app.manifest;

import amc.reader.AmcCodeProfile;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Sujet AMC analysé (manifeste .lorvavik).
 */
public final class AmcSubject {
    public final int schemaVersion;
    public final String examId;
    public final String title;
    /**
     * Null when the manifest has no amcVersion or a blank one.
     */
    public final String amcVersion;
    public final int exemplarCount;
    /**
     * Exemplar number to the number of distinct correction pages, never below 1.
     */
    public final Map<Integer, Integer> pageCountByExemplar;
    /**
     * Exemplar number to its correction page numbers.
     */
    public final Map<Integer, Set<Integer>> pageSets;
    public final AmcCodeProfile codeProfile;
    /**
     * Page code signature to the block of answer boxes of that page.
     */
    public final Map<String, BlockData> blocks;
    /**
     * Exemplar number, then internal question number, to the correct answers; indicative
     * questions have no row.
     */
    public final Map<Integer, Map<Integer, Set<Integer>>> answerKey;
    /**
     * Exemplar number, then internal question number, to the scoring entry of the question.
     */
    public final Map<Integer, Map<Integer, AnomalyEntry>> questions;
    public final List<String> warnings;

    public AmcSubject(int schemaVersion, String examId, String title, String amcVersion, int exemplarCount,
                      Map<Integer, Integer> pageCountByExemplar, Map<Integer, Set<Integer>> pageSets,
                      AmcCodeProfile codeProfile, Map<String, BlockData> blocks,
                      Map<Integer, Map<Integer, Set<Integer>>> answerKey,
                      Map<Integer, Map<Integer, AnomalyEntry>> questions, List<String> warnings) {
        this.schemaVersion = schemaVersion;
        this.examId = examId;
        this.title = title;
        this.amcVersion = amcVersion;
        this.exemplarCount = exemplarCount;
        this.pageCountByExemplar = pageCountByExemplar;
        this.pageSets = pageSets;
        this.codeProfile = codeProfile;
        this.blocks = blocks;
        this.answerKey = answerKey;
        this.questions = questions;
        this.warnings = warnings;
    }

    /**
     * The same subject with its warnings replaced; PackageReader adds the unsigned-package warning
     * this way.
     */
    public static AmcSubject withWarnings(AmcSubject subject, List<String> warnings) {
        return new AmcSubject(subject.schemaVersion, subject.examId, subject.title, subject.amcVersion,
                subject.exemplarCount, subject.pageCountByExemplar, subject.pageSets, subject.codeProfile,
                subject.blocks, subject.answerKey, subject.questions, warnings);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AmcSubject)) {
            return false;
        }
        AmcSubject that = (AmcSubject) other;
        return schemaVersion == that.schemaVersion
                && Objects.equals(examId, that.examId)
                && Objects.equals(title, that.title)
                && Objects.equals(amcVersion, that.amcVersion)
                && exemplarCount == that.exemplarCount
                && Objects.equals(pageCountByExemplar, that.pageCountByExemplar)
                && Objects.equals(pageSets, that.pageSets)
                && Objects.equals(codeProfile, that.codeProfile)
                && Objects.equals(blocks, that.blocks)
                && Objects.equals(answerKey, that.answerKey)
                && Objects.equals(questions, that.questions)
                && Objects.equals(warnings, that.warnings);
    }

    @Override
    public final int hashCode() {
        // The same fields as equals, folded with multiplier 31; a null amcVersion counts as 0.
        int result = Integer.hashCode(schemaVersion);
        result = 31 * result + Objects.hashCode(examId);
        result = 31 * result + Objects.hashCode(title);
        result = 31 * result + Objects.hashCode(amcVersion);
        result = 31 * result + Integer.hashCode(exemplarCount);
        result = 31 * result + Objects.hashCode(pageCountByExemplar);
        result = 31 * result + Objects.hashCode(pageSets);
        result = 31 * result + Objects.hashCode(codeProfile);
        result = 31 * result + Objects.hashCode(blocks);
        result = 31 * result + Objects.hashCode(answerKey);
        result = 31 * result + Objects.hashCode(questions);
        return 31 * result + Objects.hashCode(warnings);
    }

    @Override
    public final String toString() {
        return "AmcSubject(schemaVersion=" + schemaVersion + ", examId=" + examId + ", title=" + title
                + ", amcVersion=" + amcVersion + ", exemplarCount=" + exemplarCount
                + ", pageCountByExemplar=" + pageCountByExemplar + ", pageSets=" + pageSets
                + ", codeProfile=" + codeProfile + ", blocks=" + blocks + ", answerKey=" + answerKey
                + ", questions=" + questions + ", warnings=" + warnings + ")";
    }
}
