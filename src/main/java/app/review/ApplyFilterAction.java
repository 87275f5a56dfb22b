/*
 * Click action that adds or removes one answer box of one question in a selection map and then
 * reports a recomputed page result. b() updates selectedIds with the zoom's index and writes the
 * new set under sortOrder.question into the map held by resultState. It then passes that map,
 * together with group, labels and tags, to applySelectionUpdates.
 */
package app.review;

import amc.reader.AnswerBoxZoom;
import amc.reader.PageCorrectionResult;
import amc.reader.QuestionReading;
import app.interop.QuizScoringKt;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ApplyFilterAction implements x3.a_2 {
    public final boolean replaceAll;

    public final boolean mergeExisting;
    public final Set selectedIds;
    public final AnswerBoxZoom filter;
    public final QuestionReading sortOrder;
    public final PageCorrectionResult group;
    public final Map labels;

    public final Map tags;
    public final x3.c_2 onResult;
    public final I0.Z_2 resultState;

    public ApplyFilterAction(boolean replaceAll, boolean mergeExisting, Set selectedIds, AnswerBoxZoom zoom, QuestionReading sortOrder, PageCorrectionResult group, Map labels, Map tags, x3.c_2 onResult, I0.Z_2 resultState) {

        this.replaceAll = replaceAll;
        this.mergeExisting = mergeExisting;
        this.selectedIds = selectedIds;
        this.filter = zoom;
        this.sortOrder = sortOrder;
        this.group = group;
        this.labels = labels;
        this.tags = tags;
        this.onResult = onResult;
        this.resultState = resultState;
    }

    @Override
    public final Object b() {
        int index = filter.answer;

        // With replaceAll false, b() changes no state and only returns unit.
        if (replaceAll) {
            Set selected = selectedIds;
            Integer boxIndex = index;
            // Adds or removes the box from the selection of this question
            LinkedHashSet updated = mergeExisting ? k3.B_2.T(selected, boxIndex) : k3.B_2.X(selected, boxIndex);

            I0.Z_2 state = resultState;
            Map any = (Map) state.getValue();
            Integer question = sortOrder.question;

            // The set starts from selectedIds, not from the map's current entry for this question;
            // the map's other entries come from the current state value.
            Map plus = k3.z_2.Z(any, new kotlin.Pair(question, updated));
            state.setValue(plus);

            PageCorrectionResult result = QuizScoringKt.applySelectionUpdates(group, plus, labels, tags);

            // A null result leaves the state already written but skips onResult.
            if (result != null) {
                this.onResult.g(result);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
