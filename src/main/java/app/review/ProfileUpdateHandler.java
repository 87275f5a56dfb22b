/*
 * Starts a profile name update. It marks loading, shows a progress message, clears any previous
 * error and turns editable off. It then hands an UpdateProfileAction carrying the name and all
 * those holders to BuildersKt.launch on the given scope.
 */
package app.review;

import app.account.AccountApiClient;
import app.account.EntitlementStore;

public final class ProfileUpdateHandler implements x3.c_2 {
    public final kotlinx.coroutines.CoroutineScope scope;

    public final I0.Z_2 loading;

    public final I0.Z_2 statusMessage;

    public final I0.Z_2 errorMessage;

    public final I0.Z_2 editable;

    public final AccountApiClient profileSource;

    public final EntitlementStore accountSource;

    public final I0.Z_2 result;

    public ProfileUpdateHandler(kotlinx.coroutines.CoroutineScope scope, I0.Z_2 loading, I0.Z_2 statusMessage, I0.Z_2 errorMessage, I0.Z_2 editable, AccountApiClient profileSource, EntitlementStore accountSource, I0.Z_2 result) {
        this.scope = scope;
        this.loading = loading;
        this.statusMessage = statusMessage;
        this.errorMessage = errorMessage;
        this.editable = editable;
        this.profileSource = profileSource;
        this.accountSource = accountSource;
        this.result = result;
    }

    @Override
    public final Object g(Object input) {
        String name = (String) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        // These holders change synchronously, before UpdateProfileAction is handed off, so the
        // screen already shows the pending update. The action is given the same loading, message,
        // error and editable holders, plus the result holder.
        AmcScreensKt.setLoading(loading, true);
        statusMessage.setValue("Mise à jour du profil…");
        errorMessage.setValue(null);
        AmcScreensKt.setFlagState2(editable, false);
        UpdateProfileAction updateProfileAction = new UpdateProfileAction(profileSource, name, accountSource, result, errorMessage, editable, loading, statusMessage, null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, updateProfileAction);
        return kotlin.Unit.INSTANCE;
    }
}
