/*
 * Turns one input into one of four member operations, chosen by kind. Kind 0 dissociates a Device,
 * 1 sends an invitation to an email, 2 removes a member by user id, and any other value cancels an
 * invitation by id. Each branch follows the same sequence. It checks the argument with Intrinsics.checkNotNullParameter,
 * then sets busy, posts a progress message, clears result and resets the finished flag held in
 * error. Finally it hands a task carrying every holder to BuildersKt.launch.
 */
package app.review;

import app.account.AccountApiClient;
import app.account.AccountDevice;

public final class MemberActions implements x3.c_2 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final I0.Z_2 busy;
    public final I0.Z_2 message;
    public final I0.Z_2 result;
    public final I0.Z_2 error;
    public final AccountApiClient repo;
    public final I0.Z_2 id;

    /**
     * kind comes from the caller; any value other than 0, 1 and 2 falls into the cancel-invitation
     * branch.
     */
    public MemberActions(kotlinx.coroutines.CoroutineScope scope, I0.Z_2 busy, I0.Z_2 message, I0.Z_2 result, I0.Z_2 error, AccountApiClient repo, I0.Z_2 id, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.busy = busy;
        this.message = message;
        this.result = result;
        this.error = error;
        this.repo = repo;
        this.id = id;
    }

    @Override
    public final Object g(Object obj) {
        switch (kind) {
            case 0:
                AccountDevice device = (AccountDevice) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(device, "device");
                // The holders are reset before the task is handed over, so a result or finished
                // flag left from an earlier operation does not carry into the new one.
                ReviewScreens.setBusy(busy, true);
                message.setValue("Dissociation de l’appareil…");
                result.setValue((Object) null);
                ReviewScreens.setFinished(error, false);
                // The task receives the holders as id, result, error, busy, message, an order
                // different from the constructor's, so keep it when editing any branch.
                DissociateDevice task = new DissociateDevice(repo, device, id, result, error, busy, message, (kotlin.coroutines.Continuation) null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                break;
            case 1:
                String email = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
                ReviewScreens.setBusy(busy, true);
                message.setValue("Envoi de l’invitation…");
                result.setValue((Object) null);
                ReviewScreens.setFinished(error, false);
                SendInvitation task2 = new SendInvitation(repo, email, id, result, error, busy, message, (kotlin.coroutines.Continuation) null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task2);
                break;
            case 2:
                String userId = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
                ReviewScreens.setBusy(busy, true);
                message.setValue("Retrait du membre…");
                result.setValue((Object) null);
                ReviewScreens.setFinished(error, false);
                RemoveMember task3 = new RemoveMember(repo, userId, id, result, error, busy, message, (kotlin.coroutines.Continuation) null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task3);
                break;
            default:
                String invitationId = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invitationId, "invitationId");
                ReviewScreens.setBusy(busy, true);
                message.setValue("Annulation de l’invitation…");
                result.setValue((Object) null);
                ReviewScreens.setFinished(error, false);
                CancelInvitation task4 = new CancelInvitation(repo, invitationId, id, result, error, busy, message, (kotlin.coroutines.Continuation) null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task4);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
