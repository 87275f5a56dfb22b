/*
 * Runs one of two license jobs from a callback that takes no arguments. Variant 0 builds a
 * LicenseRefreshJob, and any other value builds a LicenseRestoreJob. Both paths first put the
 * loading, status text, error and busy holders into their starting values. They then pass the same
 * dependencies and holders to the job, which goes with the scope to J3.F_2.y. b returns
 * immediately, without waiting for the job.
 */
package app.review;

import app.account.AccountApiClient;
import app.account.EntitlementStore;
import java.util.concurrent.atomic.AtomicLong;

public final class LicenseTask implements x3.a_2 {
    /**
     * Only 0 selects the refresh path; every other value, including negatives, selects restore.
     */
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final I0.Z_2 loading;
    public final I0.Z_2 statusText;
    public final I0.Z_2 errorState;
    public final I0.Z_2 busyState;
    public final AccountApiClient repository;
    public final EntitlementStore service;
    /**
     * The same AtomicLong instance goes to whichever job is built, so refresh and restore share
     * one counter.
     */
    public final AtomicLong requestCounter;
    public final I0.Z_2 resultState;
    public final I0.Z_2 settings;
    public final I0.Z_2 session;
    public final I0.Z_2 retrySignal;

    public LicenseTask(kotlinx.coroutines.CoroutineScope scope, I0.Z_2 loading, I0.Z_2 statusText, I0.Z_2 errorState, I0.Z_2 busyState, AccountApiClient repository, EntitlementStore service, AtomicLong requestCounter, I0.Z_2 resultState, I0.Z_2 settings, I0.Z_2 session, I0.Z_2 retrySignal, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.loading = loading;
        this.statusText = statusText;
        this.errorState = errorState;
        this.busyState = busyState;
        this.repository = repository;
        this.service = service;
        this.requestCounter = requestCounter;
        this.resultState = resultState;
        this.settings = settings;
        this.session = session;
        this.retrySignal = retrySignal;
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0: {
                I0.Z_2 loading = this.loading;
                AmcScreensKt.setLoading(loading, true);
                I0.Z_2 status = this.statusText;
                status.setValue("Vérification de la licence…");
                I0.Z_2 error = this.errorState;
                // Any earlier error is cleared before the job is created, so it does not remain
                // visible while the new request runs.
                error.setValue(null);
                I0.Z_2 busy = this.busyState;
                AmcScreensKt.setBusy(busy, false);
                // The job receives the very holders set just above, so its later updates act on
                // the same objects the screen reads.
                LicenseRefreshJob refreshTask = new LicenseRefreshJob(repository, service, requestCounter, resultState,
                        error, busy, settings, this.session, retrySignal, loading, status, null);
                J3.F_2.y(scope, null, null, refreshTask, 3);
                break;
            }
            default: {
                I0.Z_2 loading = this.loading;
                AmcScreensKt.setLoading(loading, true);
                I0.Z_2 status = this.statusText;
                // This status text is the only visible difference from the refresh path before the
                // job starts.
                status.setValue("Restauration de la licence…");
                I0.Z_2 error = this.errorState;
                error.setValue(null);
                I0.Z_2 busy = this.busyState;
                AmcScreensKt.setBusy(busy, false);
                // The argument list matches the refresh job exactly; only the job class and the
                // status text differ between the two paths.
                LicenseRestoreJob restoreTask = new LicenseRestoreJob(repository, service, requestCounter, resultState,
                        error, busy, settings, this.session, retrySignal, loading, status, null);
                J3.F_2.y(scope, null, null, restoreTask, 3);
                break;
            }
        }
        return j3.p_2.a;
    }
}
