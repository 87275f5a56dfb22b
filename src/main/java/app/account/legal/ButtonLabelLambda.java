/*
 * Three-argument content block whose variant, fixed at construction, selects one of eighteen
 * French labels. The first argument is never read, the second is cast to o_2 and the third to a
 * Number of flag bits. Each branch asks the o_2 through O whether to emit, passing the low flag
 * bit and a test on bits 0 and 4. When O returns true the label goes to q3_2.b with the same fixed
 * trailing arguments; otherwise R is called instead. Every branch returns Unit directly.
 */
package app.account.legal;

import F0.q3_2;

import I0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Button label content; the variant picks the text.
public final class ButtonLabelLambda implements Function3 {
    /**
     * Set once at construction. Values 0 to 16 reach explicit cases; every other value, negative
     * ones included, falls to the default label.
     */
    public final int variant;

    public ButtonLabelLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The branches differ only in the text passed on, and several variants share one: 0 and 8
        // both give "Modifier", and 2, 7 and 9 all give "Annuler". Callers that need a particular
        // text must pass the matching number, since no name ties a variant to its label.
        switch (variant) {
            case 0:
                // This cast, and the Number cast below, throw ClassCastException on other types,
                // so callers must pass an o_2 second and a Number third.
                o_2 composer = (o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Worked flags: 16 gives O(0, false) because 16 & 17 is 16; 17 gives O(1, true); 0
                // gives O(0, true); 1 gives O(1, true). Only bits 0 and 4 affect this call, so a
                // value like 48 behaves the same as 16.
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    // Apart from the text and the o_2, every argument is the same literal in all
                    // eighteen branches. Changing one branch's trailing values would make that
                    // label diverge from the rest, so edits should be applied to every branch
                    // together.
                    q3_2.b("Modifier", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // Taken when O returns false. No text is passed along in this path, and the
                    // branch still returns Unit.
                    composer.R();
                }
                // Each case returns directly, so there is no fall-through from one label into the
                // next.
                return Unit.INSTANCE;
            case 1:
                o_2 composer2 = (o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Cases 1 through 16 repeat case 0's steps exactly, including the same flag test;
                // only the string differs.
                if (composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    q3_2.b("Créer un nouveau paiement", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
            case 2:
                o_2 composer3 = (o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if (composer3.O(intValue3 & 1, (intValue3 & 17) != 16)) {
                    q3_2.b("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.R();
                }
                return Unit.INSTANCE;
            case 3:
                o_2 composer4 = (o_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if (composer4.O(intValue4 & 1, (intValue4 & 17) != 16)) {
                    q3_2.b("Inviter un enseignant", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.R();
                }
                return Unit.INSTANCE;
            case 4:
                o_2 composer5 = (o_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if (composer5.O(intValue5 & 1, (intValue5 & 17) != 16)) {
                    q3_2.b("Fermer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.R();
                }
                return Unit.INSTANCE;
            case 5:
                o_2 composer6 = (o_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if (composer6.O(intValue6 & 1, (intValue6 & 17) != 16)) {
                    q3_2.b("Actualiser", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.R();
                }
                return Unit.INSTANCE;
            case 6:
                o_2 composer7 = (o_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if (composer7.O(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Distinct from the plain label of variant 4, which passes only the first
                    // word.
                    q3_2.b("Fermer définitivement", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                } else {
                    composer7.R();
                }
                return Unit.INSTANCE;
            case 7:
                o_2 composer8 = (o_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if (composer8.O(intValue8 & 1, (intValue8 & 17) != 16)) {
                    q3_2.b("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.R();
                }
                return Unit.INSTANCE;
            case 8:
                o_2 composer9 = (o_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if (composer9.O(intValue9 & 1, (intValue9 & 17) != 16)) {
                    q3_2.b("Modifier", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.R();
                }
                return Unit.INSTANCE;
            case 9:
                o_2 composer10 = (o_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                if (composer10.O(intValue10 & 1, (intValue10 & 17) != 16)) {
                    q3_2.b("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                } else {
                    composer10.R();
                }
                return Unit.INSTANCE;
            case 10:
                o_2 composer11 = (o_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                if (composer11.O(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // The apostrophe here is the typographic U+2019, not the ASCII one, so any
                    // comparison against this text must use the same character.
                    q3_2.b("Quitter l’équipe", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                } else {
                    composer11.R();
                }
                return Unit.INSTANCE;
            case 11:
                o_2 composer12 = (o_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                if (composer12.O(intValue12 & 1, (intValue12 & 17) != 16)) {
                    q3_2.b("Se connecter ou créer un compte", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                } else {
                    composer12.R();
                }
                return Unit.INSTANCE;
            case 12:
                o_2 composer13 = (o_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                if (composer13.O(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Variants 12 to 14 pass the texts that lead to reading legal documents, while
                    // 15 and 16 pass licence and offer texts.
                    q3_2.b("Lire la politique", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                } else {
                    composer13.R();
                }
                return Unit.INSTANCE;
            case 13:
                o_2 composer14 = (o_2) obj2;
                int intValue14 = ((Number) obj3).intValue();
                if (composer14.O(intValue14 & 1, (intValue14 & 17) != 16)) {
                    q3_2.b("Consulter les modifications", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                } else {
                    composer14.R();
                }
                return Unit.INSTANCE;
            case 14:
                o_2 composer15 = (o_2) obj2;
                int intValue15 = ((Number) obj3).intValue();
                if (composer15.O(intValue15 & 1, (intValue15 & 17) != 16)) {
                    q3_2.b("Lire les CGU/CGV", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                } else {
                    composer15.R();
                }
                return Unit.INSTANCE;
            case 15:
                o_2 composer16 = (o_2) obj2;
                int intValue16 = ((Number) obj3).intValue();
                if (composer16.O(intValue16 & 1, (intValue16 & 17) != 16)) {
                    q3_2.b("Restaurer une licence", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                } else {
                    composer16.R();
                }
                return Unit.INSTANCE;
            case 16:
                o_2 composer17 = (o_2) obj2;
                int intValue17 = ((Number) obj3).intValue();
                if (composer17.O(intValue17 & 1, (intValue17 & 17) != 16)) {
                    q3_2.b("Choisir une offre", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                } else {
                    composer17.R();
                }
                return Unit.INSTANCE;
            // Reached for 17 and for any value outside 0 to 16, so an out-of-range variant still
            // produces a label instead of failing.
            default:
                o_2 composer18 = (o_2) obj2;
                int intValue18 = ((Number) obj3).intValue();
                if (composer18.O(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Same fixed trailing arguments as every other branch; only the text is
                    // specific to the default.
                    q3_2.b("Historique des paiements", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                } else {
                    composer18.R();
                }
                return Unit.INSTANCE;
        }
    }
}
