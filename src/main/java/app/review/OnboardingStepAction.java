/*
 * Runs one onboarding step chosen by kind. Kinds 0, 1 and 2 record consent, privacy
 * acknowledgement or legal agreement. Each of them sets a loading flag, shows a progress message,
 * clears pdfItems, switches documentPath off and hands the matching update action to BuildersKt.launch.
 * Kind 3 decides where to resume: it navigates to the document import or PDF review screen when
 * one is pending, or starts a LoadReportsJob when an account and a document path exist.
 */
package app.review;

import android.content.Context;

import app.account.AccountApiClient;
import app.account.EntitlementStore;
import app.manifest.AmcSubject;

import java.util.List;

public final class OnboardingStepAction implements x3.a_2 {

    public final int kind;

    /**
     * source and target are Object because their types depend on kind. They hold an
     * AccountApiClient and an EntitlementStore for kinds 0 to 2, and a navigation callback and a
     * Context for kind 3; each case casts them back.
     */
    public final Object source;
    public final Object target;

    public final I0.Z_2 account;

    public final I0.Z_2 isImporting;
    public final I0.Z_2 pdfItems;
    public final I0.Z_2 documentPath;
    public final I0.Z_2 status;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Used for kinds 0 to 2; the other constructor always sets kind to 3.
     */
    public OnboardingStepAction(kotlinx.coroutines.CoroutineScope scope, I0.Z_2 account, I0.Z_2 isImporting, I0.Z_2 pdfItems, I0.Z_2 documentPath, AccountApiClient accountApiClient, EntitlementStore entitlementStore, I0.Z_2 status, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.account = account;
        this.isImporting = isImporting;
        this.pdfItems = pdfItems;
        this.documentPath = documentPath;
        this.source = accountApiClient;
        this.target = entitlementStore;
        this.status = status;
    }

    public OnboardingStepAction(x3.c_2 navigate, kotlinx.coroutines.CoroutineScope scope, I0.Z_2 account, I0.Z_2 isImporting, I0.Z_2 pdfItems, I0.Z_2 documentPath, I0.Z_2 status, Context context) {
        this.kind = 3;
        this.scope = scope;
        this.account = account;
        this.isImporting = isImporting;
        this.pdfItems = pdfItems;
        this.documentPath = documentPath;
        this.source = navigate;
        this.target = context;
        this.status = status;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                AccountApiClient accountApi = (AccountApiClient) this.source;
                EntitlementStore accountStore = (EntitlementStore) this.target;
                I0.Z_2 accountState = this.account;
                // Here account receives the loading flag and isImporting the progress message.
                // pdfItems is cleared to null and documentPath gets setFlagState2(false). The
                // action is given these holders along with status.
                AmcScreensKt.setLoading(accountState, true);
                I0.Z_2 importing = this.isImporting;
                importing.setValue("Enregistrement du consentement…");
                I0.Z_2 pdfReview = this.pdfItems;
                pdfReview.setValue(null);
                I0.Z_2 path = this.documentPath;
                AmcScreensKt.setFlagState2(path, false);
                UpdateConsentAction action = new UpdateConsentAction(accountApi, accountStore, this.status, pdfReview, path, accountState, importing, null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                AccountApiClient accountApi = (AccountApiClient) this.source;
                EntitlementStore accountStore = (EntitlementStore) this.target;
                I0.Z_2 accountState = this.account;
                // Same sequence as case 0, differing only in the message and the action handed
                // off.
                AmcScreensKt.setLoading(accountState, true);

                I0.Z_2 importing = this.isImporting;
                importing.setValue("Enregistrement de la prise de connaissance…");

                I0.Z_2 pdfReview = this.pdfItems;
                pdfReview.setValue(null);

                I0.Z_2 path = this.documentPath;
                AmcScreensKt.setFlagState2(path, false);
                UpdatePrivacyAction action = new UpdatePrivacyAction(accountApi, accountStore, this.status, pdfReview, path, accountState, importing, null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                AccountApiClient accountApi = (AccountApiClient) this.source;
                EntitlementStore accountStore = (EntitlementStore) this.target;
                I0.Z_2 accountState = this.account;
                // Same sequence again, handing off UpdateLegalAgreementAction.
                AmcScreensKt.setLoading(accountState, true);

                I0.Z_2 importing = this.isImporting;
                importing.setValue("Enregistrement de l’accord juridique…");

                I0.Z_2 pdfReview = this.pdfItems;
                pdfReview.setValue(null);

                I0.Z_2 path = this.documentPath;
                AmcScreensKt.setFlagState2(path, false);
                UpdateLegalAgreementAction action = new UpdateLegalAgreementAction(accountApi, accountStore, this.status, pdfReview, path, accountState, importing, null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                x3.c_2 navigate = (x3.c_2) this.source;
                Context context = (Context) this.target;

                AmcSubject account = (AmcSubject) this.account.getValue();
                // Checked in priority order: a visible import wins over pending PDF items, which
                // win over resuming a report. When none applies, nothing happens.
                if (AmcScreensKt.isVisibleState(this.isImporting)) {
                    navigate.g(AppScreen.DOCUMENT_IMPORT);
                } else if (!((List) this.pdfItems.getValue()).isEmpty()) {
                    navigate.g(AppScreen.PDF_IMPORT_REVIEW);
                } else if (account != null && (String) this.documentPath.getValue() != null) {
                    // isImporting is set to TRUE and a status message is shown before
                    // LoadReportsJob is handed off. The job receives both holders, pdfItems,
                    // documentPath and the navigation callback.
                    this.isImporting.setValue(Boolean.TRUE);
                    this.status.setValue("Reprise du bilan en cours…");
                    LoadReportsJob loadReports = new LoadReportsJob(navigate, context, account, this.documentPath, this.isImporting, this.status, this.pdfItems, null);
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, loadReports);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
