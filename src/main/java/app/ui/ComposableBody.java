/*
 * Fixed composable bodies of app/review/ComposableLambdas (selectors 7 to 29), chosen by kind:
 * kind 20 the badge of a question's review card (QuestionCard), kinds 26 to 29 the two entries of
 * a student's actions menu on the students list (DropdownMenuContent): 26 and 27 the text and icon
 * of the entry that opens the student's details, 28 and 29 those of the entry that opens the
 * student's copy. The other selectors back cached lambdas that no screen reads; they draw nothing.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.DescriptionKt;
import androidx.compose.material.icons.outlined.InfoKt;

public final class ComposableBody implements x3.e_2 {
    public final int kind;

    public ComposableBody(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        I0.o_2 composer = (I0.o_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            switch (this.kind) {
                case 20:
                    F0.q3_2.b("À vérifier", androidx.compose.foundation.layout.a_2.k(U0.o_2.a, 10, 4), 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                case 26:
                    F0.q3_2.b("Voir la fiche", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                case 27:
                    F0.E0_2.b(InfoKt.getInfo(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                    break;
                case 28:
                    F0.q3_2.b("Ouvrir la copie", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                case 29:
                    F0.E0_2.b(DescriptionKt.getDescription(Icons.Outlined.INSTANCE), null, null, 0L, composer, 48, 12);
                    break;
                default:
                    break;
            }
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
