/*
 * Holds the whole set of dependencies, callbacks and state holders for the scan screen and passes
 * them one level down. When d runs, it applies the incoming padding to the content area. It then
 * draws a surface coloured from the current theme and builds a new ScreenContentFunction from
 * every stored value. The class reads and writes none of the holders itself. Its constructor
 * parameters, its fields and the ScreenContentFunction argument list must therefore stay in the
 * same order, or values would reach the wrong slots.
 */
package app.review;

import android.content.Context;
import app.account.AccountApiClient;
import app.account.CountdownTimer;
import app.account.EntitlementStore;
import app.exam.ExamSession;
import app.exam.SessionStore;
import app.exam.SettingsStore;
import app.manifest.PackageStore;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * ScanScreenContent — Contenu du Scaffold de l'écran de scan.
 * <p>
 * Applique le padding du Scaffold puis délègue la construction de l'UI
 * détaillée à ScreenContentFunction.
 */
public final class ScanScreenContent implements x3.f_2 {
    /**
     * Several names do not match their types: scanRepository is an ExamSession, licenseRepository
     * a SessionStore and accountRepository a SettingsStore, so wiring should follow the declared
     * type.
     */
    public final ExamSession scanRepository;
    /**
     * A raw List, forwarded without inspection; its element type is not checked here.
     */
    public final List copyGroups;
    public final x3.c_2 onScanClick;
    public final SessionStore licenseRepository;
    public final x3.e_2 onOpenPackage;
    public final Context context;
    public final I0.Z_2 packageState;
    public final I0.Z_2 scanState;
    public final I0.Z_2 copyState;
    /**
     * Unlike the other callbacks, this one is declared as x3.h_2, so it cannot be swapped with
     * them.
     */
    public final x3.h_2 onRetry;
    public final x3.a_2 onLicenseTask;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PackageStore packageLoader;
    public final I0.Z_2 licenseState;
    public final x3.c_2 onConfirm;
    public final c.i_2 navController;
    public final SettingsStore accountRepository;
    public final x3.c_2 onCreateAccount;
    public final AccountApiClient authService;
    public final EntitlementStore sessionService;
    /**
     * The same AtomicLong instance is forwarded by reference, so everything built from this object
     * shares one counter.
     */
    public final AtomicLong requestCounter;
    public final CountdownTimer timer;
    public final x3.c_2 onBack;
    public final x3.a_2 onDismiss;
    /**
     * This holder and every I0.Z_2 field below it are stored only to be forwarded; no getValue or
     * setValue call on them happens in this class.
     */
    public final I0.Z_2 scanFlag;
    public final I0.Z_2 copyFlag;
    public final I0.Z_2 licenseFlag;
    public final I0.Z_2 accountFlag;
    public final I0.Z_2 toastFlag;
    public final S0.q_2 snackbarHost;
    /**
     * The only field of type I0.f0_2, kept separately from the I0.Z_2 holders and forwarded in its
     * own slot.
     */
    public final I0.f0_2 scrollState;
    public final I0.Z_2 showDetails;
    public final I0.Z_2 showCopies;
    public final I0.Z_2 expanded;
    public final I0.Z_2 selectedCode;
    public final I0.Z_2 selectedPage;
    public final I0.Z_2 pageCount;
    public final I0.Z_2 selectedPageIndex;
    public final I0.Z_2 scanWarning;
    public final I0.Z_2 copyError;
    public final I0.Z_2 copyWarning;
    public final I0.Z_2 licenseError;
    public final I0.Z_2 licenseWarning;
    public final I0.Z_2 accountError;
    public final I0.Z_2 accountWarning;
    public final I0.Z_2 formValid;
    public final I0.Z_2 emailField;
    public final I0.Z_2 passwordField;
    public final I0.Z_2 nameField;
    public final I0.Z_2 confirmField;
    public final I0.Z_2 termsFlag;
    public final I0.Z_2 busyFlag;
    public final I0.Z_2 retryCount;
    public final I0.Z_2 lastError;
    public final I0.Z_2 lastStatus;
    public final I0.Z_2 dialogOpen;
    public final I0.Z_2 sheetOpen;
    public final I0.Z_2 menuOpen;
    public final I0.Z_2 toastShown;
    public final I0.Z_2 refreshing;

    /**
     * Each parameter is assigned to the field of the same name with no check or default, so a null
     * argument reaches ScreenContentFunction unchanged.
     */
    public ScanScreenContent(ExamSession scanRepository, List copyGroups, x3.c_2 onScanClick, SessionStore licenseRepository, x3.e_2 onOpenPackage, Context context, I0.Z_2 packageState, I0.Z_2 scanState, I0.Z_2 copyState, x3.h_2 onRetry, x3.a_2 onLicenseTask, kotlinx.coroutines.CoroutineScope scope, PackageStore packageLoader, I0.Z_2 licenseState, x3.c_2 onConfirm, c.i_2 navController, SettingsStore accountRepository, x3.c_2 onCreateAccount, AccountApiClient authService, EntitlementStore sessionService, AtomicLong requestCounter, CountdownTimer timer, x3.c_2 onBack, x3.a_2 onDismiss, I0.Z_2 scanFlag, I0.Z_2 copyFlag, I0.Z_2 licenseFlag, I0.Z_2 accountFlag, I0.Z_2 toastFlag, S0.q_2 snackbarHost, I0.f0_2 scrollState, I0.Z_2 showDetails, I0.Z_2 showCopies, I0.Z_2 expanded, I0.Z_2 selectedCode, I0.Z_2 selectedPage, I0.Z_2 pageCount, I0.Z_2 selectedPageIndex, I0.Z_2 scanWarning, I0.Z_2 copyError, I0.Z_2 copyWarning, I0.Z_2 licenseError, I0.Z_2 licenseWarning, I0.Z_2 accountError, I0.Z_2 accountWarning, I0.Z_2 formValid, I0.Z_2 emailField, I0.Z_2 passwordField, I0.Z_2 nameField, I0.Z_2 confirmField, I0.Z_2 termsFlag, I0.Z_2 busyFlag, I0.Z_2 retryCount, I0.Z_2 lastError, I0.Z_2 lastStatus, I0.Z_2 dialogOpen, I0.Z_2 sheetOpen, I0.Z_2 menuOpen, I0.Z_2 toastShown, I0.Z_2 refreshing) {
        this.scanRepository = scanRepository;
        this.copyGroups = copyGroups;
        this.onScanClick = onScanClick;
        this.licenseRepository = licenseRepository;
        this.onOpenPackage = onOpenPackage;
        this.context = context;
        this.packageState = packageState;
        this.scanState = scanState;
        this.copyState = copyState;
        this.onRetry = onRetry;
        this.onLicenseTask = onLicenseTask;
        this.scope = scope;
        this.packageLoader = packageLoader;
        this.licenseState = licenseState;
        this.onConfirm = onConfirm;
        this.navController = navController;
        this.accountRepository = accountRepository;
        this.onCreateAccount = onCreateAccount;
        this.authService = authService;
        this.sessionService = sessionService;
        this.requestCounter = requestCounter;
        this.timer = timer;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.scanFlag = scanFlag;
        this.copyFlag = copyFlag;
        this.licenseFlag = licenseFlag;
        this.accountFlag = accountFlag;
        this.toastFlag = toastFlag;
        this.snackbarHost = snackbarHost;
        this.scrollState = scrollState;
        this.showDetails = showDetails;
        this.showCopies = showCopies;
        this.expanded = expanded;
        this.selectedCode = selectedCode;
        this.selectedPage = selectedPage;
        this.pageCount = pageCount;
        this.selectedPageIndex = selectedPageIndex;
        this.scanWarning = scanWarning;
        this.copyError = copyError;
        this.copyWarning = copyWarning;
        this.licenseError = licenseError;
        this.licenseWarning = licenseWarning;
        this.accountError = accountError;
        this.accountWarning = accountWarning;
        this.formValid = formValid;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.nameField = nameField;
        this.confirmField = confirmField;
        this.termsFlag = termsFlag;
        this.busyFlag = busyFlag;
        this.retryCount = retryCount;
        this.lastError = lastError;
        this.lastStatus = lastStatus;
        this.dialogOpen = dialogOpen;
        this.sheetOpen = sheetOpen;
        this.menuOpen = menuOpen;
        this.toastShown = toastShown;
        this.refreshing = refreshing;
    }

    @Override
    public final Object d(Object androidx_compose_foundation_layout_PaddingValues, Object androidx_compose_runtime__composer2, Object num) {
        // The untyped arguments are cast in fixed order: padding, composer, then an Integer change
        // mask; a different order throws ClassCastException.
        final p0.N_2 appPadding = (p0.N_2) androidx_compose_foundation_layout_PaddingValues;
        final I0.o_2 $composer = (I0.o_2) androidx_compose_runtime__composer2;
        int $changed = (Integer) num;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appPadding, "appPadding");
        // When the incoming mask leaves the padding bits unset, they are filled in from the
        // composer's g check on appPadding before the mask is tested below.
        if (($changed & 6) == 0) {
            $changed |= $composer.g(appPadding) ? 4 : 2;
        }
        // The surface is built only when this check on the mask passes; otherwise only R is
        // called.
        if ($composer.O($changed & 1, ($changed & 0x13) != 18)) {
            // The padding is applied to the modifier before the surface uses it, and the surface
            // colour is field n of the theme read through the local. A new ScreenContentFunction
            // is built on every pass through this branch, so it always sees the current field
            // values.
            F0.M2_2.a(androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.c_2.c, appPadding
            ), null, ((F0.h0_2) $composer.k(F0.j0_2.a)).n, 0L, 0.0f, 0.0f, null, Q0.k_2.d(1065119642, new ScreenContentFunction(this.scanRepository, this.copyGroups, this.onScanClick, this.licenseRepository, this.onOpenPackage, this.context, this.packageState, this.scanState, this.copyState, this.onRetry, this.onLicenseTask, this.scope, this.packageLoader, this.licenseState, this.onConfirm, this.navController, this.accountRepository, this.onCreateAccount, this.authService, this.sessionService, this.requestCounter, this.timer, this.onBack, this.onDismiss, this.scanFlag, this.copyFlag, this.licenseFlag, this.accountFlag, this.toastFlag, this.snackbarHost, this.scrollState, this.showDetails, this.showCopies, this.expanded, this.selectedCode, this.selectedPage, this.pageCount, this.selectedPageIndex, this.scanWarning, this.copyError, this.copyWarning, this.licenseError, this.licenseWarning, this.accountError, this.accountWarning, this.formValid, this.emailField, this.passwordField, this.nameField, this.confirmField, this.termsFlag, this.busyFlag, this.retryCount, this.lastError, this.lastStatus, this.dialogOpen, this.sheetOpen, this.menuOpen, this.toastShown, this.refreshing), $composer), $composer, 12582912, 122);
        } else {
            $composer.R();
        }
        // Both branches return the same value, so the caller cannot tell whether the surface was
        // emitted.
        return kotlin.Unit.INSTANCE;
    }
}
