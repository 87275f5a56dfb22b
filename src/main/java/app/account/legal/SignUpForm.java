/*
 * Draws an account form as one scrollable column and returns kotlin.Unit.INSTANCE when done. Full name,
 * confirm password, the two acceptance rows and the legal-link buttons appear only while
 * signUpMode reads true. Email, password, the show-password row, the optional error line, the
 * submitting indicator and the submit button always appear. The extra email-action button appears
 * only while signUpMode reads false. Every input reads from holders passed to the constructor, and
 * the callbacks built here write back into those same holders. So the form and its callbacks share
 * one set of state, and each call to e draws whatever the holders contain at that moment.
 */
package app.account.legal;

import E1.M_2;

import F0.W1_2;
import F0.Y_2;
import F0.h0_2;
import F0.j2_2;
import F0.n2;
import F0.q3_2;
import F0.w3;
import F0.x3_2;

import I0.U_2;
import I0.Z_2;
import I0.m0_2;

import J1.D_2;
import J1.E_2;

import androidx.compose.foundation.layout.FillElement;

import app.review.ActionButtonContent;
import app.review.ClearInputAction;
import app.review.FormFieldUpdater;
import app.review.StateSetterCallback;
import app.review.SubmitAction;
import app.scan.ui.PasswordIconContent;

import java.util.Map;

import k0.p0_2;

import p0.S_2;
import p0.T_2;

import u1.W_2;

/**
 * Each call to e takes a composer and an Integer flags value, and all of the form's inputs come
 * from the final fields below.
 */
public final class SignUpForm implements x3.e_2 {
    /**
     * When true, the full-name field is marked in error even if errors has no "full_name" entry,
     * and it shows AccountScreenKt.cachedLambda40.
     */
    public final boolean showFullName;
    /**
     * When true, the email field is marked in error and shows AccountScreenKt.cachedLambda42,
     * unless errors has an "email" entry, whose text then wins.
     */
    public final boolean emailRequired;
    /**
     * Forces the password error flag on, and is passed to PasswordIconContent, which builds the
     * password field's supporting content.
     */
    public final boolean passwordRequired;
    /**
     * Read only for the confirm-password field: it sets that field's error flag and chooses
     * AccountScreenKt.cachedLambda45.
     */
    public final boolean termsError;
    /**
     * Given to every LegalLinkAction with index 2 (privacy button), 0 or 1 (links row); a change
     * reported by composer.i rebuilds those actions.
     */
    public final W_2 actions;
    /**
     * When true, disables both the submit button and the email-action button, whatever the other
     * state holds.
     */
    public final boolean loading;
    /**
     * Wrapped in EmailCallbackAction only in the non-sign-up branch; composer.g on it decides
     * whether that wrapper is rebuilt.
     */
    public final x3.c_2 onEmailChange;
    /**
     * Its getValue is cast to Boolean and read separately at three points, so each branch sees the
     * value current at that read.
     */
    public final Z_2 signUpMode;
    public final Z_2 fullName;
    /**
     * Holds a Map whose "full_name", "email" and "password" keys drive the error flags and the
     * error supporting texts. A key that is absent, or mapped to null, counts as no error.
     */
    public final Z_2 errors;
    public final Z_2 email;
    public final Z_2 password;
    /**
     * Shared by the password field, the confirm-password field and the show-password checkbox, so
     * one toggle switches masking on both fields.
     */
    public final Z_2 passwordVisible;
    public final Z_2 confirmPassword;
    public final Z_2 termsAccepted;
    public final Z_2 licenseAccepted;
    /**
     * A null value hides the error line; any other String is shown with the "Erreur : " prefix in
     * front.
     */
    public final Z_2 errorMessage;
    /**
     * Only its w field is used, as the colour of the error line.
     */
    public final h0_2 colors;
    /**
     * Checked through AccountScreenKt.isSet to show j2_2.c, and its Boolean value disables the
     * submit button.
     */
    public final Z_2 submitting;
    /**
     * Only handed to EmailCallbackAction; this code never reads it.
     */
    public final Z_2 emailInvalid;

    /**
     * Stores each argument as is, without null checks. A null holder fails only when e first calls
     * getValue on it.
     */
    public SignUpForm(boolean showFullName, boolean emailRequired, boolean passwordRequired, boolean termsError, W_2 actions, boolean loading, x3.c_2 onEmailChange, Z_2 signUpMode, Z_2 fullName, Z_2 errors, Z_2 email, Z_2 password, Z_2 passwordVisible, Z_2 confirmPassword, Z_2 termsAccepted, Z_2 licenseAccepted, Z_2 errorMessage, h0_2 colors, Z_2 submitting, Z_2 emailInvalid) {
        this.showFullName = showFullName;
        this.emailRequired = emailRequired;
        this.passwordRequired = passwordRequired;
        this.termsError = termsError;
        this.actions = actions;
        this.loading = loading;
        this.onEmailChange = onEmailChange;
        this.signUpMode = signUpMode;
        this.fullName = fullName;
        this.errors = errors;
        this.email = email;
        this.password = password;
        this.passwordVisible = passwordVisible;
        this.confirmPassword = confirmPassword;
        this.termsAccepted = termsAccepted;
        this.licenseAccepted = licenseAccepted;
        this.errorMessage = errorMessage;
        this.colors = colors;
        this.submitting = submitting;
        this.emailInvalid = emailInvalid;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        // Both parameters are cast without checks, so a caller must pass an I0.o_2 and an Integer,
        // or a ClassCastException is thrown.
        I0.o_2 composer = (I0.o_2) composerObject;
        int changed = (Integer) changedObject;
        // Used for the privacy, license and show-password rows; the links row uses U0.c_2.p
        // instead.
        U0.i_2 centerVertically = U0.c_2.q;
        // The body runs only when composer.O accepts the low bits of changed. Otherwise the else
        // branch calls composer.R and nothing is drawn.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            p0_2 scrollState = A3.a_2.M(composer);
            U0.o_2 companion = U0.o_2.a;
            U0.r_2 scrollModifier = A3.a_2.O(companion, scrollState, true);
            p0.b_2 startArrangement = p0.j_2.a;
            p0.u_2 columnPolicy = p0.t_2.a(new p0.g_2(10), U0.c_2.s, composer, 6);
            // composer.P is captured before Z() is called, because that same value is later
            // compared and written as this node's key hash.
            int columnKeyHash = composer.P;
            m0_2 columnLocals = composer.m();
            U0.r_2 columnModifier = U0.a_2.c(composer, scrollModifier);
            t1.z_2 nodeConstructor = t1.i_2.b;
            composer.Z();
            // When composer.O is true, a node is created through nodeConstructor; otherwise j0
            // runs instead. The same split is repeated for every row below.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            I0.b_2.w(composer, columnPolicy, setMeasurePolicy);
            t1.h_2 setLocals = t1.i_2.d;
            I0.b_2.w(composer, columnLocals, setLocals);
            t1.h_2 setKeyHash = t1.i_2.f;
            // The key hash is written only when composer.O is true or the value read back differs
            // from columnKeyHash. This skips a write when the value is unchanged.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                A.g_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            I0.b_2.w(composer, columnModifier, setModifier);
            Z_2 signUpMode = this.signUpMode;
            boolean signUpModeValue = (Boolean) signUpMode.getValue();
            Z_2 errors = this.errors;
            // Marker compared against every composer.L() result: a callback is built and passed to
            // g0 only when the read returns this exact object.
            U_2 empty = I0.k_2.a;
            // Stays null unless sign-up mode is on and termsError is true, which leaves the
            // confirm field without supporting text.
            Q0.e_2 confirmSupportingText = null;
            if (signUpModeValue) {
                composer.W(2078644668);
                Z_2 fullName = this.fullName;
                String fullNameValue = (String) fullName.getValue();
                boolean showFullName = this.showFullName;
                boolean fullNameError;
                // Example: with showFullName false and errors lacking "full_name", the flag is
                // false; adding any non-null "full_name" entry makes it true.
                if (!showFullName && ((Map) errors.getValue()).get("full_name") == null) {
                    fullNameError = false;
                } else {
                    fullNameError = true;
                }
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                Q0.e_2 fullNameSupportingText;
                // An error in the map takes precedence over showFullName, so FieldErrorText(1,
                // errors) replaces the required hint. Each branch opens and closes its own group
                // with a distinct key.
                if (((Map) errors.getValue()).get("full_name") != null) {
                    composer.W(2079053620);
                    fullNameSupportingText = Q0.k_2.d(-1198905054, new ProfileFieldText(1, errors), composer);
                    composer.p(false);
                } else if (showFullName) {
                    composer.W(2079177744);
                    composer.p(false);
                    fullNameSupportingText = AccountScreenKt.cachedLambda40;
                } else {
                    composer.W(2079262745);
                    composer.p(false);
                    fullNameSupportingText = null;
                }
                // The updater is created once with mode 2. Later changes to fullName or errors do
                // not rebuild it, because it holds the holders rather than their values.
                Object onFullNameChange = composer.L();
                if (onFullNameChange == empty) {
                    onFullNameChange = new FormFieldUpdater(fullName, errors, 2);
                    composer.g0(onFullNameChange);
                }
                W1_2.a(fullNameValue, (x3.c_2) onFullNameChange, fillMaxWidth, false, null, AccountScreenKt.cachedLambda41, null, null, fullNameSupportingText, fullNameError, null, null, null, true, 0, 0,
                        null, null, composer, 1573296, 12582912, 8245176);
                composer.p(false);
            } else {
                composer.W(2079344958);
                composer.p(false);
            }
            Z_2 email = this.email;
            String emailValue = (String) email.getValue();
            boolean emailRequired = this.emailRequired;
            // Example: emailRequired false and errors {"email": "x"} gives true, and the branch
            // below picks FieldErrorText(0, errors).
            boolean emailError = emailRequired || ((Map) errors.getValue()).get("email") != null;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            Q0.e_2 emailSupportingText;
            if (((Map) errors.getValue()).get("email") != null) {
                composer.W(2079769720);
                emailSupportingText = Q0.k_2.d(1787266691, new ProfileFieldText(0, errors), composer);
                composer.p(false);
            } else if (emailRequired) {
                composer.W(2079883180);
                composer.p(false);
                emailSupportingText = AccountScreenKt.cachedLambda42;
            } else {
                composer.W(2079968057);
                composer.p(false);
                emailSupportingText = null;
            }
            Object onEmailValueChange = composer.L();
            if (onEmailValueChange == empty) {
                onEmailValueChange = new FormFieldUpdater(email, errors, 3);
                composer.g0(onEmailValueChange);
            }
            W1_2.a(emailValue, (x3.c_2) onEmailValueChange, fillMaxWidth, false, null, AccountScreenKt.cachedLambda43, null, null, emailSupportingText, emailError, null, null, null, true, 0, 0, null,
                    null, composer, 1573296, 12582912, 8245176);
            Z_2 password = this.password;
            String passwordValue = (String) password.getValue();
            Z_2 passwordVisible = this.passwordVisible;
            boolean passwordShown = (Boolean) passwordVisible.getValue();
            E_2 plainTransformation = D_2.g;
            // When the password is shown, D_2.g is used. Otherwise a new J1.q_2 is built on every
            // call, because it is not stored in the composer.
            E_2 passwordTransformation = passwordShown ? plainTransformation : new J1.q_2();
            boolean passwordRequired = this.passwordRequired;
            boolean passwordError = passwordRequired || ((Map) errors.getValue()).get("password") != null;
            Object onPasswordChange = composer.L();
            if (onPasswordChange == empty) {
                onPasswordChange = new FormFieldUpdater(password, errors, 4);
                composer.g0(onPasswordChange);
            }
            x3.c_2 passwordCallback = (x3.c_2) onPasswordChange;
            // Unlike the full-name and email fields, the password field always gets supporting
            // content, built from passwordRequired and errors.
            Q0.e_2 passwordSupportingText = Q0.k_2.d(-1439156734, new PasswordIconContent(passwordRequired, errors, 1), composer);
            W1_2.a(passwordValue, passwordCallback, fillMaxWidth, false, null, AccountScreenKt.cachedLambda44, null, null, passwordSupportingText, passwordError, passwordTransformation, null, null, true, 0, 0, null, null, composer,
                    1573296, 12583296, 8228792);
            boolean signUpModeShown = (Boolean) signUpMode.getValue();
            Z_2 termsAccepted = this.termsAccepted;
            Z_2 licenseAccepted = this.licenseAccepted;
            if (signUpModeShown) {
                composer.W(2081030459);
                Z_2 confirmPassword = this.confirmPassword;
                String confirmValue = (String) confirmPassword.getValue();
                // Same choice as the password field, written in reverse: passwordVisible false
                // leads to a new J1.q_2, and true leads to D_2.g.
                E_2 confirmTransformation = !((Boolean) passwordVisible.getValue()).booleanValue() ? new J1.q_2() : plainTransformation;
                boolean termsError = this.termsError;
                if (termsError) {
                    confirmSupportingText = AccountScreenKt.cachedLambda45;
                }
                Object onConfirmChange = composer.L();
                if (onConfirmChange == empty) {
                    // Index 27 with confirmPassword; the checkboxes below use 28 for terms, 29 for
                    // license and 26 for password visibility. Each pairs a fixed number with one
                    // holder.
                    onConfirmChange = new StateSetterCallback(27, confirmPassword);
                    composer.g0(onConfirmChange);
                }
                W1_2.a(confirmValue, (x3.c_2) onConfirmChange, fillMaxWidth, false, null, AccountScreenKt.cachedLambda46, null, null, confirmSupportingText, termsError, confirmTransformation, null, null, true, 0, 0,
                        null, null, composer, 1573296, 12582912, 8228792);
                // The 56 height is shared by both acceptance rows, while the privacy button and
                // the show-password row use 48.
                float rowHeight = 56;
                U0.r_2 privacyRowSize = androidx.compose.foundation.layout.c_2.n(fillMaxWidth, 0.0F, rowHeight, 0.0F, 13);
                boolean privacyChecked = (Boolean) termsAccepted.getValue();
                B1.g_2 privacyRole = new B1.g_2(1);
                Object onPrivacyToggle = composer.L();
                if (onPrivacyToggle == empty) {
                    onPrivacyToggle = new StateSetterCallback(28, termsAccepted);
                    composer.g0(onPrivacyToggle);
                }
                // The whole 56-high row is made toggleable with termsAccepted's value. The Y_2
                // checkbox inside gets no callback of its own, so a tap anywhere on the row goes
                // through onPrivacyToggle.
                U0.r_2 privacyToggleable = androidx.compose.foundation.selection.b_2.c(privacyRowSize, privacyChecked, privacyRole, (x3.c_2) onPrivacyToggle);
                float horizontalPadding = 4;
                U0.r_2 privacyRowModifier = androidx.compose.foundation.layout.a_2.l(privacyToggleable, horizontalPadding, 0.0F, 2);
                p0.b_2 rowArrangement = p0.j_2.a;
                T_2 privacyRowPolicy = S_2.a(rowArrangement, centerVertically, composer, 48);
                int privacyKeyHash = composer.P;
                m0_2 privacyLocals = composer.m();
                U0.r_2 privacyModifier = U0.a_2.c(composer, privacyRowModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                I0.b_2.w(composer, privacyRowPolicy, setMeasurePolicy);
                I0.b_2.w(composer, privacyLocals, setLocals);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), privacyKeyHash)) {
                    A.g_2.t(privacyKeyHash, composer, privacyKeyHash, setKeyHash);
                }
                I0.b_2.w(composer, privacyModifier, setModifier);
                Y_2.a((Boolean) termsAccepted.getValue(), null, null, false, null, composer, 48, 60);
                float textStartPadding = 8;
                q3_2.b("J\u2019ai lu et j\u2019approuve la politique de confidentialit\u00e9",
                        androidx.compose.foundation.layout.a_2.m(companion, textStartPadding, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 54, 0, 131068);
                // p(true) pairs with the Z() that opened the privacy row. The later p(true) calls
                // pair the same way for the license, links, show-password and column nodes, so
                // they must stay in order.
                composer.p(true);
                W_2 actions = this.actions;
                boolean privacyActionsChanged = composer.i(actions);
                Object openPrivacyPolicy = composer.L();
                // Unlike the field callbacks, this is rebuilt whenever composer.i reports that
                // actions changed, so a new actions object reaches the button.
                if (privacyActionsChanged || openPrivacyPolicy == empty) {
                    openPrivacyPolicy = new OpenLegalLinkAction(actions, 2);
                    composer.g0(openPrivacyPolicy);
                }
                n2.j((x3.a_2) openPrivacyPolicy, androidx.compose.foundation.layout.c_2.n(fillMaxWidth, 0.0F, 48, 0.0F, 13), false, null, null,
                        null, AccountScreenKt.cachedLambda47, composer, 805306416, 508);
                U0.r_2 licenseRowSize = androidx.compose.foundation.layout.c_2.n(fillMaxWidth, 0.0F, rowHeight, 0.0F, 13);
                boolean licenseChecked = (Boolean) licenseAccepted.getValue();
                B1.g_2 licenseRole = new B1.g_2(1);
                Object onLicenseToggle = composer.L();
                if (onLicenseToggle == empty) {
                    onLicenseToggle = new StateSetterCallback(29, licenseAccepted);
                    composer.g0(onLicenseToggle);
                }
                U0.r_2 licenseRowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.selection.b_2.c(licenseRowSize,
                        licenseChecked, licenseRole, (x3.c_2) onLicenseToggle), horizontalPadding, 0.0F, 2);
                T_2 licenseRowPolicy = S_2.a(rowArrangement, centerVertically, composer, 48);
                int licenseKeyHash = composer.P;
                m0_2 licenseLocals = composer.m();
                U0.r_2 licenseModifier = U0.a_2.c(composer, licenseRowModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                I0.b_2.w(composer, licenseRowPolicy, setMeasurePolicy);
                I0.b_2.w(composer, licenseLocals, setLocals);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), licenseKeyHash)) {
                    A.g_2.t(licenseKeyHash, composer, licenseKeyHash, setKeyHash);
                }
                I0.b_2.w(composer, licenseModifier, setModifier);
                Y_2.a((Boolean) licenseAccepted.getValue(), null, null, false, null, composer, 48, 60);
                q3_2.b("J\u2019ai lu et j\u2019accepte les CGU/CGV et la licence SampleSoft",
                        androidx.compose.foundation.layout.a_2.m(companion, textStartPadding, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 54, 0, 131068);
                composer.p(true);
                // The two link buttons share the row through p0.U_2.a on each modifier, with no
                // fixed height, unlike the acceptance rows.
                T_2 linksRowPolicy = S_2.a(rowArrangement, U0.c_2.p, composer, 0);
                int linksKeyHash = composer.P;
                m0_2 linksLocals = composer.m();
                U0.r_2 linksModifier = U0.a_2.c(composer, fillMaxWidth);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                I0.b_2.w(composer, linksRowPolicy, setMeasurePolicy);
                I0.b_2.w(composer, linksLocals, setLocals);
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), linksKeyHash)) {
                    A.g_2.t(linksKeyHash, composer, linksKeyHash, setKeyHash);
                }
                I0.b_2.w(composer, linksModifier, setModifier);
                boolean firstLinkActionsChanged = composer.i(actions);
                Object openFirstLink = composer.L();
                if (firstLinkActionsChanged || openFirstLink == empty) {
                    openFirstLink = new OpenLegalLinkAction(actions, 0);
                    composer.g0(openFirstLink);
                }
                x3.a_2 firstLinkAction = (x3.a_2) openFirstLink;
                p0.U_2 rowScope = p0.U_2.a;
                n2.j(firstLinkAction, p0.U_2.a(rowScope, companion), false, null, null, null, AccountScreenKt.cachedLambda48, composer, 805306368, 508);
                boolean secondLinkActionsChanged = composer.i(actions);
                Object openSecondLink = composer.L();
                if (secondLinkActionsChanged || openSecondLink == empty) {
                    openSecondLink = new OpenLegalLinkAction(actions, 1);
                    composer.g0(openSecondLink);
                }
                n2.j((x3.a_2) openSecondLink, p0.U_2.a(rowScope, companion), false, null, null, null, AccountScreenKt.cachedLambda49, composer, 805306368, 508);
                composer.p(true);
                // Closes the group opened with key 2081030459. Both sides of the signUpMode test
                // open and close exactly one group.
                composer.p(false);
            } else {
                composer.W(2083924030);
                composer.p(false);
            }
            U0.r_2 showPasswordSize = androidx.compose.foundation.layout.c_2.n(fillMaxWidth, 0.0F, 48, 0.0F, 13);
            boolean showPasswordChecked = (Boolean) passwordVisible.getValue();
            B1.g_2 showPasswordRole = new B1.g_2(1);
            Object onShowPasswordToggle = composer.L();
            if (onShowPasswordToggle == empty) {
                onShowPasswordToggle = new StateSetterCallback(26, passwordVisible);
                composer.g0(onShowPasswordToggle);
            }
            U0.r_2 showPasswordToggleable = androidx.compose.foundation.selection.b_2.c(showPasswordSize, showPasswordChecked, showPasswordRole, (x3.c_2) onShowPasswordToggle);
            T_2 showPasswordRowPolicy = S_2.a(p0.j_2.a, centerVertically, composer, 48);
            int showPasswordKeyHash = composer.P;
            m0_2 showPasswordLocals = composer.m();
            U0.r_2 showPasswordModifier = U0.a_2.c(composer, showPasswordToggleable);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, showPasswordRowPolicy, setMeasurePolicy);
            I0.b_2.w(composer, showPasswordLocals, setLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), showPasswordKeyHash)) {
                A.g_2.t(showPasswordKeyHash, composer, showPasswordKeyHash, setKeyHash);
            }
            I0.b_2.w(composer, showPasswordModifier, setModifier);
            Y_2.a((Boolean) passwordVisible.getValue(), null, null, false, null, composer, 48, 60);
            q3_2.b("Afficher le mot de passe", androidx.compose.foundation.layout.a_2.m(companion, 8, 0.0F, 0.0F, 0.0F, 14), 0L,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 131068);
            composer.p(true);
            Z_2 errorMessage = this.errorMessage;
            String errorValue = (String) errorMessage.getValue();
            // Example: errorMessage holding "timeout" shows "Erreur : timeout" in colors.w, using
            // the l style read via composer.k(x3_2.a).
            if (errorValue == null) {
                composer.W(2084525336);
                composer.p(false);
            } else {
                composer.W(2084525337);
                String errorText = "Erreur : ".concat(errorValue);
                long errorColor = colors.w;
                M_2 errorStyle = ((w3) composer.k(x3_2.a)).l;
                Object errorSemantics = composer.L();
                if (errorSemantics == empty) {
                    // ErrorTextSemantics(0) is stored once and attached to the error text through
                    // B1.l_2.a with false.
                    errorSemantics = new TorchLogCallback(0);
                    composer.g0(errorSemantics);
                }
                q3_2.b(errorText, B1.l_2.a(companion, false, (x3.c_2) errorSemantics), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0,
                        65528);
                composer.p(false);
            }
            Z_2 submitting = this.submitting;
            // The indicator only appears here; the submit button below also checks submitting
            // directly through getValue.
            if (AccountScreenKt.readBooleanStateB(submitting)) {
                composer.W(2084912062);
                j2_2.c(fillMaxWidth, 0L, 0L, 0, 0.0F, composer, 6);
                composer.p(false);
            } else {
                composer.W(2085004318);
                composer.p(false);
            }
            Object onSubmit = composer.L();
            if (onSubmit == empty) {
                // Built once with five holders and never rebuilt, since no change check guards it.
                // password, confirmPassword and email are not passed to it.
                SubmitAction submitAction = new SubmitAction(signUpMode, termsAccepted, licenseAccepted, errorMessage, errors);
                composer.g0(submitAction);
                onSubmit = submitAction;
            }
            x3.a_2 submitCallback = (x3.a_2) onSubmit;
            boolean loading = this.loading;
            // Example: loading false and submitting true gives enabled = !false && !true = false,
            // so the button is disabled until submitting reads false again.
            n2.j(submitCallback, null, !loading && !(Boolean) submitting.getValue(), null, null, null,
                    Q0.k_2.d(439520161, new ActionButtonContent(4, signUpMode), composer), composer, 805306374, 506);
            // Reads signUpMode a third time. The email-action button appears only outside sign-up
            // mode.
            if (!(Boolean) signUpMode.getValue()) {
                composer.W(2085538572);
                x3.c_2 onEmailChange = this.onEmailChange;
                boolean callbackChanged = composer.g(onEmailChange);
                Object emailAction = composer.L();
                // Rebuilt when composer.g reports a new onEmailChange, so the action always wraps
                // the current callback along with email and emailInvalid.
                if (callbackChanged || emailAction == empty) {
                    emailAction = new ClearInputAction(onEmailChange, email, emailInvalid, 6);
                    composer.g0(emailAction);
                }
                // Enabled only when loading is false and StringsKt.isBlank returns false for the current
                // email text.
                n2.j((x3.a_2) emailAction, null, !loading && !kotlin.text.StringsKt.isBlank((String) email.getValue()), null, null, null, AccountScreenKt.cachedLambda50, composer,
                        805306368, 506);
                composer.p(false);
            } else {
                composer.W(2085894142);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        // Returns kotlin.Unit.INSTANCE on both paths, whether the body ran or composer.R was called.
        return kotlin.Unit.INSTANCE;
    }
}
