/*
 * Replays a NavigationEntry call with its stored arguments. NavigationEntry installs it in the d
 * field of its recompose scope so that the scope can call it later.
 */
package app.navigation;

import I0.o_2;

import kotlin.Unit;

import p0.U_2;

public final class NavigationItemLambda implements x3.e_2 {

    public final NavigationItem item;
    public final U_2 modifier;
    public final x3.a_2 onClick;
    public final NavSection section;
    public final int reviewCount;

    public final int flags;

    public NavigationItemLambda(U_2 rowScope, NavigationItem navigationItem, NavSection navSection, int i, x3.a_2 action, int i2) {
        this.modifier = rowScope;
        this.item = navigationItem;
        this.section = navSection;
        this.reviewCount = i;
        this.onClick = action;
        this.flags = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before y converts them, whatever the caller passed.
        NavigationDestinations.NavigationEntry(this.modifier, this.item, this.section, this.reviewCount, this.onClick, composer, I0.b_2.y(this.flags | 1));
        return Unit.INSTANCE;
    }
}
