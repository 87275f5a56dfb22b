/*
 * Bundles seven unrelated single-argument callbacks in one class, chosen by kind, each reading its
 * captured values from first, second and third plus the incoming argument o. The two typed
 * constructors fix kind 1 and kind 6. The generic constructor takes any kind, and its arguments
 * must match the casts of that branch, or invoke fails with ClassCastException. Branches cover
 * settings updates, handing a file name to a launcher, running a pipeline stage, attaching a
 * session environment, accessibility text for a session header, recording a scan error and
 * finishing a job from a pending result.
 */
package app.review;

import android.content.Context;

import amc.reader.LiveScanQuality;
import app.exam.AppSettings;
import app.exam.ExamSession;
import app.exam.SettingsStore;
import app.manifest.AmcSubject;
import app.task.LauncherBridge;
import channels.Receiver;
import kotlin.Unit;
import env.Environment;
import flow.Pipeline;
import flow.Source;
import flow.Stage;
import functions.Action;
import functions.Callback;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;
import org.lorvavik.mobile.MainActivity;
import semantics.SemanticsProps;
import semantics.SemanticsTarget;
import session.Session;
import state.StateHolder;
import kotlin.coroutines.Continuation;
import ui.ClickAdapter;
import util.Handle;

import java.io.File;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ResultCallback implements Callback {
    /**
     * Selects the branch in invoke; any value outside 0 to 6 falls to the default, job-finishing
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Note the argument order: the launcher is stored in third and the error callback in second.
     */
    public ResultCallback(StateHolder first, LauncherBridge third, Callback second) {
        kind = 1;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    public ResultCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ResultCallback(x3.c_2 second, I0.Z_2 first, I0.Z_2 third) {
        kind = 6;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    AppSettings settings = (AppSettings) this.first;
                    x3.c_2 onChange = (x3.c_2) this.second;
                    Context context = (Context) this.third;
                    // o must be a non-null Boolean, since unboxing a null throws
                    // NullPointerException.
                    boolean enabled = (Boolean) o;
                    // Mask 30 replaces only the first flag
                    onChange.invoke(AppSettings.copy$default(settings, enabled, false, false, 0, null, 30));
                    if (enabled) {
                        MainActivity activity;
                        // Only a MainActivity host gets applyFlag(true); any other context, and
                        // switching the setting off, only update the settings.
                        if (context instanceof MainActivity) {
                            activity = (MainActivity) context;
                        } else {
                            activity = null;
                        }
                        if (activity != null) {
                            activity.applyFlag(true);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    StateHolder pendingPath = (StateHolder) this.first;
                    LauncherBridge launcher = (LauncherBridge) this.third;
                    x3.c_2 onError = (x3.c_2) this.second;
                    File file = (File) o;
                    kotlin.Unit done = kotlin.Unit.INSTANCE;
                    // The path is stored before the launcher is called and cleared again if that
                    // call fails, so it stays set only after a successful hand-off.
                    pendingPath.setValue(file.getAbsolutePath());
                    Object result;
                    try {
                        String name = file.getName();
                        // Any throwable from P (launch), runtime ones included, becomes a failure
                        // value instead of propagating, so the user gets the message through
                        // onError.
                        launcher.P(name);
                        result = done;
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    if (j3.k_2.a(result) != null) {
                        pendingPath.setValue(null);
                        onError.invoke("S\u00e9lecteur indisponible. La sauvegarde reste disponible dans LorvaVik.");
                    }
                    return done;
                }
            case 2:
                {
                    SettingsStore store = (SettingsStore) this.first;
                    x3.c_2 onChange = (x3.c_2) this.second;
                    StateHolder settingsState = (StateHolder) this.third;
                    AppSettings updated = (AppSettings) o;
                    // The in-memory state is set first, then the settings are saved, and onChange
                    // receives only updated.themeMode (the theme state of the root) rather than
                    // the whole settings.
                    settingsState.setValue(updated);
                    store.saveSettings(updated);
                    onChange.invoke(updated.themeMode);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    Pipeline pipeline = (Pipeline) this.first;
                    Source source = (Source) this.second;
                    Stage stage = (Stage) this.third;
                    Continuation continuation = (Continuation) o;
                    // Delegates wholly to Pipeline.run with o as the continuation, so this branch
                    // returns whatever that call yields.
                    return Pipeline.run(pipeline, source, stage, continuation);
                }
            case 4:
                {
                    Session session = (Session) this.first;
                    Handle handle = (Handle) this.second;
                    Context context = (Context) this.third;
                    Void v = (Void) o;
                    // Environment.of wraps the captured context for the session; the incoming Void
                    // is returned unchanged.
                    session.attach(handle, Environment.of(context));
                    return v;
                }
            case 5:
                {
                    ExamSession session = (ExamSession) this.first;
                    AmcSubject subject = (AmcSubject) this.second;
                    Action onOpen = (Action) this.third;
                    SemanticsTarget target = (SemanticsTarget) o;
                    String sessionName;
                    // A null session or null name falls back to "absente", and a missing subject
                    // or title to "non chargé", so with neither present the text reads "Session
                    // absente. Sujet non chargé. Ouvrir la liste des sessions".
                    if (session == null || (sessionName = session.name) == null) {
                        sessionName = "absente";
                    }
                    String subjectTitle;
                    if (subject == null || (subjectTitle = subject.title) == null) {
                        subjectTitle = "non charg\u00e9";
                    }
                    SemanticsProps.setDescription(target, "Session " + sessionName + ". Sujet " + subjectTitle + ". Ouvrir la liste des sessions");
                    SemanticsProps.setRole(target, 0);
                    SemanticsProps.setClickAction(target, "Ouvrir la liste des sessions", new ClickAdapter(2, onOpen));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    x3.c_2 onError = (x3.c_2) this.second;
                    I0.Z_2 scanning = (I0.Z_2) this.first;
                    I0.Z_2 qualityState = (I0.Z_2) this.third;
                    String error = (String) o;
                    // Scanning is switched off before the quality state is rebuilt, and the error
                    // reaches onError last.
                    scanning.setValue(Boolean.FALSE);
                    LiveScanQuality value = (LiveScanQuality) qualityState.getValue();
                    int markerCount = value.markerCount;
                    int brightness = value.brightness;
                    int sharpness = value.sharpness;
                    List pageCorners = value.pageCorners;
                    int frameWidth = value.previewWidth;
                    int frameHeight = value.previewHeight;
                    // The quality value is rebuilt not ready and with the new error text, keeping
                    // brightness, sharpness, markers, corners and preview size from before;
                    // qualityState must already hold a non-null value.
                    qualityState.setValue(new LiveScanQuality(false, brightness, sharpness, markerCount, error, pageCorners, frameWidth, frameHeight));
                    onError.invoke(error);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Deferred pending = (Deferred) this.first;
                    CompletableDeferred job = (CompletableDeferred) this.second;
                    Receiver receiver = (Receiver) this.third;
                    Throwable e = (Throwable) o;
                    Unit done = Unit.INSTANCE;
                    // A null throwable means success. A CancellationException goes to cancel
                    // rather than fail, so the job can tell cancellation apart from other errors.
                    if (e != null) {
                        if (e instanceof CancellationException) {
                            job.cancel((CancellationException) e);
                        } else {
                            job.completeExceptionally(e);
                        }
                    } else {
                        // pending.getCompleted() is read only on success, and the receiver gets the value
                        // before complete marks the job done.
                        receiver.accept(pending.getCompleted());
                        job.complete(done);
                    }
                    return done;
                }
        }
    }
}
