/*
 * Coroutine job that exports a session through SessionBackup. It uses the captured context, label,
 * file and extra lists, headers, and the current value of a recipient state. create copies the
 * captured values into a fresh instance and records the launching scope in it. invoke runs the
 * body once and returns Unit whatever the outcome.
 */
package app.review;

import android.content.Context;

import app.exam.SessionBackup;
import kotlin.coroutines.Continuation;
import functions.ComposeFunction2;
import kotlin.Unit;
import kotlin.ResultKt;
import runtime.MutableState;
import runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;
import java.util.Map;

public final class SubmitDataJob extends SuspendLambda implements ComposeFunction2 {
    public Object scope;
    public final Context context;
    public final String label;
    public final List files;
    public final List extras;
    public final Map headers;
    /**
     * The state is read only when the body runs, so the recipient is whatever the state holds at
     * that moment, not when the job was built.
     */
    public final MutableState recipient;

    public SubmitDataJob(Context context, String label, List files, List extras, Map headers, MutableState recipient, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.label = label;
        this.files = files;
        this.extras = extras;
        this.headers = headers;
        this.recipient = recipient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubmitDataJob submitDataJob = (SubmitDataJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        submitDataJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubmitDataJob job = new SubmitDataJob(this.context, this.label, this.files, this.extras, this.headers, this.recipient, continuation);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(obj);
        State recipientState = this.recipient;
        try {
            SessionBackup backup = SessionBackup.instance;
            int stability = AmcScreensKt.stability;
            // The recipient value is cast to String before the export call.
            SessionBackup.exportSession(this.context, this.label, this.files, this.extras, this.headers, (String) recipientState.getValue());
        } catch (Throwable th) {
            // Any Throwable from the export, including a failed cast of the recipient value, lands
            // here, and the job still completes with Unit.
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
