/*
 * The icon of a bottom-bar entry (NavigationBarItemLambda, kind 8): the entry's image, described by its name.
 */
package app.components;

import app.navigation.NavigationItem;

public final class ImageLoader implements x3.e_2 {
    public final int kind;
    public final NavigationItem item;

    public ImageLoader(int kind, NavigationItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        I0.o_2 composer = (I0.o_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            F0.E0_2.b(this.item.icon, this.item.label, null, 0L, composer, 0, 0);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
