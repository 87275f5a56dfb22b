/*
 * The SUBSCRIPTION destination: the "Compte et abonnement" screen (AccountScreenKt.accountScreen)
 * with the state it shows and its callbacks joined to the account jobs. The screen's own holders
 * (plans, devices, payments, team, busy and message) live here; the entitlement is the root's, so
 * the licence gate sees every snapshot a job saves. Each callback is the project's glue class for
 * that job (LoginSubmitAction, AccountCreateAction, MemberActions, LicenseTask ...), built over
 * the same holders in the order the glue hands them on; the jobs no glue class launches
 * (replacing this phone, loading plans or the team, leaving the team, resuming a payment) are
 * launched here in the same way.
 */
package app.review

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.account.AccountApiClient
import app.account.AccountDevice
import app.account.AccountOrganization
import app.account.AccountPayment
import app.account.EntitlementSnapshot
import app.account.EntitlementStatus
import app.account.EntitlementStore
import app.account.SubscriptionPlan
import app.account.legal.AccountScreenKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong

/**
 * Shows the account screen. entitlement is the root's holder of the saved snapshot (null before
 * any); isOnline is the connectivity the root watches (null while unknown).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun subscriptionScreen(
    context: Context,
    client: AccountApiClient,
    store: EntitlementStore,
    scope: CoroutineScope,
    requestCounter: AtomicLong,
    entitlement: MutableState<Any?>,
    isOnline: MutableState<Any?>,
    onBack: Function0<*>,
    composer: I0.o_2?,
    changed: Int,
) {
    // Stays null until the plans have been loaded; the screen is handed plans.value.orEmpty(), so
    // "not loaded yet" and "no plans" show the same empty list.
    val plans = remember { mutableStateOf<List<SubscriptionPlan>?>(null) }
    // Only onLoadPlans sets this to true, just before its coroutine starts; OffersLoader receives
    // the holder, and the screen reads it separately from busy.
    val plansLoading = remember { mutableStateOf(false) }
    // Starts as an empty list rather than null; it is filled by LaunchEffect kind 1, changed by
    // MemberActions kind 0 and also handed to AccountCloseAction.
    val devices = remember { mutableStateOf<List<AccountDevice>>(emptyList()) }
    // Null until LaunchEffect kind 0 fills it; like plans, it reaches the screen through
    // orEmpty().
    val payments = remember { mutableStateOf<List<AccountPayment>?>(null) }
    // Null until loadTeam fills it; MemberActions kinds 1 to 3, CheckoutActionLambda kind 5 and
    // leaveTeamAction all receive this same holder.
    val organization = remember { mutableStateOf<AccountOrganization?>(null) }
    // busy, busyMessage, message and messageIsError form one progress-and-result set that nearly
    // every job shares; start() writes all four together.
    val busy = remember { mutableStateOf(false) }
    val busyMessage = remember { mutableStateOf<String?>(null) }
    val message = remember { mutableStateOf<String?>(null) }
    val messageIsError = remember { mutableStateOf(false) }
    // Set to true by the sign-in path in updateSessionState; login, register, sign-out, refresh,
    // restore and deviceAuthorizeJob all receive this holder, and the screen is handed its value.
    val deviceLimitReached = remember { mutableStateOf(false) }
    // What the licence jobs report beside the message: the dialog text and an ended session.
    val errorDialog = remember { mutableStateOf<String?>(null) }
    // Only the two LicenseTask callbacks receive this holder; nothing in this function reads it.
    val sessionExpired = remember { mutableStateOf(false) }
    // Kept across recompositions and handed only to the email-verification job; it is a separate
    // counter from the root's requestCounter.
    val confirmationGuard = remember { AtomicLong() }

    // Casts a Compose holder to the I0.Z_2 form that the glue classes take; the object stays the
    // same, so a glue class and the screen read and write one shared state.
    val z = { state: MutableState<*> -> state as I0.Z_2 }
    // Keyed only on client, store and scope. When context, requestCounter, entitlement or isOnline
    // are replaced, the callbacks keep the objects they were built with until one of the three
    // keys changes.
    val callbacks = remember(client, store, scope) {
        // Each glue constructor takes its holders positionally, so arguments of the same type must
        // stay in the order shown; a swap still compiles but writes to the wrong state.
        AccountCallbacks(
            onLogin = LoginSubmitAction(scope, z(busy), z(busyMessage), z(message), z(messageIsError), client, store,
                requestCounter, z(entitlement), z(deviceLimitReached)),
            onRegister = AccountCreateAction(scope, z(busy), z(busyMessage), z(message), z(messageIsError), client, store,
                requestCounter, z(entitlement), z(deviceLimitReached)),
            onSignOut = SessionChangeTask(scope, z(busy), z(busyMessage), client, store, requestCounter, z(entitlement),
                z(errorDialog), z(messageIsError), z(message), z(deviceLimitReached)),
            onRefresh = LicenseTask(scope, z(busy), z(busyMessage), z(message), z(messageIsError), client, store,
                requestCounter, z(entitlement), z(errorDialog), z(sessionExpired), z(deviceLimitReached), 0),
            onRestore = LicenseTask(scope, z(busy), z(busyMessage), z(message), z(messageIsError), client, store,
                requestCounter, z(entitlement), z(errorDialog), z(sessionExpired), z(deviceLimitReached), 1),
            onReplaceDevice = x3.a_2 {
                // Runs synchronously in the click, before launch, so the busy state and the
                // progress text appear without waiting for the coroutine to be dispatched.
                start(busy, busyMessage, message, messageIsError, "Remplacement du téléphone…")
                // The job runs in the caller's scope after the click returns, so it outlives
                // nothing that scope does not.
                scope.launch {
                    // Casts the root's entitlement holder to its typed form; the object is the
                    // same, so a snapshot the job writes there is what the licence gate reads.
                    deviceAuthorizeJob(client, store, entitlement as MutableState<EntitlementSnapshot?>, message,
                        messageIsError, deviceLimitReached, busy, busyMessage)
                }
                // The x3.a_2 lambda's result is Unit, as for every no-argument callback built
                // here.
                Unit
            },
            onRequestEmailVerification = CheckoutActionLambda(scope, z(busy), z(busyMessage), z(message),
                z(messageIsError), client, store, confirmationGuard, z(entitlement), 3),
            onRequestPasswordReset = NavigationHandler(scope, z(busy), z(busyMessage), z(message),
                z(messageIsError) as Any, client, 3),
            onLoadPlans = x3.a_2 {
                // Set before the launch so the loading indicator shows at once; unlike the busy
                // jobs, loading plans does not call start, so the current message is left as it
                // is.
                plansLoading.value = true
                // OffersLoader receives plans, message, messageIsError and plansLoading, so the
                // result or an error lands in those holders.
                scope.launch { OffersLoader(client, plans, message, messageIsError, plansLoading).load() }
                Unit
            },
            onPurchase = CheckoutActionLambda(scope, z(busy), z(busyMessage), z(message), z(messageIsError), client,
                context, store, z(entitlement)),
            onResumePayment = x3.c_2 { url ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url as String)))
                // Resuming a payment sets no busy flag or message; the URL is passed straight to
                // ACTION_VIEW, and a value that is not a String fails the cast above.
                Unit
            },
            onLoadDevices = LaunchEffect(scope, client, z(devices), 1),
            onRevokeDevice = MemberActions(scope, z(busy), z(busyMessage), z(message), z(messageIsError), client,
                z(devices), 0),
            onLoadPayments = LaunchEffect(scope, client, z(payments), 0),
            onLoadOrganization = x3.a_2 {
                // Loading the team skips start, so busy stays unchanged and an earlier message
                // stays visible while it runs.
                scope.launch { loadTeam(client, organization, message, messageIsError) }
                // This callback returns as soon as the coroutine is launched; it does not wait for
                // the team to load.
                Unit
            },
            onInviteOrganizationMember = MemberActions(scope, z(busy), z(busyMessage), z(message), z(messageIsError),
                client, z(organization), 1),
            onAcceptOrganizationInvitation = CheckoutActionLambda(scope, z(busy), z(busyMessage), z(message),
                z(messageIsError), client, z(organization), store, z(entitlement), 5),
            onRemoveOrganizationMember = MemberActions(scope, z(busy), z(busyMessage), z(message), z(messageIsError),
                client, z(organization), 2),
            onCancelOrganizationInvitation = MemberActions(scope, z(busy), z(busyMessage), z(message),
                z(messageIsError), client, z(organization), 3),
            onLeaveOrganization = x3.a_2 {
                // Leaving the team is a busy job, so it clears the message and shows its own
                // progress text first.
                start(busy, busyMessage, message, messageIsError, "Départ de l’équipe…")
                // Launched in the shared scope, like the other jobs built here, so it can finish
                // after the click handler has returned.
                scope.launch {
                    // Receives both the store and the root's entitlement holder along with the
                    // organization, so leaving can change the saved licence snapshot as well as
                    // the team.
                    leaveTeamAction(client, store, organization as MutableState<Any?>,
                        entitlement as MutableState<EntitlementSnapshot?>, message, messageIsError, busy,
                        busyMessage as MutableState<Any?>)
                }
                // Unit again: the click returns as soon as the job is launched.
                Unit
            },
            onUpdateProfile = ProfileUpdateHandler(scope, z(busy), z(busyMessage), z(message), z(messageIsError), client,
                store, z(entitlement)),
            onAcceptPrivacyPolicy = OnboardingStepAction(scope, z(busy), z(busyMessage), z(message), z(messageIsError),
                client, store, z(entitlement), 0),
            onAcknowledgePrivacyPolicy = OnboardingStepAction(scope, z(busy), z(busyMessage), z(message),
                z(messageIsError), client, store, z(entitlement), 1),
            onAcceptLegalDocuments = OnboardingStepAction(scope, z(busy), z(busyMessage), z(message), z(messageIsError),
                client, store, z(entitlement), 2),
            onChangeEmail = CredentialChangeHandler(scope, z(busy), z(busyMessage), z(message), z(messageIsError), client,
                store, z(entitlement), 0),
            onChangePassword = CredentialChangeHandler(scope, z(busy), z(busyMessage), z(message), z(messageIsError),
                client, store, z(entitlement), 1),
            onExportData = ExportJob(scope, z(busy), z(busyMessage), z(message), z(messageIsError), client, context),
            onCloseAccount = AccountCloseAction(scope, z(busy), z(busyMessage), z(message), z(messageIsError), client,
                store, z(entitlement), z(devices), z(payments)),
        )
    }

    // Before anything was saved: signed out, or not configured when the app has no backend address.
    val snapshot = entitlement.value as EntitlementSnapshot?
        ?: EntitlementSnapshot(if (client.isBackendConfigured()) EntitlementStatus.SIGNED_OUT else EntitlementStatus.UNCONFIGURED)
    // with(callbacks) lets each stored callback be named bare in the long argument list below.
    with(callbacks) {
        // accountScreen takes its arguments positionally and needs a composer; a null composer
        // fails at the !! before anything is drawn.
        AccountScreenKt.accountScreen(
            snapshot, plans.value.orEmpty(), plansLoading.value, devices.value, payments.value.orEmpty(),
            organization.value, busy.value, busyMessage.value, message.value, messageIsError.value,
            isOnline.value as Boolean?, deviceLimitReached.value,
            x3.a_2 { onBack.invoke() }, onLogin, onRegister, onSignOut, onRefresh, onRestore, onReplaceDevice,
            onRequestEmailVerification, onRequestPasswordReset, onLoadPlans, onPurchase, onResumePayment, onLoadDevices,
            onRevokeDevice, onLoadPayments, onLoadOrganization, onInviteOrganizationMember, onAcceptOrganizationInvitation,
            onRemoveOrganizationMember, onCancelOrganizationInvitation, onLeaveOrganization, onUpdateProfile,
            onAcceptPrivacyPolicy, onAcknowledgePrivacyPolicy, onAcceptLegalDocuments, onChangeEmail, onChangePassword,
            onExportData, onCloseAccount, composer!!, 0,
        )
    }
}

/** The screen's callbacks, built once per client, store and scope. */
private class AccountCallbacks(
    val onLogin: x3.f_2,
    val onRegister: x3.g_2,
    val onSignOut: x3.a_2,
    val onRefresh: x3.a_2,
    val onRestore: x3.a_2,
    val onReplaceDevice: x3.a_2,
    val onRequestEmailVerification: x3.c_2,
    val onRequestPasswordReset: x3.c_2,
    val onLoadPlans: x3.a_2,
    val onPurchase: x3.c_2,
    val onResumePayment: x3.c_2,
    val onLoadDevices: x3.a_2,
    val onRevokeDevice: x3.c_2,
    val onLoadPayments: x3.a_2,
    val onLoadOrganization: x3.a_2,
    val onInviteOrganizationMember: x3.c_2,
    val onAcceptOrganizationInvitation: x3.c_2,
    val onRemoveOrganizationMember: x3.c_2,
    val onCancelOrganizationInvitation: x3.c_2,
    val onLeaveOrganization: x3.a_2,
    val onUpdateProfile: x3.c_2,
    val onAcceptPrivacyPolicy: x3.a_2,
    val onAcknowledgePrivacyPolicy: x3.a_2,
    val onAcceptLegalDocuments: x3.a_2,
    val onChangeEmail: x3.e_2,
    val onChangePassword: x3.e_2,
    val onExportData: x3.a_2,
    val onCloseAccount: x3.c_2,
)

/** What every account glue class does before its job starts: busy, the progress text, no message. */
private fun start(
    busy: MutableState<Boolean>,
    busyMessage: MutableState<String?>,
    message: MutableState<String?>,
    messageIsError: MutableState<Boolean>,
    progress: String,
) {
    /**
     * start runs synchronously before each busy job is launched, so the screen turns busy in the
     * same frame as the tap.
     */
    busy.value = true
    /**
     * The progress text goes together with busy; every caller here passes a French label ending in
     * an ellipsis.
     */
    busyMessage.value = progress
    /**
     * Clears the previous job's result so it does not stay visible beside the new progress text.
     */
    message.value = null
    /**
     * Reset to false so that a message the next job sets counts as an error only if that job marks
     * it so.
     */
    messageIsError.value = false
}
