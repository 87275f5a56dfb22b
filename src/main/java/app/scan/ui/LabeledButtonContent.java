/*
 * Supplies the text content for a family of buttons, choosing a French label by the index fixed at
 * construction and drawing it with Text.show inside the RowScope the button hands in. A caller
 * builds one instance per button with a case number and passes it where a three-argument
 * CardContent is expected. Each invoke call casts its arguments to a RowScope, a Composer2 and an
 * Integer of flags, null-checks the scope, and then either draws the label or tells the composer
 * to skip the group. No state is shared between calls beyond the immutable index, so one instance
 * can be invoked any number of times.
 */
package app.scan.ui;

import material.Text;

import runtime.Composer2;

import kotlin.Unit;

import layout.RowScope;

import functions.CardContent;

import checks.NullChecks;

// Button labels, one per case index; recomposition is skipped when the flags allow it.
public final class LabeledButtonContent implements CardContent {
    /**
     * Selects the label and is set once in the constructor. Values 0 to 28 each have their own
     * branch, and every other value, negative ones included, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * Stores the index without a range check, so an out-of-range number is not rejected here and
     * simply renders the default label.
     */
    public LabeledButtonContent(int i) {
        this.caseIndex = i;
    }

    /**
     * Always returns Unit.INSTANCE. The argument order is fixed: obj must be a RowScope, obj2 a
     * Composer2 and obj3 an Integer. A wrong type fails with ClassCastException at the cast, and a
     * null obj3 fails with NullPointerException when unboxed, both before anything is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch has the same shape and differs only in the label text and in the name given
        // to the null check. A new label therefore means adding a branch with the same four steps
        // in the same order.
        switch (this.caseIndex) {
            // Index 0 is the acknowledgement label, checked under the text-button receiver name.
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer2 composer2 = (Composer2) obj2;
                // Only bits 0 and 16 of this value are read by the test below; all other bits are
                // ignored.
                int intValue = ((Integer) obj3).intValue();
                // Runs before any drawing, so a null scope stops the branch without touching the
                // composer. The name string only identifies the receiver in the check.
                NullChecks.checkParameter("$this$TextButton", rowScope);
                // The composer receives bit 0 of the flags and a boolean that is false only when
                // bit 16 is set while bit 0 is clear. For example, flags 16 give 16 & 17 = 16, so
                // the boolean is false and the first argument is 0. Flags 17 give 17, so true with
                // 1. Flags 0 give 0, so true with 0.
                if (composer2.shouldExecute(intValue&1,(intValue & 17) != 16)) {
                    // Only the label text varies. All styling arguments stay null, zero or false,
                    // and the trailing integers are identical in every branch, so changing them in
                    // one branch would make that button differ from the rest.
                    Text.show("Compris", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    // Taken whenever shouldExecute returns false. In that case Text.show is never
                    // called, and skipToGroupEnd is the only work done on the composer.
                    composer2.skipToGroupEnd();
                }
                // The result carries no data, so callers get Unit whichever path was taken.
                return Unit.INSTANCE;
            // Index 1 is the device-unlink label, under the text-button receiver name.
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                Composer2 composer3 = (Composer2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$TextButton", rowScope2);
                if (composer3.shouldExecute(intValue2&1,(intValue2 & 17) != 16)) {
                    Text.show("Dissocier cet appareil", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 2 is the retry label under the outlined-button name. Index 16 shows the same
            // text in its own branch, so editing one does not change the other.
            case 2:
                RowScope rowScope3 = (RowScope) obj;
                Composer2 composer4 = (Composer2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$OutlinedButton", rowScope3);
                if (composer4.shouldExecute(intValue3&1,(intValue3 & 17) != 16)) {
                    Text.show("Réessayer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 3 is the profile-edit label, under the outlined-button name.
            case 3:
                RowScope rowScope4 = (RowScope) obj;
                Composer2 composer5 = (Composer2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$OutlinedButton", rowScope4);
                if (composer5.shouldExecute(intValue4&1,(intValue4 & 17) != 16)) {
                    Text.show("Modifier le profil", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 4 is the password-change label, under the outlined-button name.
            case 4:
                RowScope rowScope5 = (RowScope) obj;
                Composer2 composer6 = (Composer2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$OutlinedButton", rowScope5);
                if (composer6.shouldExecute(intValue5&1,(intValue5 & 17) != 16)) {
                    Text.show("Changer le mot de passe", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 5 is the e-mail-change label. The apostrophe in its string is the typographic
            // one, not the ASCII quote.
            case 5:
                RowScope rowScope6 = (RowScope) obj;
                Composer2 composer7 = (Composer2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$OutlinedButton", rowScope6);
                if (composer7.shouldExecute(intValue6&1,(intValue6 & 17) != 16)) {
                    Text.show("Changer l’adresse e-mail", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 6 is the data-export label, under the outlined-button name.
            case 6:
                RowScope rowScope7 = (RowScope) obj;
                Composer2 composer8 = (Composer2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$OutlinedButton", rowScope7);
                if (composer8.shouldExecute(intValue7&1,(intValue7 & 17) != 16)) {
                    Text.show("Exporter mes données", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 7 is the short privacy-policy label with the text-button name. Index 23
            // carries a longer privacy-policy wording.
            case 7:
                RowScope rowScope8 = (RowScope) obj;
                Composer2 composer9 = (Composer2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$TextButton", rowScope8);
                if (composer9.shouldExecute(intValue8&1,(intValue8 & 17) != 16)) {
                    Text.show("Politique de confidentialité", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 8 is the sign-out label, under the outlined-button name.
            case 8:
                RowScope rowScope9 = (RowScope) obj;
                Composer2 composer10 = (Composer2) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$OutlinedButton", rowScope9);
                if (composer10.shouldExecute(intValue9&1,(intValue9 & 17) != 16)) {
                    Text.show("Se déconnecter", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 9 is the account-closing label. Unlike most branches, its null check uses the
            // plain button receiver name.
            case 9:
                RowScope rowScope10 = (RowScope) obj;
                Composer2 composer11 = (Composer2) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$Button", rowScope10);
                if (composer11.shouldExecute(intValue10&1,(intValue10 & 17) != 16)) {
                    Text.show("Fermer définitivement le compte", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 10 is the send label, under the plain button name.
            case 10:
                RowScope rowScope11 = (RowScope) obj;
                Composer2 composer12 = (Composer2) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$Button", rowScope11);
                if (composer12.shouldExecute(intValue11&1,(intValue11 & 17) != 16)) {
                    Text.show("Envoyer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 11 is the licence-reading label, under the outlined-button name. Index 25
            // carries a shorter licence label under the text-button name.
            case 11:
                RowScope rowScope12 = (RowScope) obj;
                Composer2 composer13 = (Composer2) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$OutlinedButton", rowScope12);
                if (composer13.shouldExecute(intValue12&1,(intValue12 & 17) != 16)) {
                    Text.show("Lire la licence LorvaVik", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 12 is the first of several cancel branches: 12, 15, 19, 20, 27 and the default
            // all share identical text and the text-button name.
            case 12:
                RowScope rowScope13 = (RowScope) obj;
                Composer2 composer14 = (Composer2) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$TextButton", rowScope13);
                if (composer14.shouldExecute(intValue13&1,(intValue13 & 17) != 16)) {
                    Text.show("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 13 is the invitation-code entry label, under the outlined-button name, again
            // with a typographic apostrophe.
            case 13:
                RowScope rowScope14 = (RowScope) obj;
                Composer2 composer15 = (Composer2) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$OutlinedButton", rowScope14);
                if (composer15.shouldExecute(intValue14&1,(intValue14 & 17) != 16)) {
                    Text.show("Saisir un code d’invitation", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 14 is the join label, under the plain button name.
            case 14:
                RowScope rowScope15 = (RowScope) obj;
                Composer2 composer16 = (Composer2) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$Button", rowScope15);
                if (composer16.shouldExecute(intValue15&1,(intValue15 & 17) != 16)) {
                    Text.show("Rejoindre", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 15 is a cancel label, identical to index 12.
            case 15:
                RowScope rowScope16 = (RowScope) obj;
                Composer2 composer17 = (Composer2) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$TextButton", rowScope16);
                if (composer17.shouldExecute(intValue16&1,(intValue16 & 17) != 16)) {
                    Text.show("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 16 repeats the retry label under the outlined-button name, matching index 2.
            case 16:
                RowScope rowScope17 = (RowScope) obj;
                Composer2 composer18 = (Composer2) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$OutlinedButton", rowScope17);
                if (composer18.shouldExecute(intValue17&1,(intValue17 & 17) != 16)) {
                    Text.show("Réessayer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 17 is the label leading to payment, under the plain button name.
            case 17:
                RowScope rowScope18 = (RowScope) obj;
                Composer2 composer19 = (Composer2) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$Button", rowScope18);
                if (composer19.shouldExecute(intValue18&1,(intValue18 & 17) != 16)) {
                    Text.show("Continuer vers le paiement sécurisé", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 18 is the e-mail correction label, under the outlined-button name.
            case 18:
                RowScope rowScope19 = (RowScope) obj;
                Composer2 composer20 = (Composer2) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$OutlinedButton", rowScope19);
                if (composer20.shouldExecute(intValue19&1,(intValue19 & 17) != 16)) {
                    Text.show("Corriger l’adresse e-mail", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 19 is a cancel label.
            case 19:
                RowScope rowScope20 = (RowScope) obj;
                Composer2 composer21 = (Composer2) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$TextButton", rowScope20);
                if (composer21.shouldExecute(intValue20&1,(intValue20 & 17) != 16)) {
                    Text.show("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 20 is a cancel label.
            case 20:
                RowScope rowScope21 = (RowScope) obj;
                Composer2 composer22 = (Composer2) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$TextButton", rowScope21);
                if (composer22.shouldExecute(intValue21&1,(intValue21 & 17) != 16)) {
                    Text.show("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 21 is the remove label, under the text-button name.
            case 21:
                RowScope rowScope22 = (RowScope) obj;
                Composer2 composer23 = (Composer2) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$TextButton", rowScope22);
                if (composer23.shouldExecute(intValue22&1,(intValue22 & 17) != 16)) {
                    Text.show("Retirer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 22 is the payment-resume label, under the outlined-button name.
            case 22:
                RowScope rowScope23 = (RowScope) obj;
                Composer2 composer24 = (Composer2) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$OutlinedButton", rowScope23);
                if (composer24.shouldExecute(intValue23&1,(intValue23 & 17) != 16)) {
                    Text.show("Reprendre le paiement", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 23 is the longer privacy-policy label, under the text-button name.
            case 23:
                RowScope rowScope24 = (RowScope) obj;
                Composer2 composer25 = (Composer2) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$TextButton", rowScope24);
                if (composer25.shouldExecute(intValue24&1,(intValue24 & 17) != 16)) {
                    Text.show("Consulter la politique de confidentialité", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 24 is the two-part abbreviation label joined by a slash, under the text-button
            // name.
            case 24:
                RowScope rowScope25 = (RowScope) obj;
                Composer2 composer26 = (Composer2) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$TextButton", rowScope25);
                if (composer26.shouldExecute(intValue25&1,(intValue25 & 17) != 16)) {
                    Text.show("CGU/CGV", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 25 is the short licence label.
            case 25:
                RowScope rowScope26 = (RowScope) obj;
                Composer2 composer27 = (Composer2) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$TextButton", rowScope26);
                if (composer27.shouldExecute(intValue26&1,(intValue26 & 17) != 16)) {
                    Text.show("Licence", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 26 is the forgotten-password label. The space before the question mark follows
            // French typography and is part of the string.
            case 26:
                RowScope rowScope27 = (RowScope) obj;
                Composer2 composer28 = (Composer2) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$TextButton", rowScope27);
                if (composer28.shouldExecute(intValue27&1,(intValue27 & 17) != 16)) {
                    Text.show("Mot de passe oublié ?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 27 is a cancel label.
            case 27:
                RowScope rowScope28 = (RowScope) obj;
                Composer2 composer29 = (Composer2) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$TextButton", rowScope28);
                if (composer29.shouldExecute(intValue28&1,(intValue28 & 17) != 16)) {
                    Text.show("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 28 is the save label under the plain button name, and the highest explicit
            // index.
            case 28:
                RowScope rowScope29 = (RowScope) obj;
                Composer2 composer30 = (Composer2) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$Button", rowScope29);
                if (composer30.shouldExecute(intValue29&1,(intValue29 & 17) != 16)) {
                    Text.show("Enregistrer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 131070);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any index above 28 or below 0 ends here and renders the cancel label, so an
            // unexpected index shows a button instead of failing.
            default:
                RowScope rowScope30 = (RowScope) obj;
                Composer2 composer31 = (Composer2) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                NullChecks.checkParameter("$this$TextButton", rowScope30);
                if (composer31.shouldExecute(intValue30&1,(intValue30 & 17) != 16)) {
                    Text.show("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer31, 6, 0, 131070);
                } else {
                    composer31.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
