/*
 * Turns a finished capture into review state, or hands the shared review states on to a navigator,
 * depending on which constructor built the instance. In the capture variant, invoke publishes the
 * capture, starts the scan import in the given scope, and records the student code. When the
 * detected page belongs to the corrected exemplar, it adds the page to the collected pages and
 * recomputes the merged result for that exemplar. The other variant wraps the same shared states
 * in a ComposeFunction2 and passes it to the navigator, so both paths work on one set of states.
 */
package app.review;

import android.content.Context;
import android.widget.Toast;

import kotlinx.coroutines.Dispatchers;
import amc.reader.CaptureAnalysis;
import amc.reader.PageCorrectionResult;
import amc.reader.StudentIdentityResult;
import androidx.compose.runtime.MutableState;
import app.manifest.AmcSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.account.StepAction;
import app.interop.QuizScoringKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class CaptureResultHandler implements x3.a_2 {
    /**
     * Holds the CaptureAnalysis in variant 0 and the Function2 navigator in variant 1; invoke
     * casts it back according to variant, so the constructor used and variant must agree.
     */
    public final Object source;
    /**
     * Holds the result MutableState in variant 0 and the AmcSubject in variant 1.
     */
    public final Object extra;
    public final Context context;
    public final CoroutineScope scope;
    public final Function1 onEvent;
    public final MutableState captureState;
    public final MutableState isLoadingState;
    public final MutableState messageState;
    public final MutableState assignedState;
    public final MutableState packageState;
    public final MutableState selectedState;
    public final MutableState pagesState;
    // Selects which of the two callbacks this instance runs.
    public final int variant;

    public CaptureResultHandler(Function2 navigator, AmcSubject state, CoroutineScope scope, MutableState captureState,
                                MutableState isLoadingState, Context context, MutableState messageState, MutableState assignedState,
                                MutableState packageState, MutableState selectedState, Function1 onEvent, MutableState pagesState) {
        super();
        this.variant = 1;
        this.source = navigator;
        this.extra = state;
        this.scope = scope;
        this.captureState = captureState;
        this.isLoadingState = isLoadingState;
        this.context = context;
        this.messageState = messageState;
        this.assignedState = assignedState;
        this.packageState = packageState;
        this.selectedState = selectedState;
        this.onEvent = onEvent;
        this.pagesState = pagesState;
    }

    public CaptureResultHandler(CaptureAnalysis capture, Context context, CoroutineScope scope, Function1 onEvent,
                                MutableState captureState, MutableState isLoadingState, MutableState messageState,
                                MutableState assignedState, MutableState packageState, MutableState selectedState,
                                MutableState pagesState, MutableState resultState) {
        super();
        this.variant = 0;
        this.source = capture;
        this.context = context;
        this.scope = scope;
        this.onEvent = onEvent;
        this.captureState = captureState;
        this.isLoadingState = isLoadingState;
        this.messageState = messageState;
        this.assignedState = assignedState;
        this.packageState = packageState;
        this.selectedState = selectedState;
        this.pagesState = pagesState;
        this.extra = resultState;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                CaptureResultHandler viewModel = this;
                CaptureAnalysis capture = (CaptureAnalysis) viewModel.source;
                MutableState map = (MutableState) viewModel.extra;

                // The capture is stored before any check, so it is kept even when its page is
                // rejected below.
                viewModel.captureState.setValue(capture);

                Context viewModel2 = viewModel.context;
                Toast.makeText(viewModel2, "Capture effectuée. Analyse de la copie…", 0).show();

                kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                MutableState assignedState = viewModel.assignedState;

                Unit unit = Unit.INSTANCE;
                ScanImportCoroutine scanImportCoroutine = new ScanImportCoroutine(viewModel.isLoadingState, viewModel2, capture, viewModel.messageState, null);

                CoroutineScope viewModel4 = viewModel.scope;
                // The import work goes to BuildersKt.launch with the shared scope; the rest of this branch
                // reads only the capture, never anything that work produces.
                kotlinx.coroutines.BuildersKt.launch(viewModel4, ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, scanImportCoroutine);

                PageCorrectionResult correction = capture.correctionResult;
                StudentIdentityResult identity = capture.identityResult;

                // A missing identity or code leaves the previous assignment in place rather than
                // clearing it.
                if (identity != null && identity.code != null) {
                    assignedState.setValue(identity.code);
                }

                Integer exemplar = null;

                if (correction != null) {
                    exemplar = correction.exemplar;
                }

                Set hello = null;

                if (exemplar != null) {
                    int exemplarIndex = exemplar.intValue();
                    AmcSubject upload = (AmcSubject) viewModel.packageState.getValue();
                    if (upload != null) {
                        hello = (Set) upload.pageSets.get(exemplarIndex);
                    }
                }
                // The set is empty when there is no exemplar, no loaded package, or no entry for
                // that exemplar. The contains check below then fails, so the page is never added.
                Set iterator = hello == null ? kotlin.collections.SetsKt.emptySet() : hello;

                // A page is collected only if detection found it and its number is listed for the
                // exemplar. For example, exemplar 3 with pages {1, 2} accepts page 2 but ignores
                // page 4.
                if (capture.pageDetection.geometryAccepted && correction != null) {
                    int createMap = correction.page;
                    if (exemplar != null && iterator.contains(createMap)) {
                        MutableState checkPermissionAndGetLocation = viewModel.selectedState;
                        Integer targetExemplar = (Integer) checkPermissionAndGetLocation.getValue();
                        MutableState map2 = viewModel.pagesState;
                        Map emptyMap = MapsKt.emptyMap();

                        Map data;

                        // Pages collected for a different exemplar are dropped.
                        if ((targetExemplar != null)) {
                            Integer bitmap = (Integer) checkPermissionAndGetLocation.getValue();
                            if (bitmap == null || bitmap.intValue() != exemplar.intValue()) {
                                data = emptyMap;
                            } else {
                                data = (Map) map2.getValue();
                            }
                        } else {
                            data = (Map) map2.getValue();
                        }

                        checkPermissionAndGetLocation.setValue(exemplar);
                        // Kotlin's plus returns a new map, so the state sees a new value. A page
                        // number already present is replaced by the newer capture. Continuing the
                        // example, the map becomes {1: a, 2: capture}.
                        map2.setValue(MapsKt.plus(data, new Pair(createMap, capture)));

                        AmcSubject mapOf = (AmcSubject) viewModel.packageState.getValue();
                        if (mapOf != null) {
                            // Results are rebuilt from every collected page, not just this one.
                            // Captures without a correction result are skipped, so the list may be
                            // shorter than the page count.
                            Collection data2 = ((Map) map2.getValue()).values();
                            ArrayList results = new ArrayList();

                            for (Object item : data2) {
                                PageCorrectionResult subscribe = ((CaptureAnalysis) item).correctionResult;
                                if (subscribe != null) {
                                    results.add(subscribe);
                                }
                            }

                            // Missing main or extra maps for the exemplar fall back to an empty
                            // map, so mergeResults never receives null maps.
                            Map extractor = (Map) mapOf.answerKey.get(exemplar);
                            if (extractor == null) {
                                extractor = emptyMap;
                            }

                            Map generator = (Map) mapOf.questions.get(exemplar);

                            Map capacityNode = generator != null ? generator : emptyMap;

                            map.setValue(QuizScoringKt.mergeResults(exemplar, results, extractor, capacityNode));
                        }
                    }
                }

                // The event fires on every capture, whether or not the page was accepted and
                // whether or not a merged result was written.
                viewModel.onEvent.invoke(AppScreen.RESULT);
                return unit;
            default:
                Function2 mark = (Function2) this.source;
                AmcSubject markReport = (AmcSubject) this.extra;
                // The wrapper receives every shared state, so whatever it does later acts on the
                // same states as the capture variant.
                ComposeFunction2 planning = new ComposeFunction2(markReport, this.scope, this.captureState, this.isLoadingState, this.context, this.messageState, this.assignedState, this.packageState, this.selectedState, this.onEvent, this.pagesState);

                // Only the navigator decides what happens with the wrapper; this branch only
                // builds and passes it.
                mark.invoke(StepAction.MANAGE_BACKUPS, planning);
                return Unit.INSTANCE;
        }
    }
}
