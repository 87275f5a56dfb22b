/*
 * A no-argument action that starts either a sign-in or a reset request from values held in shared
 * mutable states. b() first marks loading, clears the error and resets the status. It then reads
 * the current state values and hands them to one of two handlers, together with an AnomalyDecision
 * built over the same states.
 */
package app.account.legal;

import I0.Z_2;

public final class SignInAction implements x3.a_2 {
    public final x3.g_2 signInHandler;
    public final x3.f_2 resetHandler;
    public final Z_2 loadingState;
    public final Z_2 errorState;
    public final Z_2 statusState;
    public final Z_2 codeState;
    public final Z_2 emailState;
    public final Z_2 nameState;
    public final Z_2 phoneState;
    public final Z_2 codeEntryState;
    public final Z_2 isSigningIn;
    public final Z_2 fullNameState;
    public final Z_2 snackbar;

    public SignInAction(x3.g_2 signInHandler, x3.f_2 resetHandler, Z_2 mutableState, Z_2 mutableState2, Z_2 mutableState3, Z_2 mutableState4, Z_2 mutableState5, Z_2 mutableState6, Z_2 mutableState7, Z_2 mutableState8, Z_2 mutableState9, Z_2 mutableState10, Z_2 state) {
        this.signInHandler = signInHandler;
        this.resetHandler = resetHandler;
        this.loadingState = mutableState;
        this.errorState = mutableState2;
        this.statusState = mutableState3;
        this.codeState = mutableState4;
        this.emailState = mutableState5;
        this.nameState = mutableState6;
        this.phoneState = mutableState7;
        this.codeEntryState = mutableState8;
        this.isSigningIn = mutableState9;
        this.fullNameState = mutableState10;
        this.snackbar = state;
    }

    @Override
    public final Object b() {
        // These three writes happen before any handler runs. While the handler works, the states
        // already show loading, no error and an empty status map.
        this.loadingState.setValue(Boolean.TRUE);
        this.errorState.setValue(null);
        this.statusState.setValue(kotlin.collections.MapsKt.emptyMap());
        // AnomalyDecision receives the state objects themselves rather than their values, so
        // whatever it does acts on the same states this action reads and writes.
        LoginErrorHandler anomalyDecision = new LoginErrorHandler(this.loadingState, this.codeState, this.emailState, this.nameState, this.phoneState, this.codeEntryState, this.statusState, this.isSigningIn, this.errorState);
        // isSigningIn is read at the time of the call. True sends the full name, the snackbar
        // value and the email to signInHandler.n, and false sends only the snackbar value and the
        // email to resetHandler.d. A null in isSigningIn throws on unboxing.
        if (((Boolean) this.isSigningIn.getValue()).booleanValue()) {
            String str = (String) this.fullNameState.getValue();
            String str2 = (String) this.snackbar.getValue();
            String str3 = (String) this.emailState.getValue();
            this.signInHandler.n(str, str2, str3, anomalyDecision);
        } else {
            String str4 = (String) this.snackbar.getValue();
            String str5 = (String) this.emailState.getValue();
            this.resetHandler.d(str4, str5, anomalyDecision);
        }
        return kotlin.Unit.INSTANCE;
    }
}
