/*
 * Starts a login from an email, a password and a completion callback. It first puts the screen
 * state into a busy state, then launches a LoginAction on scope. That LoginAction gets the same
 * state holders, the account client, the entitlement store and the shared request counter. d
 * returns kotlin.Unit.INSTANCE at once, and any later change to those states is left to LoginAction.
 */
package app.review;

import app.account.AccountApiClient;
import app.account.EntitlementStore;

import java.util.concurrent.atomic.AtomicLong;

public final class LoginSubmitAction implements x3.f_2 {
    public final AccountApiClient authRepository;
    public final I0.Z_2 errorState;
    public final I0.Z_2 loading;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final EntitlementStore preferences;
    public final AtomicLong requestCounter;
    public final I0.Z_2 sessionState;
    public final I0.Z_2 statusText;
    public final I0.Z_2 submitting;
    public final I0.Z_2 userState;

    public LoginSubmitAction(kotlinx.coroutines.CoroutineScope scope, I0.Z_2 loading, I0.Z_2 statusText, I0.Z_2 errorState, I0.Z_2 submitting, AccountApiClient authRepository, EntitlementStore preferences, AtomicLong requestCounter, I0.Z_2 userState, I0.Z_2 sessionState) {
        this.scope = scope;
        this.loading = loading;
        this.statusText = statusText;
        this.errorState = errorState;
        this.submitting = submitting;
        this.authRepository = authRepository;
        this.preferences = preferences;
        this.requestCounter = requestCounter;
        this.userState = userState;
        this.sessionState = sessionState;
    }

    @Override
    public final Object d(Object emailArg, Object passwordArg, Object onCompletedArg) {
        String email = (String) emailArg;
        String password = (String) passwordArg;
        x3.f_2 onCompleted = (x3.f_2) onCompletedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCompleted, "onCompleted");
        // These four updates happen before the launch, so LoginAction always starts with loading
        // true, the "Connexion en cours…" status, no error and submitting false.
        AmcScreensKt.setLoading(this.loading, true);
        this.statusText.setValue("Connexion en cours…");
        this.errorState.setValue(null);
        AmcScreensKt.setFlagState2(this.submitting, false);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginAction(this.authRepository, email, password, this.preferences, this.requestCounter, onCompleted, this.userState, this.errorState, this.submitting, this.sessionState, this.loading, this.statusText, null));
        return kotlin.Unit.INSTANCE;
    }
}
