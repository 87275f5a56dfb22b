/*
 * Receives an AmcSubject and its manifest JSON and checks both through Intrinsics.checkNotNullParameter. It then bundles
 * them with the session store, context, callbacks and every screen holder into a
 * SessionImportAction. The action is not run here; it is given to amcImportLicense together with
 * StepAction.IMPORT_SUBJECT, which leaves running it to that callback.
 */
package app.review;

import android.content.Context;

import app.account.StepAction;
import app.exam.SessionStore;
import app.manifest.AmcSubject;

/**
 * All fields are only carried through to the SessionImportAction; the handler neither reads nor
 * changes any of them itself.
 */
public final class ImportPackageHandler implements x3.e_2 {
    public final x3.e_2 amcImportLicense;
    public final SessionStore sessionStore;
    public final Context context;
    public final x3.h_2 onImported;
    public final S0.q_2 controller;
    public final I0.Z_2 subjectState;
    public final I0.Z_2 copiesState;
    public final I0.Z_2 studentsState;
    public final I0.Z_2 selectionState;
    public final I0.Z_2 progressState;
    public final I0.Z_2 errorState;
    public final I0.Z_2 messageState;
    public final I0.Z_2 busyState;
    public final I0.Z_2 manifestState;
    public final I0.Z_2 resultState;
    public final I0.Z_2 dialogState;

    public ImportPackageHandler(x3.e_2 amcImportLicense, SessionStore sessionStore, Context context,
            x3.h_2 onImported, S0.q_2 controller, I0.Z_2 subjectState, I0.Z_2 copiesState, I0.Z_2 studentsState,
            I0.Z_2 selectionState, I0.Z_2 progressState, I0.Z_2 errorState, I0.Z_2 messageState,
            I0.Z_2 busyState, I0.Z_2 manifestState, I0.Z_2 resultState, I0.Z_2 dialogState) {
        this.amcImportLicense = amcImportLicense;
        this.sessionStore = sessionStore;
        this.context = context;
        this.onImported = onImported;
        this.controller = controller;
        this.subjectState = subjectState;
        this.copiesState = copiesState;
        this.studentsState = studentsState;
        this.selectionState = selectionState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.messageState = messageState;
        this.busyState = busyState;
        this.manifestState = manifestState;
        this.resultState = resultState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        AmcSubject packageData = (AmcSubject) obj;
        String manifestJson = (String) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageData, "packageData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manifestJson, "manifestJson");
        SessionImportAction importAction;
        importAction = new SessionImportAction(sessionStore, packageData, context, manifestJson, onImported,
                controller, subjectState, copiesState, studentsState, this.selectionState, progressState,
                errorState, messageState, this.busyState, manifestState, resultState, dialogState);
        // The return value does not depend on the import; e() always returns kotlin.Unit.INSTANCE after
        // handing the action over.
        amcImportLicense.e(StepAction.IMPORT_SUBJECT, importAction);
        return kotlin.Unit.INSTANCE;
    }
}
