/*
 * Starts an email change when kind is 0, or a password change for any other kind. The request is a
 * pair of strings given as the two arguments of e. Before handing off, e marks the screen busy,
 * shows a progress message, clears the previous error and resets the success flag. The action
 * class then gets the repository, the entitlement store and the same held values.
 */
package app.review;

import app.account.AccountApiClient;
import app.account.EntitlementStore;

public final class CredentialChangeHandler implements x3.e_2 {
    /**
     * Chosen by the caller at construction. Only 0 selects the email path, and every other value
     * selects the password path.
     */
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final I0.Z_2 busyState;
    public final I0.Z_2 messageState;
    public final I0.Z_2 errorState;
    public final I0.Z_2 loadingState;
    public final AccountApiClient repository;
    public final EntitlementStore authService;
    public final I0.Z_2 callbackState;

    public CredentialChangeHandler(kotlinx.coroutines.CoroutineScope coroutineScope, I0.Z_2 mutableState0, I0.Z_2 mutableState1, I0.Z_2 mutableState2, I0.Z_2 mutableState3, AccountApiClient firestoreRepository, EntitlementStore entitlementStore, I0.Z_2 mutableState4, int v) {
        this.kind = v;
        this.scope = coroutineScope;
        this.busyState = mutableState0;
        this.messageState = mutableState1;
        this.errorState = mutableState2;
        this.loadingState = mutableState3;
        this.repository = firestoreRepository;
        this.authService = entitlementStore;
        this.callbackState = mutableState4;
    }

    @Override
    public final Object e(Object object0, Object object1) {
        switch(this.kind) {
            case 0: {
                AmcScreensKt.setLoading(this.busyState, true);
                this.messageState.setValue("Modification de l’adresse…");
                // The old error and success flag are reset before the work starts, so a result
                // from an earlier attempt is not shown during the new one.
                this.errorState.setValue(null);
                AmcScreensKt.setSuccessFlag(this.loadingState, false);
                // Both arguments are cast to String, so a caller must pass two strings. Their
                // order is kept as given when handed to the action.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChangeEmailAction(this.repository, ((String)object0), ((String)object1), this.authService, this.callbackState, this.errorState, this.loadingState, this.busyState, this.messageState, null));
                break;
            }
            default: {
                AmcScreensKt.setLoading(this.busyState, true);
                this.messageState.setValue("Modification du mot de passe…");
                this.errorState.setValue(null);
                AmcScreensKt.setSuccessFlag(this.loadingState, false);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChangePasswordAction(this.repository, ((String)object0), ((String)object1), this.authService, this.callbackState, this.errorState, this.loadingState, this.busyState, this.messageState, null));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
