/*
 * Calls AmcScreensKt.ScanPageContent again with a fixed set of captured arguments. The constructor
 * stores eighteen values one-to-one. invoke takes the composer and an Integer, then forwards every
 * capture positionally, with a changed-flags value computed from 73, so the stored order must
 * match ScanPageContent's parameter order.
 */
package app.review;

import amc.reader.CaptureAnalysis;
import amc.reader.PageCorrectionResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScreenContent2 implements Function2 {
    public final /* synthetic */ CaptureAnalysis $analysis;
    public final /* synthetic */ PageCorrectionResult $correction;
    public final /* synthetic */ Map $studentTokenErrors;
    public final /* synthetic */ List $students;
    public final /* synthetic */ ArrayList $studentCandidates;
    public final /* synthetic */ String $currentCopyInfo;
    public final /* synthetic */ Map $previousReviewRequests;
    public final /* synthetic */ Map $corrected;
    public final /* synthetic */ Set $assignedInes;
    public final /* synthetic */ boolean $studentLocked;
    public final /* synthetic */ boolean $reviewPickerVisible;
    public final /* synthetic */ boolean $reviewActionsVisible;
    public final /* synthetic */ Function1 $onSelectReviewStudent;
    public final /* synthetic */ Function1 $onIneChanged;
    public final /* synthetic */ Function0 $onShowStudentList;
    public final /* synthetic */ Function0 $onStudentListConfirmed;
    public final /* synthetic */ Function0 $onDismissReviewStudentPicker;
    public final /* synthetic */ Function0 $onCancelReview;

    /**
     * Several parameters share a type (three Map-like, three Boolean, four Function0), so a swap
     * at the call site compiles but wires the wrong value or callback. The trailing flags argument
     * is not stored.
     */
    public ScreenContent2(CaptureAnalysis captureAnalysis, PageCorrectionResult pageCorrectionResult, Map map, List list, ArrayList arrayList, String str, Map map2, Map map3, Set set, boolean z, boolean z2, boolean z3, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int flags) {
        this.$analysis = captureAnalysis;
        this.$correction = pageCorrectionResult;
        this.$studentTokenErrors = map;
        this.$students = list;
        this.$studentCandidates = arrayList;
        this.$currentCopyInfo = str;
        this.$previousReviewRequests = map2;
        this.$corrected = map3;
        this.$assignedInes = set;
        this.$studentLocked = z;
        this.$reviewPickerVisible = z2;
        this.$reviewActionsVisible = z3;
        this.$onSelectReviewStudent = function1;
        this.$onIneChanged = function12;
        this.$onShowStudentList = function0;
        this.$onStudentListConfirmed = function02;
        this.$onDismissReviewStudentPicker = function03;
        this.$onCancelReview = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        I0.o_2 composer = (I0.o_2) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = I0.b_2.y(73);
        // The Booleans must stay in the order studentLocked, reviewPickerVisible,
        // reviewActionsVisible. The two Function1 callbacks come before the four Function0
        // callbacks, whose order runs show list, confirm list, dismiss picker, cancel review.
        AmcScreensKt.ScanPageContent(this.$analysis, this.$correction, this.$studentTokenErrors, this.$students, this.$studentCandidates, this.$currentCopyInfo, this.$previousReviewRequests, this.$corrected, this.$assignedInes, this.$studentLocked, this.$reviewPickerVisible, this.$reviewActionsVisible, this.$onSelectReviewStudent, this.$onIneChanged, this.$onShowStudentList, this.$onStudentListConfirmed, this.$onDismissReviewStudentPicker, this.$onCancelReview, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
