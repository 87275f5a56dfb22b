/*
 * The action CaptureResultHandler variant 1 builds over the subject, the scope and the shared
 * capture states, and hands to the navigator's gate. No code builds variant 1, and the action's
 * own work is written nowhere in the project, so it has no body to run: run, it refuses.
 */
package app.review;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.manifest.AmcSubject;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeFunction2 implements x3.a_2 {
    public final AmcSubject subject;
    public final CoroutineScope scope;
    public final Context context;

    public ComposeFunction2(AmcSubject subject, CoroutineScope scope, MutableState captureState, MutableState isLoadingState,
                            Context context, MutableState messageState, MutableState assignedState, MutableState packageState,
                            MutableState selectedState, Function1 onEvent, MutableState pagesState) {
        this.subject = subject;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object b() {
        throw new UnsupportedOperationException("CaptureResultHandler variant 1 has no action to run");
    }
}
