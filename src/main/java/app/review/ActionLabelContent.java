/*
 * Supplies the content of three kinds of buttons, chosen by variant, each with a French label
 * whose wording depends on inProgress. Variant 0 is a text button whose label takes a color read
 * through composer.k. Variant 1 puts a shield vector icon, an 8-unit spacer and a save label one
 * after another. Every other variant shows an import label. All branches pass the same composer.O
 * gate and return kotlin.Unit.INSTANCE, and the shield vector is built on first use and kept in the static
 * field a.a_2.j, which all instances share.
 */
package app.review;

public final class ActionLabelContent implements x3.f_2 {
    /**
     * Selects the branch in d: 0 and 1 have their own content, and any other value, negative ones
     * included, takes the default branch.
     */
    public final int variant;
    /**
     * Picks the label wording in every branch; for variant 0, true gives "Annuler la recorrection"
     * and false gives "Abandonner cette copie".
     */
    public final boolean inProgress;

    public ActionLabelContent(int variant, boolean inProgress) {
        this.variant = variant;
        this.inProgress = inProgress;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean inProgress = this.inProgress;
        switch (this.variant) {
            case 0:
                p0.U_2 buttonScope = (p0.U_2) scopeArg;
                I0.o_2 composer = (I0.o_2) composerArg;
                int intValue = (Integer) changedArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The label is emitted only when composer.O returns true for these masked flags;
                // otherwise only composer.R() is called.
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    F0.q3_2.b(inProgress ? "Annuler la recorrection" : "Abandonner cette copie", null, ((F0.h0_2) composer.k(F0.j0_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                p0.U_2 buttonScope2 = (p0.U_2) scopeArg;
                I0.o_2 composer2 = (I0.o_2) composerArg;
                int intValue2 = (Integer) changedArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                if (composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The shield icon is built once and cached
                    h1.f_2 shieldIcon = a.a_2.j;
                    // Null only before the first variant-1 call of any instance; once the result
                    // is stored in a.a_2.j, later calls skip building the path.
                    if (shieldIcon == null) {
                        h1.e_2 iconBuilder = new h1.e_2("Outlined.Shield", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = h1.G_2.a;
                        b1.J_2 fill = new b1.J_2(b1.p_2.b);
                        X2.m_2 path = new X2.m_2(4);
                        path.i(12.0f, 2.0f);
                        path.g(4.0f, 5.0f);
                        path.m(6.09f);
                        path.d(0.0f, 5.05f, 3.41f, 9.76f, 8.0f, 10.91f);
                        path.d(4.59f, -1.15f, 8.0f, -5.86f, 8.0f, -10.91f);
                        path.l(5.0f);
                        path.g(12.0f, 2.0f);
                        path.b();
                        path.i(18.0f, 11.09f);
                        path.d(0.0f, 4.0f, -2.55f, 7.7f, -6.0f, 8.83f);
                        path.d(-3.45f, -1.13f, -6.0f, -4.82f, -6.0f, -8.83f);
                        path.m(-4.7f);
                        path.h(6.0f, -2.25f);
                        path.h(6.0f, 2.25f);
                        path.l(11.09f);
                        path.b();
                        // Both closed subpaths are added with the solid fill, and then the builder
                        // produces the icon that is cached.
                        h1.e_2.a(iconBuilder, path.b, fill);
                        shieldIcon = iconBuilder.b();
                        a.a_2.j = shieldIcon;
                    }
                    // Icon, then spacer, then label, so the label always follows the icon.
                    F0.E0_2.b(shieldIcon, null, null, 0L, composer2, 48, 12);
                    p0.c_2.b(composer2, androidx.compose.foundation.layout.c_2.o(U0.o_2.a, 8));
                    F0.q3_2.b(inProgress ? "Sauvegarde en cours…" : "Sauvegarder maintenant", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.R();
                }
                return unit;
            default:
                p0.U_2 buttonScope3 = (p0.U_2) scopeArg;
                I0.o_2 composer3 = (I0.o_2) composerArg;
                int intValue3 = (Integer) changedArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonScope3, "$this$Button");
                if (composer3.O(intValue3 & 1, (intValue3 & 17) != 16)) {
                    F0.q3_2.b(inProgress ? "Voir la progression de l’import" : "Ouvrir le bilan de l’import", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.R();
                }
                return unit;
        }
    }
}
