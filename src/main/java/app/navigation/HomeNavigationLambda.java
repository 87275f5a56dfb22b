/*
 * Replays a NavigationHost call: the constructor keeps every argument, and e, when given a
 * composer, calls NavigationHost again with them. NavigationHost installs it on its own recompose
 * scope.
 */
package app.navigation;

import I0.o_2;

import kotlin.Unit;

public final class HomeNavigationLambda implements x3.e_2 {

    public final x3.a_2 onHome;

    public final x3.a_2 onReview;

    public final x3.a_2 onScan;

    public final x3.a_2 onCopies;

public HomeNavigationLambda(NavSection navSection, int i, x3.a_2 onHome, x3.a_2 onReview, x3.a_2 onScan, x3.a_2 onCopies, x3.a_2 onSettings, int i2) {
        this.onHome = onHome;
        this.onReview = onReview;
        this.onScan = onScan;
        this.onCopies = onCopies;
        this.onSettings = onSettings;
        this.section = navSection;
        this.reviewCount = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        NavigationDestinations.NavigationHost(this.section, this.reviewCount, this.onHome, this.onReview, this.onScan, this.onCopies, this.onSettings, (o_2) obj, I0.b_2.y(385));
        return Unit.INSTANCE;
    }

    public final x3.a_2 onSettings;
    public final NavSection section;
    public final int reviewCount;
}
