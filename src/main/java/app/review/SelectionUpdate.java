/*
 * Applies one answer change to the page result held in resultState. When enabled, b builds the new
 * selected-answer set for the reading's question and passes it through
 * AndroidUtilsKt.applySelectionUpdates with questionMap and answerMap. On success it stores the
 * returned result and sets modifiedState to true. If the update is disabled, no current result
 * exists, or the call returns null, both states stay as they were.
 */
package app.review;

import amc.reader.PageCorrectionResult;
import amc.reader.QuestionReading;
import app.interop.QuizScoringKt;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SelectionUpdate implements x3.a_2 {
    public final boolean enabled;
    public final boolean add;
    public final QuestionReading reading;
    public final int answer;
    public final Map questionMap;
    public final Map answerMap;
    public final I0.Z_2 resultState;
    public final I0.Z_2 modifiedState;

    public SelectionUpdate(boolean enabled, boolean add, QuestionReading reading, int answer, Map questionMap,
                           Map answerMap, I0.Z_2 resultState, I0.Z_2 modifiedState) {
        this.enabled = enabled;
        this.add = add;
        this.reading = reading;
        this.answer = answer;
        this.questionMap = questionMap;
        this.answerMap = answerMap;
        this.resultState = resultState;
        this.modifiedState = modifiedState;
    }

    @Override
    public final Object b() {
        QuestionReading reading = this.reading;
        Set selected = reading.selectedAnswers;
        if (this.enabled) {
            boolean add = this.add;
            int answer = this.answer;
            // add picks k3.B_2.T over k3.B_2.X; both take the current selectedAnswers and the
            // boxed answer.
            LinkedHashSet updated = add ? k3.B_2.T(selected, Integer.valueOf(answer))
                    : k3.B_2.X(selected, Integer.valueOf(answer));
            I0.Z_2 state = this.resultState;
            PageCorrectionResult current = (PageCorrectionResult) state.getValue();
            if (current != null) {
                Integer question = reading.question;
                PageCorrectionResult applied = QuizScoringKt.applySelectionUpdates(current,
                        k3.z_2.W(new kotlin.Pair(question, updated)), questionMap, answerMap);
                if (applied != null) {
                    state.setValue(applied);
                    Boolean flag = Boolean.TRUE;
                    // modifiedState is set only together with a new result and is never reset to
                    // false here.
                    modifiedState.setValue(flag);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
