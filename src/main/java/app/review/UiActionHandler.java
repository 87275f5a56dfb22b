/*
 * Dispatches five single-argument callbacks through one g() method, chosen by mode. The four
 * untyped fields hold differently typed objects per mode and are cast back inside each branch.
 * Mode 0 takes a picked Uri and exports a pending backup file to it. Modes 1 and 4 fill the
 * semantics object passed in with a description and a click action. Mode 2 forwards to
 * SyncClient.runRequest. Mode 3 installs a LiveScanAnalyzer on a camera under its lock and returns
 * a DisposeAction (kind 1) that unbinds it. The default settles a request from a Throwable outcome.
 */
package app.review;

import android.content.Context;
import android.net.Uri;

import app.exam.CorrectedCopy;
import app.exam.Student;
import amc.reader.LiveScanAnalyzer;
import app.sync.SyncClient;
import app.sync.SyncListener;
import app.sync.SyncRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class UiActionHandler implements x3.c_2 {
    public final int mode;
    public final Object owner;
    public final Object subject;
    public final Object action;
    public final Object payload;

    public UiActionHandler(F.P_2 camera, ExecutorService analysisExecutor, Executor callbackExecutor,
            x3.c_2 onResult) {
        this.mode = 3;
        this.owner = camera;
        this.subject = analysisExecutor;
        this.action = callbackExecutor;
        this.payload = onResult;
    }

    /**
     * Generic constructor; note that its argument order puts payload before action, unlike the
     * field order.
     */
    public UiActionHandler(Object owner, Object subject, Object payload, Object action, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.subject = subject;
        this.payload = payload;
        this.action = action;
    }

    @Override
    public final Object g(Object o) {
        switch (mode) {
            case 0:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.owner;
                    I0.Z_2 pendingPath = (I0.Z_2) this.subject;
                    x3.c_2 onDone = (x3.c_2) this.payload;
                    Context context = (Context) this.action;
                    Uri uri = (Uri) o;
                    // The pending path is read and then cleared even when no Uri arrived, so a
                    // null Uri also discards it. The export is handed on only when both the Uri
                    // and the path are present.
                    String value = (String) pendingPath.getValue();
                    File file;
                    if (value != null) {
                        file = new File(value);
                    } else {
                        file = null;
                    }
                    pendingPath.setValue(null);
                    if (uri != null && file != null) {
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackupExportCoroutine(onDone, context, uri, file, null));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // parts[0] doubles as the label of the click action; all three parts are
                    // candidates for the description.
                    String[] parts = new String[3];
                    String label = parts[0] = (String) this.owner;
                    parts[1] = (String) this.subject;
                    parts[2] = (String) this.payload;
                    x3.a_2 onClick = (x3.a_2) this.action;
                    B1.j_2 semantics = (B1.j_2) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$clearAndSetSemantics");
                    Iterable iterable = kotlin.collections.ArraysKt.asList(parts);
                    ArrayList list = new ArrayList<>();
                    // keep only the non-blank parts of the description
                    for (Object item : iterable) {
                        if (!kotlin.text.StringsKt.isBlank((String) item)) {
                            list.add(item);
                        }
                    }
                    // The filtered list and the separator ". " are passed to k3.o_2.C0, and the
                    // result is set as the description.
                    B1.t_2.e(semantics, k3.o_2.C0(list, ". ", null, null, null, 62));
                    B1.t_2.g(semantics, 0);
                    // The click action is added only when onClick is non-null.
                    if (onClick != null) {
                        B1.t_2.d(semantics, label, new B.y_2(1, onClick));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                return SyncClient.runRequest((SyncClient) this.owner, (SyncRequest) this.subject,
                        (ArrayList) this.payload, (SyncListener) this.action, (kotlin.coroutines.Continuation) o);
            case 3:
                {
                    F.P_2 camera = (F.P_2) this.owner;
                    ExecutorService analysisExecutor = (ExecutorService) this.subject;
                    Executor callbackExecutor = (Executor) this.action;
                    x3.c_2 onResult = (x3.c_2) this.payload;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((I0.F_2) o, "$this$DisposableEffect");
                    LiveScanAnalyzer analyzer = new LiveScanAnalyzer(new K3.c_2(11, callbackExecutor, onResult));
                    // All of this runs under camera.r. The analyzer is handed to camera.s when one
                    // exists. camera.e is set to 1 and camera.r() is called only when no analyzer
                    // was recorded in camera.u before. The executor and analyzer are then recorded
                    // for later calls.
                    synchronized (camera.r) {
                        F.T_2 current = camera.s;
                        if (current != null) {
                            current.i(analysisExecutor, new F.x_2(1, analyzer));
                        }
                        if (camera.u == null) {
                            camera.e = 1;
                            camera.r();
                        }
                        camera.t = analysisExecutor;
                        camera.u = analyzer;
                    }
                    // The returned DisposeAction (kind 1) is built with the same camera and analysis
                    // executor that were just recorded.
                    return new DisposeAction(1, camera, analysisExecutor);
                }
            case 4:
                {
                    Student student = (Student) this.owner;
                    String studentName = (String) this.subject;
                    CorrectedCopy copy = (CorrectedCopy) this.payload;
                    x3.a_2 onOpen = (x3.a_2) this.action;
                    B1.j_2 semantics = (B1.j_2) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$clearAndSetSemantics");
                    String displayName;
                    // The name falls back from student.displayName to studentName, and then to a
                    // fixed label when that is blank. For example, a null student with studentName
                    // " " gives "étudiant non identifié".
                    if (student == null || (displayName = student.displayName) == null) {
                        displayName = kotlin.text.StringsKt.isBlank(studentName) ? "\u00e9tudiant non identifi\u00e9" : studentName;
                    }
                    // scoreOn20 is formatted by NumberFormats.formatDecimal with true before it is placed in the "note
                    // … sur 20" sentence.
                    B1.t_2.e(semantics, "Copie de " + displayName + ", note " + app.format.NumberFormats.formatDecimal(copy.scoreOn20, true)
                            + " sur 20");
                    B1.t_2.g(semantics, 0);
                    B1.t_2.d(semantics, "Ouvrir les copies", new B.y_2(7, onOpen));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    v.W0_2 controller = (v.W0_2) this.owner;
                    kotlinx.coroutines.Deferred deferred = (kotlinx.coroutines.Deferred) this.subject;
                    v.P0_2 request = (v.P0_2) this.payload;
                    v.j1_2 options = (v.j1_2) this.action;
                    Throwable e = (Throwable) o;
                    // An F.d_2 whose g equals 3 does not settle the request. Instead, a v.R0_2
                    // built from controller, options and request is passed to BuildersKt.launch on
                    // controller.b.e.
                    if (e instanceof F.d_2 && ((F.d_2) e).g == 3) {
                        kotlinx.coroutines.BuildersKt.launch(controller.b.e, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new v.R0_2(controller, options, request, null));
                    } else {
                        kotlinx.coroutines.CompletableDeferred completion = request.d;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deferred, "<this>");
                        // A CancellationException cancels completion and any other Throwable completes
                        // it exceptionally. A null Throwable completes it with deferred's value.
                        if (e != null) {
                            if (e instanceof CancellationException) {
                                completion.cancel((CancellationException) e);
                            } else {
                                completion.completeExceptionally(e);
                            }
                        } else {
                            completion.complete(deferred.getCompleted());
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
