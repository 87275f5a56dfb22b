/*
 * Dispatches a callback result by type. Types 0 and 1 take a non-null message string and launch a
 * ScanPipelineCoroutine or a DocumentImportRetryCoroutine on the IO dispatcher. Any other type
 * takes a possibly null Uri and, when one is present, launches an ImageUriLoadJob in the scope's
 * own context. All three jobs receive the shared busy state, uri state and context.
 */
package app.review;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import runtime.MutableState;

public final class ResultHandler implements Function1 {
    public final Context context;
    public final MutableState busyState;
    public final MutableState uriState;
    public final CoroutineScope scope;
    /**
     * Selects the branch in invoke; any value other than 0 or 1 means the Uri branch.
     */
    public final int type;

    public ResultHandler(CoroutineScope scope, MutableState z2, Context context, MutableState z3, int type) {
        this.type = type;
        this.scope = scope;
        this.busyState = z2;
        this.context = context;
        this.uriState = z3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                // The message is checked for null before the job is launched.
                Intrinsics.checkNotNullParameter(str, "errorMessage");
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(this.scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ScanPipelineCoroutine(
                    this.busyState, this.uriState, this.context, str, null));
                break;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "errorMessage");
                CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(this.scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DocumentImportRetryCoroutine(
                    this.busyState, this.uriState, this.context, str2, null));
                break;
            default:
                Uri uri = (Uri) obj;
                // A null Uri launches nothing, and invoke still returns Unit.
                if (uri != null) {
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageUriLoadJob(
                        this.busyState, this.context, uri, this.uriState, null));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
