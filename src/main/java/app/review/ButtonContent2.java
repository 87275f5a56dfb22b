/*
 * Supplies the content of two Compose buttons, chosen by kind, that read two MutableState fields
 * whose value types depend on that kind. Both branches first ask composer.O whether to emit
 * content from the changed flags, and otherwise call composer.R instead. Kind 0 shows either a
 * progress row or a save label with a count, while the default kind shows one of three sign-in
 * labels.
 */
package app.review;

import androidx.compose.runtime.MutableState;
import app.account.legal.AccountScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.Set;

public final class ButtonContent2 implements Function3 {
    public final int kind;
    /**
     * In kind 0 it holds a Boolean that switches on the "Enregistrement…" content; in the default
     * kind it is read through AccountScreenKt.readBooleanStateB.
     */
    public final MutableState enabled;
    /**
     * Holds a Set in kind 0, whose size goes into the label, and a Boolean in the default kind; a
     * mismatched state type fails the cast at runtime.
     */
    public final MutableState selectedCount;

    public ButtonContent2(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.enabled = mutableState;
        this.selectedCount = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                I0.o_2 composer = (I0.o_2) obj2;
                int changed = (Integer) obj3;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String str;
                    int textFlags;
                    // Each branch calls composer.W with its own key before emitting, and both
                    // paths end with composer.p(false).
                    if ((Boolean) this.enabled.getValue()) {
                        composer.W(1928103682);
                        U0.o_2 modifier = U0.o_2.a;
                        // When the flag is true, an F0.j2_2 element sized 18 and a width-8 spacer
                        // come before the text, and the text call receives flags 6 instead of 0.
                        F0.j2_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 18), 0L, 2, 0L, 0, composer, 390, 26);
                        p0.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, 8));
                        str = "Enregistrement\u2026";
                        textFlags = 6;
                    } else {
                        composer.W(-907630296);
                        // The label is built by A.g_2.k from the set size and the pieces
                        // "Enregistrer (" and ")", so it changes whenever the selection set
                        // changes.
                        str = A.g_2.k(((Set) this.selectedCount.getValue()).size(), "Enregistrer (", ")");
                        textFlags = 0;
                    }
                    F0.q3_2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, textFlags, 0, 131070);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                I0.o_2 composer = (I0.o_2) obj2;
                int changed = (Integer) obj3;
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // The busy flag takes priority; only when it is false does the second Boolean
                    // choose between "Créer" and "Se connecter".
                    F0.q3_2.b(AccountScreenKt.readBooleanStateB((I0.Z_2) this.enabled) ? "Veuillez patienter\u2026"
                            : ((Boolean) this.selectedCount.getValue()).booleanValue() ? "Cr\u00e9er" : "Se connecter", null,
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
