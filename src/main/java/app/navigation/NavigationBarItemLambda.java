/*
 * Icon content for one bar entry: it nests the badge, built by NavBadgeLambda with index 1 from
 * badgeCount, and the icon from ImageLoader into w_2.b. Only the REVIEW entry is ever given a
 * nonzero count, so only it can show a badge.
 */
package app.navigation;

import F0.w_2;

import I0.o_2;

import Q0.k_2;

import app.components.ImageLoader;

import kotlin.Unit;

public final class NavigationBarItemLambda implements x3.e_2 {
    public final int badgeCount;

    public final NavigationItem item;

    public NavigationBarItemLambda(int i, NavigationItem navigationItem) {
        this.badgeCount = i;
        this.item = navigationItem;
    }

    @Override
    public final Object e(Object invokeArg0, Object invokeArg1) {
        o_2 composer = (o_2) invokeArg0;
        int intValue = (Integer)invokeArg1;
        if (composer.O(intValue & 1, (intValue & 3)!=2)) {
            w_2.b(k_2.d(1918010885, new NavBadgeLambda(this.badgeCount, 1), composer), null, k_2.d(1254018567, new ImageLoader(8, this.item), composer), composer, 390);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
