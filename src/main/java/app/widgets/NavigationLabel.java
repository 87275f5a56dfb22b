/*
 * The label of a bottom-bar entry (NavigationDestinations, kind 6): the entry's name.
 */
package app.widgets;

import app.navigation.NavigationItem;

/**
 * Draws the stored navigation item's label as a text element whenever the composer check passes,
 * taking the text from the item given at construction.
 */
public final class NavigationLabel implements x3.e_2 {
    public final int kind;
    public final NavigationItem item;

    public NavigationLabel(int kind, NavigationItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        I0.o_2 composer = (I0.o_2) composerArg;
        int changed = (Integer) changedArg;
        // Only the two low bits of changed are compared: for 2 the second argument is false, and
        // for 0, 1 or 3 it is true.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            F0.q3_2.b(this.item.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
