/*
 * Supplies the text content of five different buttons from one class. The int variant set at
 * construction picks the button, and each branch reads the single state holder to choose between
 * two labels. Variants 0, 1, 3 and the default cast the holder's value to Boolean, while variant 2
 * casts it to AmcSubject. The holder passed in must therefore match the variant, or the cast
 * throws ClassCastException. Every branch casts its three arguments the same way and returns
 * kotlin.Unit.INSTANCE.
 */
package app.review;

import app.manifest.AmcSubject;

/**
 * Button contents for the review screens, selected by variant.
 */
public final class ActionButtonContent implements x3.f_2 {
    /**
     * Values 0 to 3 pick specific buttons; any other value, including a negative one, falls
     * through to the account-switch label.
     */
    public final int variant;
    /**
     * Despite its name, this holder is read as a Boolean flag in most variants and as the selected
     * AmcSubject only in variant 2.
     */
    public final I0.Z_2 $packageState;

    public ActionButtonContent(int variant, I0.Z_2 state) {
        this.variant = variant;
        this.$packageState = state;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0 -> {
                // 1. TextButton for "Afficher/Masquer les détails techniques"
                final p0.U_2 rowScope = (p0.U_2) obj;
                final I0.o_2 $composer = (I0.o_2) obj2;
                int $changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
                    // A true value shows "Masquer les détails techniques" and false shows
                    // "Afficher…"; a null value throws NullPointerException when unboxed.
                    String text = ((Boolean) this.$packageState.getValue()).booleanValue() ? "Masquer les détails techniques" : "Afficher les détails techniques";
                    F0.q3_2.b(text,
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                // 2. OutlinedButton for "Réassocier et actualiser les copies"
                final p0.U_2 rowScope = (p0.U_2) obj;
                final I0.o_2 $composer = (I0.o_2) obj2;
                int $changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
                    // While the flag is true, two extra elements, sized 20 and 10, are emitted
                    // before "Actualisation en cours…"; the false branch emits only the text.
                    if ((Boolean) this.$packageState.getValue()) {
                        // Each branch calls W with its own key and ends with p(false), so the two
                        // layouts are kept apart.
                        $composer.W(911727163);
                        U0.o_2 companion = U0.o_2.a;
                        F0.j2_2.a(androidx.compose.foundation.layout.c_2.k(companion, 20), 0L, 2, 0L, 0, $composer, 390, 26);
                        p0.c_2.b($composer, androidx.compose.foundation.layout.c_2.o(companion, 10));
                        F0.q3_2.b("Actualisation en cours…",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                        $composer.p(false);
                    } else {
                        $composer.W(1553437425);
                        F0.q3_2.b("Réassocier et actualiser les copies",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 131070);
                        $composer.p(false);
                    }
                } else {
                    $composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2 -> {
                // 3. Button for "Choisir un paquet .lorvavik" / "Changer de paquet"
                final p0.U_2 rowScope = (p0.U_2) obj;
                final I0.o_2 $composer = (I0.o_2) obj2;
                int $changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
                    // Null means no subject has been chosen and shows "Choisir un paquet
                    // .lorvavik"; any non-null subject shows "Changer de paquet".
                    String text = ((AmcSubject) this.$packageState.getValue()) == null ? "Choisir un paquet .lorvavik" : "Changer de paquet";
                    F0.q3_2.b(text,
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3 -> {
                // 4. Button for "Créer et ouvrir la session" / "Choisir le paquet .lorvavik"
                final p0.U_2 rowScope = (p0.U_2) obj;
                final I0.o_2 $composer = (I0.o_2) obj2;
                int $changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
                    // A true value shows "Créer et ouvrir la session" and false shows "Choisir le
                    // paquet .lorvavik".
                    String text = ((Boolean) this.$packageState.getValue()).booleanValue()
                            ? "Créer et ouvrir la session"
                            : "Choisir le paquet .lorvavik";
                    F0.q3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                // 5. TextButton for "J’ai déjà un compte" / "Créer un nouveau compte"
                final p0.U_2 rowScope = (p0.U_2) obj;
                final I0.o_2 $composer = (I0.o_2) obj2;
                int $changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
                    // A true value shows "J’ai déjà un compte" and false shows "Créer un nouveau
                    // compte"; it is reached for every variant outside 0 to 3.
                    boolean booleanValue = ((Boolean) this.$packageState.getValue()).booleanValue();
                    String text = booleanValue ? "J’ai déjà un compte" : "Créer un nouveau compte";
                    F0.q3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
