/*
 * Supplies the content for the consent and licence buttons, choosing what to draw by an integer
 * kind fixed at construction. Each call to d casts the scope and composer, runs the composer's O
 * check on the changed bits, and then either draws text or calls R. Kinds 0 and 1 draw the stored
 * label as plain text. Kinds 2 to 7, and every other value, pass a fixed French button text and a
 * value computed from the label and a progress text to AccountScreenKt.ButtonLabel.
 */
package app.review;

import app.account.legal.AccountScreenKt;

/**
 * Content of the confirmation buttons: either a plain label or a label that switches to a
 * progress text while the matching action is running.
 */
public final class ConsentButton implements x3.f_2 {

    /**
     * Picks the branch in d: kinds 1 to 7 check the scope under the $this$Button name, while 0 and
     * every value outside 0 to 7 use $this$OutlinedButton.
     */
    public final int kind;
    /**
     * Drawn as text only for kinds 0 and 1; the other kinds pass it only to Intrinsics.areEqual, together
     * with that case's progress text.
     */
    public final String label;

    public ConsentButton(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // If the scope is not a p0.U_2, the cast throws ClassCastException before anything
                // is drawn.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((p0.U_2) scope, "$this$OutlinedButton");
                I0.o_2 composer2 = (I0.o_2) composer;
                // Only draw when the composer cannot skip this group
                if (composer2.O(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 17) != 16)) {
                    F0.q3_2.b(this.label, null, 0L, 0L, I1.k_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131038);
                } else {
                    // Taken when O returns false: nothing is drawn, and the branch still returns
                    // kotlin.Unit.INSTANCE.
                    composer2.R();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((p0.U_2) scope, "$this$Button");
                I0.o_2 composer22 = (I0.o_2) composer;
                if (composer22.O(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 17) != 16)) {
                    F0.q3_2.b(this.label, null, 0L, 0L, I1.k_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer22, 196608, 0, 131038);
                } else {
                    composer22.R();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((p0.U_2) scope, "$this$Button");
                I0.o_2 composer23 = (I0.o_2) composer;
                if (composer23.O(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 17) != 16)) {
                    // Cases 2 to 7 and default differ only in the receiver name and their two
                    // fixed texts.
                    AccountScreenKt.loadingLabel("J’ai lu et j’accepte", kotlin.jvm.internal.Intrinsics.areEqual(this.label, "Enregistrement de l’accord juridique…"), composer23, 6);
                } else {
                    composer23.R();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((p0.U_2) scope, "$this$Button");
                I0.o_2 composer24 = (I0.o_2) composer;
                if (composer24.O(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 17) != 16)) {
                    AccountScreenKt.loadingLabel("J’ai pris connaissance", kotlin.jvm.internal.Intrinsics.areEqual(this.label, "Enregistrement de la prise de connaissance…"), composer24, 6);
                } else {
                    composer24.R();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((p0.U_2) scope, "$this$Button");
                I0.o_2 composer25 = (I0.o_2) composer;
                if (composer25.O(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 17) != 16)) {
                    AccountScreenKt.loadingLabel("Remplacer l’ancien téléphone", kotlin.jvm.internal.Intrinsics.areEqual(this.label, "Remplacement du téléphone…"), composer25, 6);
                } else {
                    composer25.R();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((p0.U_2) scope, "$this$Button");
                I0.o_2 composer26 = (I0.o_2) composer;
                if (composer26.O(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 17) != 16)) {
                    // Uses the same button text as kind 2, so the two kinds differ only in the
                    // progress text given to Intrinsics.areEqual.
                    AccountScreenKt.loadingLabel("J’ai lu et j’accepte", kotlin.jvm.internal.Intrinsics.areEqual(this.label, "Enregistrement du consentement…"), composer26, 6);
                } else {
                    composer26.R();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((p0.U_2) scope, "$this$Button");
                I0.o_2 composer27 = (I0.o_2) composer;
                if (composer27.O(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 17) != 16)) {
                    AccountScreenKt.loadingLabel("Renvoyer le message de confirmation", kotlin.jvm.internal.Intrinsics.areEqual(this.label, "Envoi du message…"), composer27, 6);
                } else {
                    composer27.R();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((p0.U_2) scope, "$this$Button");
                I0.o_2 composer28 = (I0.o_2) composer;
                if (composer28.O(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 17) != 16)) {
                    AccountScreenKt.loadingLabel("Vérifier la licence", kotlin.jvm.internal.Intrinsics.areEqual(this.label, "Vérification de la licence…"), composer28, 6);
                } else {
                    composer28.R();
                }
                return kotlin.Unit.INSTANCE;
            // Catches 8 and every other value outside 0 to 7, including negative ones.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((p0.U_2) scope, "$this$OutlinedButton");
                I0.o_2 composer29 = (I0.o_2) composer;
                if (composer29.O(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 17) != 16)) {
                    AccountScreenKt.loadingLabel("Restaurer la licence sur cet appareil", kotlin.jvm.internal.Intrinsics.areEqual(this.label, "Restauration de la licence…"), composer29, 6);
                } else {
                    composer29.R();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
