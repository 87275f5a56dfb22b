/*
 * Composes a single primary button whose click runs a SignInAction built from the handler, the
 * sheet content and eleven shared state objects. The action is remembered and rebuilt only when
 * actions or sheetContent change. The states are passed as objects, not values, so no rebuild is
 * needed when they change. Whether the button is enabled is recomputed from the flags and the
 * current state values on every composition.
 */
package app.account.legal;

import material.ActionButtons;

import runtime.Composer;
import runtime.ComposerConstants;
import I0.Z_2;

import kotlin.text.StringsKt;

import lambdas.ComposableLambdas;

import app.review.ButtonContent2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import functions.ComposeFunction2;


import kotlin.jvm.internal.Intrinsics;

/**
 * All flags and states come from the caller, and this class only reads them; it writes none.
 */
public final class CheckoutFooter implements ComposeFunction2 {
    public final x3.g_2 actions;
    public final x3.f_2 sheetContent;
    public final boolean isProcessing;
    public final boolean isReadOnly;
    public final boolean isBusy;
    public final boolean isOffline;
    public final boolean isDisabled;
    public final Z_2 emailState;
    public final Z_2 phoneState;
    public final Z_2 codeState;
    public final Z_2 dialogState;
    public final Z_2 amountState;
    public final Z_2 methodState;
    public final Z_2 termsState;
    public final Z_2 privacyState;
    public final Z_2 verifiedState;
    public final Z_2 retryState;
    public final Z_2 errorState;

    public CheckoutFooter(x3.g_2 actions, x3.f_2 sheetContent, boolean isProcessing, boolean isReadOnly, boolean isBusy, boolean isOffline, boolean isDisabled, Z_2 emailState, Z_2 phoneState, Z_2 codeState, Z_2 dialogState, Z_2 amountState, Z_2 methodState, Z_2 termsState, Z_2 privacyState, Z_2 verifiedState, Z_2 retryState, Z_2 errorState) {
        this.actions = actions;
        this.sheetContent = sheetContent;
        this.isProcessing = isProcessing;
        this.isReadOnly = isReadOnly;
        this.isBusy = isBusy;
        this.isOffline = isOffline;
        this.isDisabled = isDisabled;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.codeState = codeState;
        this.dialogState = dialogState;
        this.amountState = amountState;
        this.methodState = methodState;
        this.termsState = termsState;
        this.privacyState = privacyState;
        this.verifiedState = verifiedState;
        this.retryState = retryState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // If shouldExecute returns false, the previously emitted button is kept through
        // skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            boolean changed = composer.changed(this.actions) | composer.changed(this.sheetContent);
            Object rememberedValue = composer.rememberedValue();
            Z_2 email = this.emailState;
            Z_2 phone = this.phoneState;
            Z_2 code = this.codeState;
            Z_2 dialog = this.dialogState;
            Z_2 amount = this.amountState;
            Z_2 method = this.methodState;
            Z_2 terms = this.termsState;
            Z_2 privacy = this.privacyState;
            Z_2 verified = this.verifiedState;
            Z_2 retry = this.retryState;
            Z_2 error = this.errorState;
            // Rebuilding when actions or sheetContent differ keeps the remembered action pointing
            // at the current handler and sheet content.
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new SignInAction(this.actions, this.sheetContent, email, phone, code, dialog, amount, method, terms, privacy, verified, retry, error);
                composer.updateRememberedValue(rememberedValue);
            }
            // Enabled only when processing, busy and read-only are all false,
            // readBooleanStateB(email) is false, error is non-blank and amount holds at least 10
            // characters. When verified is true it also needs retry with at least 2 characters
            // after trimming, not offline, method equal to amount, not disabled, and both terms
            // and privacy true. Example: with verified true and retry " a ", trimming leaves 1
            // character, so the button is off. With verified false, those later checks are
            // skipped.
            ActionButtons.PrimaryButton((Function0) rememberedValue, null, (this.isProcessing || AccountScreenKt.readBooleanStateB(email) || StringsKt.isBlank((String) error.getValue()) || this.isReadOnly || ((String) amount.getValue()).length() < 10 || this.isBusy || ((Boolean) verified.getValue() && (StringsKt.trim((String) retry.getValue()).toString().length() < 2 || this.isOffline || !Intrinsics.areEqual((String) method.getValue(), (String) amount.getValue()) || this.isDisabled || !((Boolean) terms.getValue()).booleanValue() || !((Boolean) privacy.getValue()).booleanValue()))) ? false : true, null, null, null, null, null, ComposableLambdas.composableLambda(137105049, new ButtonContent2(email, verified, 1), composer), composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
