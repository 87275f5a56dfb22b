/*
 * Gathers thirteen unrelated callbacks into one Function0, chosen by kind, with three untyped
 * captures that each branch casts to what it needs. Some branches rebuild a CorrectedCopy or
 * AppSettings value and hand it to a callback. Others update anomaly, student, file or navigation
 * state, request cancellation of a named import work, or record worker progress inside a database
 * transaction. The default branch returns whatever builder.a produces, kind 9 returns null and all
 * others return Unit.
 */
package app.review;

import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import amc.reader.PageCorrectionResult;
import app.exam.AppSettings;
import app.exam.CopyAnomaly;
import app.exam.CorrectedCopy;
import app.exam.ReviewStatus;
import app.exam.Student;
import app.exam.ThemeMode;
import app.manifest.AmcSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.io.File;
import java.util.Map;
import java.util.UUID;

public final class TaskDispatcher implements x3.a_2 {
    /**
     * The types held in target, extra and payload depend entirely on kind; a mismatch surfaces as
     * ClassCastException at invoke time, not at construction.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object payload;

    /**
     * obj2 is stored in extra and obj3 in payload; flag is not kept.
     */
    public TaskDispatcher(int i, Object obj, Object obj2, Object obj3, boolean flag) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
        this.payload = obj3;
    }

    /**
     * The order differs from the other constructor: obj2 goes to payload, obj3 to extra, and kind
     * is the last argument.
     */
    public TaskDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.target;
                String name = (String) this.payload;
                MutableState status = (MutableState) this.extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                T2.r_2 workManager = T2.r_2.T(context);
                // The work is addressed by the unique name "lorvavik-document-import-" plus the
                // given name, so that name must equal the one used when the import was scheduled.
                String workName = "lorvavik-document-import-".concat(name);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workName, "name");
                S2.k_2 tracer = workManager.m.m;
                String label = "CancelWorkByName_".concat(workName);
                B2.P_2 executor = (B2.P_2) workManager.o.a_3;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(executor, "workManagerImpl.workTask…ecutor.serialTaskExecutor");
                T2.t_2.E(tracer, label, executor, new A0.l0_2(7, workName, workManager));
                // The status is set as soon as the cancel task is handed over, so it reports a
                // request, not a finished cancellation.
                status.setValue("Annulation demandée…");
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 callback = (Function1) this.target;
                CorrectedCopy copy = (CorrectedCopy) this.extra;
                String text = (String) this.payload;
                // When StringsKt.isBlank(text) is true, the field is stored as null; otherwise the text
                // itself is stored. All other fields are left to copy$default.
                callback.invoke(CorrectedCopy.copy(copy, 0.0, 0.0, 0.0, 0, 0, 0, false, kotlin.text.StringsKt.isBlank(text) ? null : text, null, null, 106495));
                return Unit.INSTANCE;
            }
            case 2:
                ((Function2) this.target).invoke((AmcSubject) this.extra, (String) this.payload);
                return Unit.INSTANCE;
            case 3: {
                Function1 callback = (Function1) this.target;
                CorrectedCopy copy = (CorrectedCopy) this.payload;
                PageCorrectionResult result = (PageCorrectionResult) this.extra;
                double scoreOn20 = result.scoreOn20;
                double rawScore = result.rawScore;
                double maxScore = result.maximumScore;
                int correctCount = result.correctCount;
                int wrongCount = result.totalQuestions;
                int pendingCount = result.ambiguousCount;
                // Scores and counts are all taken from the result. The copy counts as validated
                // when the result is, or when nothing is pending, so pendingCount 0 with validated
                // false still yields true.
                callback.invoke(CorrectedCopy.copy(copy, scoreOn20, rawScore, maxScore, correctCount, wrongCount, pendingCount, result.definitive || pendingCount == 0, null, null, AmcScreensKt.correctionSummary(result, true), 47119));
                return Unit.INSTANCE;
            }
            case 4: {
                CopyAnomaly anomaly = (CopyAnomaly) this.target;
                MutableState selected = (MutableState) this.extra;
                MutableState text = (MutableState) this.payload;
                selected.setValue(anomaly);
                // Emptying the text when a new anomaly is selected stops input typed for the
                // previous one from carrying over.
                text.setValue("");
                return Unit.INSTANCE;
            }
            case 5: {
                Function3 onResolve = (Function3) this.target;
                CopyAnomaly anomaly = (CopyAnomaly) this.payload;
                MutableState selected = (MutableState) this.extra;
                onResolve.invoke(anomaly, ReviewStatus.RESOLVED, "Validation de l’enseignant");
                // The selection is cleared only after onResolve returns, so if onResolve throws,
                // the anomaly stays selected.
                selected.setValue(null);
                return Unit.INSTANCE;
            }
            case 6:
                ((Function1) this.target).invoke(AppSettings.copy$default((AppSettings) this.payload, false, false, false, 0, (ThemeMode) this.extra, 15));
                return Unit.INSTANCE;
            case 7: {
                Student student = (Student) this.target;
                MutableState cleared = (MutableState) this.extra;
                MutableState selected = (MutableState) this.payload;
                // cleared is reset before the student is stored in selected.
                cleared.setValue(null);
                selected.setValue(student);
                return Unit.INSTANCE;
            }
            case 8: {
                S0.q_2 backStack = (S0.q_2) this.target;
                Function1 navigate = (Function1) this.payload;
                ((MutableState) this.extra).setValue((AppScreen) navigate.invoke(!backStack.isEmpty() ? (AppScreen) backStack.remove(kotlin.collections.CollectionsKt.getLastIndex(backStack)) : AppScreen.HOME));
                return Unit.INSTANCE;
            }
            case 9: {
                c3.n_2 updater = (c3.n_2) this.target;
                UUID id = (UUID) this.payload;
                androidx.work.Data data = (androidx.work.Data) this.extra;
                updater.getClass();
                String workSpecId = id.toString();
                S2.w_2 logger = S2.w_2.e();
                String tag = c3.n_2.c;
                logger.a(tag, "Updating progress for " + id + " (" + data + ")");
                WorkDatabase database = updater.a;
                // beginTransaction() is matched by endTransaction() on both the normal and the
                // error path, and setTransactionSuccessful() is reached only when nothing was thrown.
                database.beginTransaction();
                try {
                    androidx.work.impl.model.WorkSpec workSpec = database.workSpecDao().getWorkSpec(workSpecId);
                    // As the message states, progress must be set before the worker reports
                    // completion; a missing work spec is rejected.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // only a running work spec takes progress
                    if (workSpec.state == androidx.work.WorkInfo.State.RUNNING) {
                        androidx.work.impl.model.WorkProgress progress = new androidx.work.impl.model.WorkProgress(workSpecId, data);
                        androidx.work.impl.model.WorkProgressDao progressDao = database.workProgressDao();
                        // The progress DAO writes the row inside its own transaction bracket,
                        // nested in the one above.
                        progressDao.insert(progress);
                    } else {
                        // Any state other than RUNNING only logs a warning and writes nothing, yet
                        // the outer block still reaches setTransactionSuccessful().
                        S2.w_2.e().h(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    database.setTransactionSuccessful();
                } catch (Throwable e) {
                    try {
                        S2.w_2.e().d(tag, "Error updating Worker progress", e);
                        // The error is logged and rethrown after the transaction is ended, so the
                        // caller of invoke sees the original exception.
                        throw e;
                    } finally {
                        database.endTransaction();
                    }
                }
                database.endTransaction();
                return null;
            }
            case 10: {
                Function1 callback = (Function1) this.target;
                File file = (File) this.payload;
                MutableState state = (MutableState) this.extra;
                callback.invoke(file);
                // The state is reset only after the callback has received the file.
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 11: {
                j1.a_2 handler = (j1.a_2) this.target;
                MutableState confirmed = (MutableState) this.extra;
                State onConfirm = (MutableState) this.payload;
                // confirmed is set and handler.a(0) is called before the stored action runs; a
                // null action is simply skipped.
                confirmed.setValue(Boolean.TRUE);
                handler.a(0);
                Function0 action = (Function0) onConfirm.getValue();
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                q.L_2 controller = (q.L_2) this.target;
                v.i_2 builder = (v.i_2) this.payload;
                q.A_2 config = (q.A_2) this.extra;
                // A custom mode is used only when c() on the value from controller.e returns true;
                // otherwise mode 0 is passed with a null custom mode.
                L.K0_2 customMode = ((L.J0_2) controller.e.getValue()).c() ? (L.K0_2) controller.f.getValue() : null;
                int operatingMode;
                if (customMode != null) {
                    // A custom h of 1 yields 1 and 0 yields 0; any other value passes through
                    // unchanged to builder.a, together with the maps from controller.c and
                    // controller.d.
                    operatingMode = customMode.h;
                    if (operatingMode == 1) {
                        operatingMode = 1;
                    } else if (operatingMode != 0) {
                        if (operatingMode == 0 || operatingMode == 1) {
                            Log.e("CXCP", "Custom operating mode " + operatingMode + " conflicts with standard modes");
                            throw new IllegalArgumentException("kotlin.Unit");
                        }
                    } else {
                        operatingMode = 0;
                    }
                } else {
                    operatingMode = 0;
                }
                return builder.a(operatingMode, customMode, false, config, null, (Map) controller.c.getValue(), (Map) controller.d.getValue());
            }
        }
    }
}
