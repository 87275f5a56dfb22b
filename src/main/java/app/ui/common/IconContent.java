/*
 * The leading icon of a dashboard card (ContentLambda kind 9): the icon drawn with no content
 * description and the default tint, in the card's icon box. Only kind 8 is made by the cards.
 */
package app.ui.common;

public final class IconContent implements x3.e_2 {
    public final int kind;
    public final Object icon;

    public IconContent(int kind, Object icon) {
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        I0.o_2 composer = (I0.o_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            F0.E0_2.b(this.icon, null, null, 0L, composer, 48, 12);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
