/*
 * Runs one of fourteen UI or background actions, chosen by kind, with up to four captured
 * arguments stored as untyped fields. The actions cover session backup, restore and status
 * changes, dialog submissions and choice selection, work-manager foreground promotion, and camera
 * component creation. Each case casts the fields back to the types its constructor received, so a
 * kind must always be paired with a matching constructor and argument order. Most cases report
 * back by writing MutableState values or invoking callbacks and then return Unit. Kind 7 returns
 * null, while kind 12 and the default return the object they built. Any throwable, checked or not,
 * leaves invoke unchanged through sneakyThrow.
 */
package app.review;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.content.FileProvider;
import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import app.backup.PruneScanDiagnosticsAction;
import app.account.SubscriptionPlan;
import app.account.EntitlementSnapshot;
import app.exam.CopyAnomaly;
import app.exam.ExamSession;
import app.exam.ReviewStatus;
import app.exam.SessionBackup;
import app.exam.SessionRestoreResult;
import app.exam.SessionStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

import work.runtime.WorkForegroundUpdater;

public final class TaskRunner implements x3.a_2 {
    /**
     * Selects the switch branch; only the dedicated constructors fix it (8, 13, 7), the others
     * take it from the caller.
     */
    public final int kind;
    /**
     * The four arg fields have no fixed meaning: which one holds the context, a state or a
     * callback depends on the kind and on which constructor filled it.
     */
    public final Object argC;
    public final Object argA;
    public final Object argB;
    public final Object argD;

    /**
     * Fixed to kind 8: argC and argA are the text states that get cleared, argB is the file read
     * from, argD the state it is copied into.
     */
    public TaskRunner(MutableState argC, MutableState argA, MutableState argB, MutableState argD) {
        this.kind = 8;
        this.argC = argC;
        this.argA = argA;
        this.argB = argB;
        this.argD = argD;
    }

    /**
     * The two MutableState parameters go to argC then argD, unlike the last general constructor
     * where the third and fourth parameters land in argD then argC.
     */
    public TaskRunner(Object obj, Object obj2, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.argA = obj;
        this.argB = obj2;
        this.argC = mutableState;
        this.argD = mutableState2;
    }

    public TaskRunner(Object obj, MutableState mutableState, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.argA = obj;
        this.argC = mutableState;
        this.argB = obj2;
        this.argD = obj3;
    }

    /**
     * The third parameter is stored in argD and the fourth in argC; cases 0, 1, 2, 5 and 6 rely on
     * this crossed order when they read argD as the callback or password and argC as the state.
     */
    public TaskRunner(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.argA = obj;
        this.argB = obj2;
        this.argD = obj3;
        this.argC = obj4;
    }

    /**
     * Kind 13 never matches a case label, so it always runs the default branch that builds the
     * camera pipe from these four values.
     */
    public TaskRunner(q.e_2 cameraPipeFactory, Context context, L.g_2 cameraAppConfig, B.g_2 cameraProcessConfig) {
        this.kind = 13;
        this.argB = cameraPipeFactory;
        this.argA = context;
        this.argD = cameraAppConfig;
        this.argC = cameraProcessConfig;
    }

    /**
     * Fixed to kind 7; the uuid identifies the work spec that case 7 promotes to the foreground.
     */
    public TaskRunner(WorkForegroundUpdater workForegroundUpdater, UUID uuid, ForegroundInfo foregroundInfo, Context context) {
        this.kind = 7;
        this.argB = workForegroundUpdater;
        this.argD = uuid;
        this.argC = foregroundInfo;
        this.argA = context;
    }

    @Override
    public final Object b() {
        try {
            switch (this.kind) {
                case 0: {
                    Context context = (Context) this.argA;
                    File source = (File) this.argB;
                    String password = (String) this.argD;
                    MutableState message = (MutableState) this.argC;
                    Object result;
                    try {
                        // A failure is caught and converted by ResultKt.createFailure into a kotlin.Result.Failure value, so
                        // result is either the backup File or that failure value and no exception
                        // escapes here.
                        result = SessionBackup.encryptBackup(context, source, password);
                    } catch (Throwable th) {
                        result = kotlin.ResultKt.createFailure(th);
                    }
                    // Sharing happens only on success; the cast to File is valid because every
                    // non-failure result came from encryptBackup.
                    if (!(result instanceof kotlin.Result.Failure)) {
                        ReviewUi.shareFile(context, (File) result, "Partager la sauvegarde LorvaVik chiffr\u00e9e");
                    }
                    // j3.k_2.a yields a throwable only for the failure value, so on success the
                    // message state is left untouched.
                    Throwable error = j3.k_2.a(result);
                    if (error != null) {
                        message.setValue("Erreur : " + error.getMessage());
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Context context = (Context) this.argA;
                    File file = (File) this.argB;
                    Function1 onRestored = (Function1) this.argD;
                    MutableState message = (MutableState) this.argC;
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
                    ContentResolver contentResolver = context.getContentResolver();
                    Objects.requireNonNull(uri);
                    // requireNonNull stops a null Uri from reaching restore; a restore problem is
                    // reported through restored.error rather than by throwing.
                    SessionRestoreResult restored = SessionBackup.importSession(context, contentResolver, uri);
                    String error = restored.error;
                    String text;
                    if (error == null) {
                        // The callback runs only when error is null, before the success message is
                        // set, so it never sees a failed restore.
                        onRestored.invoke(restored);
                        text = "Sauvegarde restaur\u00e9e dans une nouvelle session.";
                    } else {
                        text = "Erreur : ".concat(error);
                    }
                    message.setValue(text);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ExamSession session = (ExamSession) this.argA;
                    SessionStore store = (SessionStore) this.argB;
                    Function4 logEvent = (Function4) this.argD;
                    MutableState sessions = (MutableState) this.argC;
                    // A null session makes the whole action a no-op, with no status change,
                    // refresh or log entry.
                    if (session != null) {
                        String id = session.id;
                        if (session.isClosed()) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // A closed session receives status change code 2 (reopen) and an open one
                            // code 1 (close), each stamped with the current wall-clock time.
                            store.updateSession(id, new PruneScanDiagnosticsAction(2, currentTimeMillis));
                        } else {
                            long currentTimeMillis = System.currentTimeMillis();
                            store.updateSession(id, new PruneScanDiagnosticsAction(1, currentTimeMillis));
                        }
                        // The sessions state is reloaded from the store after the update, so it
                        // reflects the new status before the event is logged.
                        sessions.setValue(store.loadSessions());
                        // isClosed is read from the captured session object, so a session that was
                        // closed is logged as REOPEN and an open one as CLOSE; the id is passed as
                        // both of the first two arguments.
                        logEvent.invoke(id, id, session.isClosed() ? "REOPEN" : "CLOSE",
                                session.isClosed() ? "Session rouverte" : "Session cl\u00f4tur\u00e9e");
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.argA;
                    MutableState firstState = (MutableState) this.argC;
                    MutableState secondState = (MutableState) this.argB;
                    Function1 callback = (Function1) this.argD;
                    // Starts a BackgroundJob in the given scope and returns at once; the job
                    // itself does the work with the two states and the callback.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundJob(firstState, secondState, callback, null));
                    break;
                }
                case 4: {
                    ArrayList items = (ArrayList) this.argA;
                    Function1 onItem = (Function1) this.argB;
                    MutableState selection = (MutableState) this.argC;
                    MutableState dialogShown = (MutableState) this.argD;
                    int size = items.size();
                    int index = 0;
                    // Calls onItem once per item in list order; an empty list skips straight to
                    // resetting the selection and hiding the dialog.
                    while (index < size) {
                        Object item = items.get(index);
                        index++;
                        onItem.invoke(item);
                    }
                    // The selection is reset to the empty set only after every item has been handled,
                    // and the dialog closes last.
                    selection.setValue(kotlin.collections.SetsKt.emptySet());
                    dialogShown.setValue(Boolean.FALSE);
                    break;
                }
                case 5: {
                    Context context = (Context) this.argA;
                    Uri uri = (Uri) this.argB;
                    Function1 onRestored = (Function1) this.argD;
                    MutableState message = (MutableState) this.argC;
                    ContentResolver contentResolver = context.getContentResolver();
                    // If the resolver returns null, the header check is skipped and restore is
                    // still attempted with the same Uri.
                    InputStream stream = contentResolver.openInputStream(uri);
                    if (stream != null) {
                        // Une sauvegarde protégée commence par l'en-tête chiffré connu.
                        boolean encrypted = false;
                        try {
                            byte[] header = SessionBackup.magic;
                            int length = header.length;
                            byte[] bytes = new byte[length];
                            // A single read is made; the file counts as encrypted only if it
                            // returns the full header length and the bytes match, so a short read
                            // such as 3 of 8 bytes is treated as not encrypted.
                            if (stream.read(bytes) == length && Arrays.equals(bytes, header)) {
                                encrypted = true;
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                // CloseableKt.closeFinally receives the stream and the throwable before the error
                                // is rethrown to the outer handler.
                                kotlin.io.CloseableKt.closeFinally(stream, th);
                            }
                        }
                        // The peek stream is closed before restore, which opens its own stream
                        // from a fresh ContentResolver, so the header bytes consumed here do not
                        // affect it.
                        stream.close();
                        if (encrypted) {
                            // Encrypted backups stop here with a message and are never passed to
                            // the restore used for local backups.
                            message.setValue("Erreur : cette sauvegarde est prot\u00e9g\u00e9e. Utilisez une sauvegarde locale ou le dialogue avec mot de passe.");
                            return Unit.INSTANCE;
                        }
                    }
                    ContentResolver contentResolver2 = context.getContentResolver();
                    SessionRestoreResult restored = SessionBackup.importSession(context, contentResolver2, uri);
                    String error = restored.error;
                    if (error == null) {
                        onRestored.invoke(restored);
                        message.setValue("Sauvegarde restaur\u00e9e dans une nouvelle session.");
                    } else {
                        message.setValue("Erreur : ".concat(error));
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    Function3 onReview = (Function3) this.argA;
                    CopyAnomaly anomaly = (CopyAnomaly) this.argB;
                    State note = (MutableState) this.argC;
                    MutableState dialog = (MutableState) this.argD;
                    // The note text passes through StringsKt.trim before being sent with status
                    // IGNORED, and the dialog state is cleared only after the callback returns.
                    onReview.invoke(anomaly, ReviewStatus.IGNORED, kotlin.text.StringsKt.trim((String) note.getValue()).toString());
                    dialog.setValue(null);
                    break;
                }
                case 7: {
                    WorkForegroundUpdater updater = (WorkForegroundUpdater) this.argB;
                    UUID uuid = (UUID) this.argD;
                    ForegroundInfo foregroundInfo = (ForegroundInfo) this.argC;
                    Context context = (Context) this.argA;
                    String workSpecId = uuid.toString();
                    WorkSpec workSpec = updater.workSpecDao.getWorkSpec(workSpecId);
                    // Throws when no work spec exists for the id or when its state is finished;
                    // foreground promotion stops before any service is contacted.
                    if (workSpec == null || workSpec.state.isFinished()) {
                        throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // The processor moves the worker from its enqueued to its foreground workers
                    // under its lock (nothing happens if the id is not enqueued), takes its
                    // foreground wake lock once and starts the foreground service: the library's
                    // own ForegroundProcessor.startForeground, whose fields are private.
                    updater.taskExecutor.startForeground(workSpecId, foregroundInfo);
                    WorkGenerationalId generationalId = WorkSpecKt.generationalId(workSpec);
                    String tag = a3.a_2.p;
                    // Always sends ACTION_NOTIFY to SystemForegroundService with the notification
                    // id, service type, notification and the generational id parts, even when no
                    // wrapper was moved above.
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.getNotificationId());
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.getForegroundServiceType());
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.getNotification());
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.getWorkSpecId());
                    intent.putExtra("KEY_GENERATION", generationalId.getGeneration());
                    context.startService(intent);
                    // Returns null rather than Unit, unlike the UI cases.
                    return null;
                }
                case 8: {
                    MutableState firstText = (MutableState) this.argC;
                    MutableState secondText = (MutableState) this.argA;
                    State selectedFile = (MutableState) this.argB;
                    MutableState targetFile = (MutableState) this.argD;
                    firstText.setValue("");
                    secondText.setValue("");
                    // Both text fields are emptied before the selected file is copied into the
                    // target state, including when that file is null.
                    targetFile.setValue((File) selectedFile.getValue());
                    break;
                }
                case 9: {
                    Function2 onSubmit = (Function2) this.argA;
                    File file = (File) this.argB;
                    State text = (MutableState) this.argC;
                    MutableState dialog = (MutableState) this.argD;
                    // The current text is read at submit time and passed with the file; the dialog
                    // state is cleared afterwards.
                    onSubmit.invoke(file, (String) text.getValue());
                    dialog.setValue(null);
                    break;
                }
                case 10: {
                    Iterable choices = (List) this.argA;
                    State selectedId = (MutableState) this.argC;
                    Function1 onChosen = (Function1) this.argB;
                    MutableState dialogShown = (MutableState) this.argD;
                    Object found = null;
                    // Stops at the first Choice whose id equals the selected id; a null or unknown
                    // selection finds nothing.
                    for (Object item : choices) {
                        if (((SubscriptionPlan) item).planId.equals((String) selectedId.getValue())) {
                            found = item;
                            break;
                        }
                    }
                    SubscriptionPlan choice = (SubscriptionPlan) found;
                    // With no match the dialog stays open and the callback is not called;
                    // otherwise the dialog is hidden before onChosen runs.
                    if (choice != null) {
                        dialogShown.setValue(Boolean.FALSE);
                        onChosen.invoke(choice);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    EntitlementSnapshot state = (EntitlementSnapshot) this.argA;
                    List choices = (List) this.argB;
                    MutableState selectedId = (MutableState) this.argC;
                    MutableState dialogShown = (MutableState) this.argD;
                    String lastId = state.pendingPlanId;
                    Object chosen = null;
                    // Garde le dernier choix seulement s'il figure encore dans la liste.
                    if (lastId != null) {
                        boolean known = false;
                        // Example: lastId "b" with choice ids [a, b] keeps "b", while with [a, c]
                        // lastId is dropped and the fallback below is used.
                        if (!choices.isEmpty()) {
                            for (Object item : choices) {
                                if (((SubscriptionPlan) item).planId.equals(lastId)) {
                                    known = true;
                                    break;
                                }
                            }
                        }
                        if (!known) {
                            lastId = null;
                        }
                    }
                    if (lastId != null) {
                        chosen = lastId;
                    } else {
                        // The fallback is the id of the Choice that CollectionsKt.firstOrNull returns for the
                        // list; if that is null, the selection becomes null but the dialog still
                        // opens.
                        SubscriptionPlan first = (SubscriptionPlan) kotlin.collections.CollectionsKt.firstOrNull(choices);
                        if (first != null) {
                            chosen = first.planId;
                        }
                    }
                    selectedId.setValue(chosen);
                    dialogShown.setValue(Boolean.TRUE);
                    break;
                }
                case 12: {
                    Context context = (Context) this.argA;
                    L.g_2 appConfig = (L.g_2) this.argB;
                    Q0.j_2 components = (Q0.j_2) this.argD;
                    b3.e_2 interopCallbacks = (b3.e_2) this.argC;
                    // Times adapter creation inside a trace section; the elapsed nanoseconds
                    // divided by 1E06 give milliseconds, so 2,345,678 ns logs as "2.346 ms".
                    Trace.beginSection("CameraFactoryAdapter#appComponent");
                    long startNanos = SystemClock.elapsedRealtimeNanos();
                    // The camera pipe comes from the value held in components.a, and the
                    // coordinator and device registry from components.e and components.d, all
                    // handed to the adapter through the builder.
                    y.x_2 cameraPipe = (y.x_2) ((kotlin.Lazy) components.a).getValue();
                    q.d_2 coordinator = (q.d_2) components.e;
                    F.C_2 deviceRegistry = (F.C_2) components.d;
                    A.a_2 builder = new A.a_2();
                    builder.a_3 = context;
                    builder.b = appConfig;
                    builder.c = cameraPipe;
                    builder.d = interopCallbacks;
                    builder.e = coordinator;
                    builder.f = deviceRegistry;
                    u.a_2 adapter = new u.a_2(builder);
                    // The debug line is written only when Log.isLoggable(3, "CXCP") returns true; the
                    // adapter is built either way.
                    if (Log.isLoggable("CXCP", 3)) {
                        Log.d("CXCP",
                                "Created CameraFactoryAdapter in "
                                .concat(String.format(null, "%.3f ms",
                                Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos()
                                - startNanos) / 1E06)}, 1))));
                    }
                    Trace.endSection();
                    return adapter;
                }
                default: {
                    q.e_2 pipeFactory = (q.e_2) this.argB;
                    Context context = (Context) this.argA;
                    L.g_2 appConfig = (L.g_2) this.argD;
                    B.g_2 processConfig = (B.g_2) this.argC;
                    y.x_2 cameraPipe;
                    // The finally block ends the trace section even when creating the pipe throws,
                    // and that exception then reaches the outer handler.
                    try {
                        Trace.beginSection("Create CameraPipe");
                        long startNanos = SystemClock.elapsedRealtimeNanos();
                        Context appContext = O.f_2.a(context);
                        Executor executor = appConfig.a;
                        // The configured executor is wrapped in P.i_2 and then passed, together
                        // with the value 119, to y.w_2 to form the threads argument for the pipe.
                        P.i_2 wrappedExecutor = new P.i_2(executor);
                        y.w_2 threads = new y.w_2(wrappedExecutor, 119);
                        b3.e_2 settings = pipeFactory.a;
                        v.j_2 streamConfig = (v.j_2) settings.h;
                        b3.c_2 sessionConfig = (b3.c_2) settings.i;
                        y.t_2 interop = new y.t_2(streamConfig, sessionConfig, processConfig);
                        cameraPipe = y.y_2.a(new y.u_2(appContext, threads, interop));
                        if (Log.isLoggable("CXCP", 3)) {
                            Log.d("CXCP",
                                    "Created CameraPipe in "
                                    .concat(String.format(null, "%.3f ms",
                                    Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos()
                                    - startNanos) / 1E06)}, 1))));
                        }
                    } finally {
                        Trace.endSection();
                    }
                    return cameraPipe;
                }
            }
            // Reached only by cases that use break (3, 4, 6, 8, 9, 11); the others return inside
            // the switch.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw statement exists only so that the method
            // compiles; the caller receives the original throwable, including checked IOExceptions
            // from the stream reads.
            throw TaskRunner.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /** Relance l'exception telle quelle, même vérifiée, sans la déclarer. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so any throwable passes through without
        // being wrapped.
        throw (T) thrown;
    }
}
