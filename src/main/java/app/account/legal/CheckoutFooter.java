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
import runtime.MutableState;

import strings.StringUtils;

import lambdas.ComposableLambdas;

import app.review.ButtonContent2;

import core.Unit;

import functions.Action;
import functions.CardContent;
import functions.ComposeFunction2;
import functions.SignInHandler;

import internal.Intrinsics;

/**
 * All flags and states come from the caller, and this class only reads them; it writes none.
 */
public final class CheckoutFooter implements ComposeFunction2 {
    public final SignInHandler actions;
    public final CardContent sheetContent;
    public final boolean isProcessing;
    public final boolean isReadOnly;
    public final boolean isBusy;
    public final boolean isOffline;
    public final boolean isDisabled;
    public final MutableState emailState;
    public final MutableState phoneState;
    public final MutableState codeState;
    public final MutableState dialogState;
    public final MutableState amountState;
    public final MutableState methodState;
    public final MutableState termsState;
    public final MutableState privacyState;
    public final MutableState verifiedState;
    public final MutableState retryState;
    public final MutableState errorState;

    public CheckoutFooter(SignInHandler actions, CardContent sheetContent, boolean isProcessing, boolean isReadOnly, boolean isBusy, boolean isOffline, boolean isDisabled, MutableState emailState, MutableState phoneState, MutableState codeState, MutableState dialogState, MutableState amountState, MutableState methodState, MutableState termsState, MutableState privacyState, MutableState verifiedState, MutableState retryState, MutableState errorState) {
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
            MutableState email = this.emailState;
            MutableState phone = this.phoneState;
            MutableState code = this.codeState;
            MutableState dialog = this.dialogState;
            MutableState amount = this.amountState;
            MutableState method = this.methodState;
            MutableState terms = this.termsState;
            MutableState privacy = this.privacyState;
            MutableState verified = this.verifiedState;
            MutableState retry = this.retryState;
            MutableState error = this.errorState;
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
            ActionButtons.PrimaryButton((Action) rememberedValue, null, (this.isProcessing || AccountScreenKt.readBooleanStateB(email) || StringUtils.isBlank((String) error.getValue()) || this.isReadOnly || ((String) amount.getValue()).length() < 10 || this.isBusy || ((Boolean) verified.getValue() && (StringUtils.trim((String) retry.getValue()).toString().length() < 2 || this.isOffline || !Intrinsics.areEqual((String) method.getValue(), (String) amount.getValue()) || this.isDisabled || !((Boolean) terms.getValue()).booleanValue() || !((Boolean) privacy.getValue()).booleanValue()))) ? false : true, null, null, null, null, null, ComposableLambdas.composableLambda(137105049, new ButtonContent2(email, verified, 1), composer), composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
