/*
 * Turns an AnomalyBox into five strings for one answer box of a given exemplar of an AmcSubject:
 * exemplar, question, answer, a correct-answer flag and the joined scores for that answer. Each lookup
 * walks nested maps keyed first by exemplar, then by question, then by answer. A missing level at
 * any depth falls back to the shared empty map or empty set instead of failing.
 */
package app.exam;

import java.util.Map;
import java.util.Set;

import app.manifest.AmcSubject;
import app.manifest.AnomalyBox;
import app.manifest.AnomalyEntry;

import app.sync.ResultMapper;

public final class AnomalyKeyMapper implements x3.c_2 {
    public final AmcSubject index;
    public final int exemplar;
    
    public AnomalyKeyMapper(final AmcSubject index, final int exemplar) {
        this.index = index;
        this.exemplar = exemplar;
    }
    
    @Override
    public final Object g(final Object o) {
        final AnomalyBox box = (AnomalyBox) o;
        final int answer = box.answer;
        final int question = box.question;
        final AmcSubject subject = this.index;
        final Map entries = subject.questions;
        final int exemplar = this.exemplar;
        final Map byQuestion = (Map) entries.get(exemplar);
        Map answerScores = null;
        AnomalyEntry entry;
        if (byQuestion != null) {
            entry = (AnomalyEntry) byQuestion.get(question);
        } else {
            entry = null;
        }
        final String exemplarText = String.valueOf(exemplar);
        final String questionText = String.valueOf(question);
        final String answerText = String.valueOf(answer);
        final Map ambiguousByQuestion = (Map) subject.answerKey.get(exemplar);
        Set ambiguousAnswers;
        if (ambiguousByQuestion != null) {
            ambiguousAnswers = (Set) ambiguousByQuestion.get(question);
        } else {
            ambiguousAnswers = null;
        }
        // The flag is "1" only when the answer is in the answer key for this exemplar and
        // question (the "correct" column of answer_scoring.csv). For example, exemplar 3 and
        // question 5 with correct answers {2} give "1" for answer 2 and "0" for answer 4.
        final String ambiguousFlag = (ambiguousAnswers == null ? kotlin.collections.SetsKt.emptySet() : ambiguousAnswers).contains(Integer.valueOf(answer)) ? "1" : "0";
        if (entry != null) {
            final Map answers = entry.answers;
            if (answers != null) {
                answerScores = (Map) answers.get(answer);
            }
        }
        final Map scores = answerScores == null ? kotlin.collections.MapsKt.emptyMap() : answerScores;
        final String[] array = new String[5];
        array[0] = exemplarText;
        array[1] = questionText;
        array[2] = answerText;
        array[3] = ambiguousFlag;
        final Set sortedEntries = k3.z_2.f0(scores).entrySet();
        // Each entry of the map returned by k3.z_2.f0 is formatted by ResultMapper(16), and the
        // pieces are joined with commas.
        array[4] = k3.o_2.C0((Iterable) sortedEntries, ",", null, null, new ResultMapper(16), 30);
        return kotlin.collections.ArraysKt.asList(array);
    }
}
