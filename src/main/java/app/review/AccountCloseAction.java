/*
 * Handles one of two confirmed actions, chosen by constructor. Kind 0 takes a Set of page indexes
 * and wraps it, with the stored holders, context and done callback, in a SelectedPhotosLauncher (kind 0). It
 * passes that to the stored gate under StepAction.SCAN_OR_IMPORT_COPY. Kind 1 takes a password, sets
 * busy, posts a closing message and clears the error and finished flag. It then schedules a
 * CloseAccountTask that receives every holder plus the session store.
 */
package app.review;

import app.account.AccountApiClient;
import app.account.EntitlementStore;
import android.content.Context;

import java.util.Set;

public final class AccountCloseAction implements x3.c_2 {
    /**
     * Holds the x3.e_2 gate for kind 0 and the AccountRepository for kind 1; g() casts by kind.
     */
    public final Object repo;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final I0.Z_2 busy;
    public final I0.Z_2 message;
    public final I0.Z_2 error;
    /**
     * Holds a Context for kind 0 and the SessionStore for kind 1.
     */
    public final Object context;
    public final I0.Z_2 finished;
    public final I0.Z_2 progressState;
    public final I0.Z_2 outcomeState;
    /**
     * Holds the x3.a_2 done callback for kind 0 and an I0.Z_2 holder for kind 1.
     */
    public final Object callback;
    public final int kind;

    public AccountCloseAction(kotlinx.coroutines.CoroutineScope scope,
                              I0.Z_2 busy,
                              I0.Z_2 message,
                              I0.Z_2 error,
                              I0.Z_2 finished,
                              AccountApiClient repo,
                              EntitlementStore store,
                              I0.Z_2 progressState,
                              I0.Z_2 outcomeState,
                              I0.Z_2 callbackState) {
        this.kind = 1;
        this.scope = scope;
        this.busy = busy;
        this.message = message;
        this.error = error;
        this.finished = finished;
        this.repo = repo;
        this.context = store;
        this.callback = callbackState;
        this.progressState = progressState;
        this.outcomeState = outcomeState;
    }

    public AccountCloseAction(x3.e_2 gate,
                              kotlinx.coroutines.CoroutineScope scope,
                              I0.Z_2 busy,
                              I0.Z_2 message,
                              I0.Z_2 error,
                              Context context,
                              x3.a_2 onDone,
                              I0.Z_2 finished,
                              I0.Z_2 progressState,
                              I0.Z_2 outcomeState) {
        this.kind = 0;
        this.repo = gate;
        this.scope = scope;
        this.busy = busy;
        this.message = message;
        this.error = error;
        this.context = context;
        this.callback = onDone;
        this.finished = finished;
        this.progressState = progressState;
        this.outcomeState = outcomeState;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                x3.e_2 invokeFn = (x3.e_2) this.repo;
                Context ctx = (Context) this.context;
                x3.a_2 sideEffect = (x3.a_2) this.callback;
                Set indices = (Set) obj;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(indices, "indexes");
                SelectedPhotosLauncher cb = new SelectedPhotosLauncher(this.scope, this.busy, this.message, this.error, indices, ctx, sideEffect, this.finished, this.progressState, this.outcomeState);
                // Unlike kind 1, this branch changes no holder itself before passing cb to the
                // gate.
                invokeFn.e(app.account.StepAction.SCAN_OR_IMPORT_COPY, cb);
                break;
            default:
                AccountApiClient repo = (AccountApiClient) this.repo;
                EntitlementStore store = (EntitlementStore) this.context;
                I0.Z_2 state = (I0.Z_2) this.callback;
                String password = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
                // The holders are reset before scheduling, so an earlier error or finished state
                // is cleared before the close task starts.
                ReviewScreens.setBusy(this.busy, true);
                this.message.setValue("Fermeture du compte…");
                this.error.setValue((Object) null);
                ReviewScreens.setFinished(this.finished, false);

                CloseAccountTask task = new CloseAccountTask(repo, password, store, this.progressState, this.outcomeState, state, this.error, this.finished, this.busy, this.message, (kotlin.coroutines.Continuation) null);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
