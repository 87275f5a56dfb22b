/*
 * Composable content lambdas chosen by the kind given to the constructor, all drawn with one
 * theme. Kinds 0 and 2 draw a divider in the theme's A_3 color. Kind 1 shows the French warning
 * that results, original scans and annotated pages of every selected copy will be permanently
 * deleted. Any other kind calls F0.E0_2.b with B.l_2.r(), tinted with the theme's f color.
 */
package app.review;

public final class DialogContent
implements x3.e_2 {
    /**
     * Any value other than 0, 1 or 2 selects the default branch.
     */
    public final int kind;
    public final F0.h0_2 theme;

    public DialogContent(F0.h0_2 colors, int n) {
        this.kind = n;
        this.theme = colors;
    }

    @Override
    public final Object e(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                I0.o_2 composer = (I0.o_2)object;
                int changed = (Integer)object2;
                // The low bits of changed decide whether this content has to be emitted; when they
                // do not, composer.R() is called and nothing is drawn.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    F0.n2.f(null, 0.0f, this.theme.A_3, composer, 0, 3);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                I0.o_2 composer = (I0.o_2)object;
                int changed = (Integer)object2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The text uses the theme's w color, and every other style argument is left at
                    // its default.
                    F0.q3_2.b("Les r\u00e9sultats, les scans originaux et les pages annot\u00e9es de toutes les copies s\u00e9lectionn\u00e9es seront supprim\u00e9s d\u00e9finitivement.",
                            null, this.theme.w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                I0.o_2 composer = (I0.o_2)object;
                int changed = (Integer)object2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Same call as kind 0, so the two kinds render identically.
                    F0.n2.f(null, 0.0f, this.theme.A_3, composer, 0, 3);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                I0.o_2 composer = (I0.o_2)object;
                int changed = (Integer)object2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    F0.E0_2.b(B.l_2.r(), null, null, this.theme.f, composer, 48, 4);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
