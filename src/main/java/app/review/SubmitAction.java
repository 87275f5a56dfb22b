/*
 * The auth form's mode switch ("Créer un compte" / "J'ai déjà un compte"): flips the register mode
 * and starts the other form clean, with both consents unticked, no error message and no field
 * errors.
 */
package app.review;

public final class SubmitAction implements x3.a_2 {
    public final I0.Z_2 registerMode;
    public final I0.Z_2 privacyAccepted;
    public final I0.Z_2 termsAccepted;
    public final I0.Z_2 errorMessage;
    public final I0.Z_2 fieldErrors;

    public SubmitAction(I0.Z_2 registerMode, I0.Z_2 privacyAccepted, I0.Z_2 termsAccepted, I0.Z_2 errorMessage, I0.Z_2 fieldErrors) {
        this.registerMode = registerMode;
        this.privacyAccepted = privacyAccepted;
        this.termsAccepted = termsAccepted;
        this.errorMessage = errorMessage;
        this.fieldErrors = fieldErrors;
    }

    @Override
    public final Object b() {
        this.registerMode.setValue(!((Boolean) this.registerMode.getValue()).booleanValue());
        this.privacyAccepted.setValue(Boolean.FALSE);
        this.termsAccepted.setValue(Boolean.FALSE);
        this.errorMessage.setValue(null);
        this.fieldErrors.setValue(kotlin.collections.MapsKt.emptyMap());
        return kotlin.Unit.INSTANCE;
    }
}
