/*
 * Callback taking a success flag, an optional message and a map. It clears inProgress in every
 * case, then either resets the form states or publishes the errors.
 */
package app.account.legal;

import I0.Z_2;

import java.util.Map;

import kotlin.Unit;

// Result handler for the login or sign-up request: resets the form on success, shows the errors otherwise.
public final class LoginErrorHandler implements x3.f_2 {
    public final Z_2 inProgress;
    public final Z_2 formOpen;
    public final Z_2 emailInput;
    public final Z_2 passwordInput;
    public final Z_2 firstOption;
    public final Z_2 secondOption;
    public final Z_2 fieldErrors;
    public final Z_2 signUpMode;
    public final Z_2 errorMessage;

    public LoginErrorHandler(Z_2 mutableState, Z_2 mutableState2, Z_2 mutableState3, Z_2 mutableState4, Z_2 mutableState5, Z_2 mutableState6, Z_2 mutableState7, Z_2 mutableState8, Z_2 mutableState9) {
        this.inProgress = mutableState;
        this.formOpen = mutableState2;
        this.emailInput = mutableState3;
        this.passwordInput = mutableState4;
        this.firstOption = mutableState5;
        this.secondOption = mutableState6;
        this.fieldErrors = mutableState7;
        this.signUpMode = mutableState8;
        this.errorMessage = mutableState9;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        String str;
        // Throws ClassCastException if the first argument is not a Boolean, the second is neither
        // a String nor null, or the third is not a Map.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str2 = (String) obj2;
        Map map = (Map) obj3;
        Boolean bool = Boolean.FALSE;
        // Cleared before branching, so the busy state ends whichever outcome arrives.
        this.inProgress.setValue(bool);
        // On success, fieldErrors and errorMessage are left untouched, so errors from an earlier
        // failure remain in those states.
        if (booleanValue) {
            this.formOpen.setValue(bool);
            this.emailInput.setValue("");
            this.passwordInput.setValue("");
            this.firstOption.setValue(bool);
            this.secondOption.setValue(bool);
        } else {
            // Stored as given, even if null or empty.
            this.fieldErrors.setValue(map);
            // Only a null message is replaced, with a fallback chosen from signUpMode. A non-null
            // message, even an empty one, is kept unchanged.
            if (str2 == null) {
                if (((Boolean) this.signUpMode.getValue()).booleanValue()) {
                    str = "Création du compte impossible. Vérifiez les informations puis réessayez.";
                } else {
                    str = "Connexion impossible. Vérifiez vos identifiants puis réessayez.";
                }
                str2 = str;
            }
            this.errorMessage.setValue(str2);
        }
        return Unit.INSTANCE;
    }
}
