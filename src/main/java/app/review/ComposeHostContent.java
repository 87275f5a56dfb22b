/*
 * Chooses one of three composable bodies from e(composer, changed). Kind 0 shows
 * AmcScreensKt.InfoBlock from three strings. Kind 1 shows a navigation section inside F0.L1_2.a.
 * Any other kind shows SessionScreensKt.showNavigationRow with two strings and an action. The
 * Object fields content, callback and extras change type with kind.
 */
package app.review;

import app.amc.session.SessionScreensKt;
import app.navigation.NavSection;
import app.navigation.NavigationContentLambda;

import java.util.Map;

public final class ComposeHostContent implements x3.e_2 {
    public final int kind;
    public final Object content;
    public final Object callback;
    public final int flags;
    public final Object extras;

    /**
     * kind comes from the caller here, and extra must be a String for kind 0 but an action for the
     * default branch. Passing 1 would make e cast a String to NavSection and fail.
     */
    public ComposeHostContent(String title, String subtitle, Object extra, int flags, int kind) {
        this.kind = kind;
        this.content = title;
        this.callback = subtitle;
        this.extras = extra;
        this.flags = flags;
    }

    /**
     * Always kind 1; the map travels as extras into NavigationContentLambda.
     */
    public ComposeHostContent(NavSection navSection, x3.a_2 action, int flags, Map map) {
        this.kind = 1;
        this.content = navSection;
        this.callback = action;
        this.flags = flags;
        this.extras = map;
    }

    @Override
    public final Object e(Object rawComposer, Object rawChanged) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        Object extras = this.extras;
        int flags = this.flags;
        Object callback = this.callback;
        Object content = this.content;
        switch (kind) {
            case 0: {
                String title = (String) content;
                String subtitle = (String) callback;
                String detail = (String) extras;
                I0.o_2 composer = (I0.o_2) rawComposer;
                ((Integer) rawChanged).getClass();
                AmcScreensKt.InfoBlock(title, subtitle, detail, composer, I0.b_2.y(flags | 1));
                return unit;
            }
            case 1: {
                NavSection navSection = (NavSection) content;
                x3.a_2 action = (x3.a_2) callback;
                I0.o_2 composer = (I0.o_2) rawComposer;
                int changed = ((Integer) rawChanged).intValue();
                // composer.O receives bit 0 of changed and whether the low two bits differ from 2.
                // When it returns false, the body is skipped and composer.R is called instead.
                boolean shouldCompose = composer.O(changed & 1, (changed & 3) != 2);
                if (shouldCompose) {
                    // Unlike the other branches, flags reaches NavigationContentLambda unchanged
                    // rather than with bit 0 set through I0.b_2.y.
                    F0.L1_2.a(androidx.compose.foundation.layout.c_2.f(U0.a_2.a(androidx.compose.foundation.layout.c_2.a, new p0.d0_2(3, 1)), 72, Float.NaN), ((F0.h0_2) composer.k(F0.j0_2.a)).p, 0L, 0.0f, new p0.B_2(), Q0.k_2.d(-1117937512, new NavigationContentLambda(navSection, action, flags, (Map) extras), composer), composer, 196608);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                String title = (String) content;
                String subtitle = (String) callback;
                x3.a_2 action = (x3.a_2) extras;
                I0.o_2 composer = (I0.o_2) rawComposer;
                ((Integer) rawChanged).intValue();
                // In this branch extras, not callback, holds the action, and callback holds the
                // subtitle.
                SessionScreensKt.showNavigationRow(title, subtitle, action, composer, I0.b_2.y(flags | 1));
                return unit;
            }
        }
    }
}
