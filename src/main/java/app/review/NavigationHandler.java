/*
 * Dispatches five single-argument UI events through g(), chosen by mode. It uses three typed
 * holders and two untyped slots whose meaning depends on mode. Mode 0 activates a chosen exam
 * session and opens its management screen. Mode 1 decides which screen is actually shown for a
 * requested destination. Mode 2 starts a license import from a picked Uri, and mode 3 starts a
 * password reset for an email. The default wraps a copy deletion in a DeleteCopyTask and gates it
 * behind StepAction.DELETE_COPY.
 */
package app.review;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import app.account.AccountApiClient;
import app.account.StepAction;
import app.account.CapabilityGate;
import app.exam.CorrectedCopy;
import app.exam.ExamSession;
import app.exam.SessionStore;

public final class NavigationHandler implements x3.c_2 {
    public final int mode;
    public final Object owner;
    public final I0.Z_2 flagState;
    public final I0.Z_2 textState;
    public final I0.Z_2 valueState;
    public final Object helper;
    public final Object extra;

    /**
     * Scope-first constructor; the untyped helper and extra come after the three holders.
     */
    public NavigationHandler(kotlinx.coroutines.CoroutineScope scope, I0.Z_2 flagState, I0.Z_2 textState, I0.Z_2 valueState, Object helper,
            Object extra, int mode) {
        this.mode = mode;
        this.owner = scope;
        this.flagState = flagState;
        this.textState = textState;
        this.valueState = valueState;
        this.helper = helper;
        this.extra = extra;
    }

    /**
     * Same fields as the other constructor, but helper comes second, before the holders.
     */
    public NavigationHandler(Object owner, Object helper, I0.Z_2 flagState, I0.Z_2 textState, I0.Z_2 valueState,
            Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.helper = helper;
        this.flagState = flagState;
        this.textState = textState;
        this.valueState = valueState;
        this.extra = extra;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    SessionStore sessionStore = (SessionStore) this.owner;
                    x3.c_2 navigate = (x3.c_2) this.helper;
                    I0.f0_2 refreshCounter = (I0.f0_2) this.extra;
                    ExamSession session = (ExamSession) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "session");
                    String id = session.id;
                    // The dialog, text and value holders change and refreshCounter grows by one
                    // only when setActiveSession returns true; navigation to SESSION_MANAGE
                    // happens either way.
                    if (sessionStore.setActiveSession(id)) {
                        AmcScreensKt.setDialogVisible(this.flagState, true);
                        this.textState.setValue(null);
                        this.valueState.setValue(id);
                        refreshCounter.h(refreshCounter.g() + 1);
                    }
                    navigate.g(AppScreen.SESSION_MANAGE);
                    break;
                }
            case 1:
                {
                    Context context = (Context) this.owner;
                    CapabilityGate gate = (CapabilityGate) this.helper;
                    I0.Z_2 paywallVisible = (I0.Z_2) this.extra;
                    AppScreen destination = (AppScreen) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
                    // step may be null, and then no subscription check applies.
                    StepAction step = AmcScreensKt.mapActionToStep(destination);
                    // screens that must not be opened while an import is running
                    AppScreen[] guardedScreens = new AppScreen[5];
                    guardedScreens[0] = AppScreen.SESSIONS;
                    guardedScreens[1] = AppScreen.NEW_SESSION;
                    guardedScreens[2] = AppScreen.SESSION_MANAGE;
                    guardedScreens[3] = AppScreen.BACKUPS;
                    guardedScreens[4] = AppScreen.IMPORT;
                    boolean contains = kotlin.collections.ArraysKt.toSet(guardedScreens).contains(destination);
                    // While flagState shows an import running, a guarded destination is refused
                    // with a long toast and the screen held in textState is returned instead. For
                    // example, asking for SESSIONS mid-import returns that current screen.
                    if (AmcScreensKt.isVisibleState(this.flagState) && contains) {
                        Toast.makeText(context,
                                "Import en cours : annulez-le ou attendez sa fin avant de changer de session ou de sujet.",
                                1).show();
                        destination = (AppScreen) this.textState.getValue();
                    } else if (step != null && !gate.isAllowed(step)) {
                        String message = CapabilityGate.reasonFor(step);
                        this.valueState.setValue(message);
                        AmcScreensKt.setFlagState2(paywallVisible, true);
                        destination = AppScreen.SUBSCRIPTION;
                    }
                    return destination;
                }
            case 2:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.owner;
                    Context context = (Context) this.helper;
                    I0.Z_2 resultState = (I0.Z_2) this.extra;
                    Uri uri = (Uri) obj;
                    // A null Uri changes nothing and hands nothing on.
                    if (uri != null) {
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImportLicense(this.flagState, this.textState,
                                this.valueState, context, uri, resultState, null));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.owner;
                    I0.Z_2 dialogState = (I0.Z_2) this.helper;
                    AccountApiClient client = (AccountApiClient) this.extra;
                    String email = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
                    I0.Z_2 loadingState = this.flagState;
                    // Loading is set, the message shown, the old error cleared and the dialog
                    // closed before the job is handed on. The same holders are passed into
                    // PasswordResetJob so it can update them.
                    AmcScreensKt.setLoading(loadingState, true);
                    I0.Z_2 messageState = this.textState;
                    messageState.setValue("Envoi du lien\u2026");
                    I0.Z_2 errorState = this.valueState;
                    errorState.setValue(null);
                    AmcScreensKt.setFlagState2(dialogState, false);
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PasswordResetJob(client, email, errorState, dialogState,
                            loadingState, messageState, null));
                    break;
                }
            default:
                {
                    x3.e_2 runGated = (x3.e_2) this.owner;
                    Context context = (Context) this.helper;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.extra;
                    CorrectedCopy deletedCopy = (CorrectedCopy) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deletedCopy, "deletedCopy");
                    // With mode 0 these land as subject = copy, itemsRef = flagState (the copy
                    // list), selectionRef = textState (the selected id) and currentRef =
                    // valueState (the manifest), so the three holders must be passed in that
                    // order.
                    DeleteCopyTask deleteTask = new DeleteCopyTask(deletedCopy, context, this.flagState,
                            this.textState, this.valueState, scope, 0);
                    runGated.e(StepAction.DELETE_COPY, deleteTask);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
