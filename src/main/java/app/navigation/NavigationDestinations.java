/*
 * Defines the bottom navigation. NavigationHost wraps the screen in M2_2.a and hands
 * ComposeHostContent the section, the scan callback, the review count and a section-to-callback
 * Map, and NavigationContentLambda then draws NavigationEntry once per listed item. Both
 * composable functions follow one pattern: open a group with X, build flag bits from change
 * checks, draw or call R, then store a replay lambda in the recompose scope. The static block
 * builds the four listed items once and reuses cached icons where present.
 */
package app.navigation;

import F0.L1_2;
import F0.M2_2;
import F0.h0_2;
import F0.j0_2;
import F0.n2;

import I0.T0_2;
import I0.o_2;
import I0.s0_2;

import Q0.k_2;

import T2.t_2;

import X2.m_2;

import app.review.ComposeHostContent;
import app.widgets.NavigationLabel;

import b1.J_2;
import b1.p_2;

import h1.G_2;
import h1.e_2;
import h1.f_2;

import k3.z_2;

import p0.U_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public abstract class NavigationDestinations {

    /**
     * Fixed order HOME, REVIEW, COPIES, SETTINGS; SCAN is not listed because it is drawn
     * separately between the two split groups.
     */
    public static final List<NavigationItem> items;

    public static final void NavigationHost(NavSection navSection, int i, x3.a_2 onHome, x3.a_2 onReview, x3.a_2 onScan, x3.a_2 onCopies, x3.a_2 onSettings, o_2 composer, int i2) {
        // Each callback is passed to Intrinsics.checkNotNullParameter with its parameter name before any drawing.
        Intrinsics.checkNotNullParameter(onHome, "onHome");
        Intrinsics.checkNotNullParameter(onReview, "onReview");
        Intrinsics.checkNotNullParameter(onScan, "onScan");
        Intrinsics.checkNotNullParameter(onCopies, "onCopies");
        Intrinsics.checkNotNullParameter(onSettings, "onSettings");
        composer.X(-1961626300);
        boolean b=composer.e(navSection.ordinal());
        // Each checked value adds the higher of its two flags when composer reports a change, for
        // example 32 rather than 16 for a changed review count; onHome is not checked here.
        int i3 = (i2 | (b?4:2))|(composer.e(i)?32:16)|(composer.i(onReview)?2048:1024)|(composer.i(onScan)?16384:8192)|(composer.i(onCopies)?131072:65536)|(composer.i(onSettings)?1048576:524288);
        // False only when the bits under 0x92493 equal exactly 599186, which needs bit 0 clear and
        // bits 1, 4, 7, 10, 13, 16 and 19 set.
        boolean b2=((0x92493 & i3)!=599186)?true:false;
        if(composer.O((i3 & 1), b2)) {
            // SCAN gets no Map entry, because its callback travels separately as onScan.
            Map callbacks = z_2.X(new kotlin.Pair(NavSection.HOME, onHome), new kotlin.Pair(NavSection.REVIEW, onReview), new kotlin.Pair(NavSection.COPIES, onCopies), new kotlin.Pair(NavSection.SETTINGS, onSettings));

            M2_2.a(null, null, ((h0_2) composer.k(j0_2.a)).p, 0L, 0.0F, 12, null, k_2.d(670130399, new ComposeHostContent(navSection, onScan, i, callbacks), composer), composer, 12779520, 91);

        } else {
            composer.R();
        }
        // When t returns null, no replay is stored; otherwise d replays this call with the same
        // arguments.
        s0_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new HomeNavigationLambda(navSection, i, onHome, onReview, onScan, onCopies, onSettings, i2);
        }
    }

    public static final void NavigationEntry(U_2 rowScope, NavigationItem navigationItem, NavSection navSection, int i, x3.a_2 action, o_2 composer, int i2) {
        NavSection itemSection = navigationItem.section;
        composer.X(-1224500312);
        int i3;
        // Each argument is checked only when its two-bit group in i2 is zero; otherwise the
        // caller's bits are kept as they are. A changed section sets 256, an unchanged one 128.
        if ((i2 & 6) == 0) {
            i3 = (composer.g(rowScope) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i3 |= composer.g(navigationItem) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            i3 |= composer.e(navSection.ordinal()) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            i3 |= composer.e(i) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            i3 |= composer.i(action) ? 16384 : 8192;
        }
        // Drawing is skipped only when the bits under 0x2493 equal 9362, which means bit 0 clear
        // and bits 1, 4, 7, 10 and 13 set.
        if(composer.O(i3 & 1, (i3 & 0x2493)!=9362)) {
            boolean selected = navSection == itemSection;
            Q0.e_2 icon = k_2.d(1566966669, new NavigationBarItemLambda(i, navigationItem), composer);
            Q0.e_2 label = k_2.d(-455233686, new NavigationLabel(6, navigationItem), composer);
            // Same comparison as selected, passed to a second parameter of L1_2.b.
            boolean highlighted = navSection == itemSection;
            T0_2 localColors = j0_2.a;

            // The forwarded flags keep the scope bits and shift the action's bits down six places
            // into 896: a changed action, 16384, becomes 256, and an unchanged one, 8192, becomes
            // 128.
            L1_2.b(rowScope, selected, action, icon, null, false, label, highlighted, n2.n(((h0_2) composer.k(localColors)).a, ((h0_2) composer.k(localColors)).a, ((h0_2) composer.k(localColors)).c, ((h0_2) composer.k(localColors)).s, ((h0_2) composer.k(localColors)).s, composer, 96), composer, (i3 & 14) | 0x180c00 | ((i3 >> 6) & 896));
        } else {
            composer.R();
        }
        s0_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new NavigationItemLambda(rowScope, navigationItem, navSection, i, action, i2);
        }
    }

    static {
        // Reuses the icon cached in F.c_2.b. Only when it is null are the path commands built, and
        // the result is cached so later reads skip the build.
        f_2 homeIcon = F.c_2.b;
        if (homeIcon == null) {
            e_2 imageVectorBuilder = new e_2("Outlined.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = G_2.a;
            long jLongValue = p_2.b;
            J_2 solidColor = new J_2(jLongValue);
            m_2 pathNodeBuilder = new m_2(4);
            pathNodeBuilder.i(12.0F, 5.69F);
            pathNodeBuilder.h(5.0F, 4.5F);
            pathNodeBuilder.l(18.0F);
            pathNodeBuilder.f(-2.0F);
            pathNodeBuilder.m(-6.0F);
            pathNodeBuilder.e(9.0F);
            pathNodeBuilder.m(6.0F);
            pathNodeBuilder.e(7.0F);
            pathNodeBuilder.m(-7.81F);
            pathNodeBuilder.h(5.0F, -4.5F);
            pathNodeBuilder.i(12.0F, 3.0F);
            pathNodeBuilder.g(2.0F, 12.0F);
            pathNodeBuilder.f(3.0F);
            pathNodeBuilder.m(8.0F);
            pathNodeBuilder.f(6.0F);
            pathNodeBuilder.m(-6.0F);
            pathNodeBuilder.f(2.0F);
            pathNodeBuilder.m(6.0F);
            pathNodeBuilder.f(6.0F);
            pathNodeBuilder.m(-8.0F);
            pathNodeBuilder.f(3.0F);
            pathNodeBuilder.g(12.0F, 3.0F);
            pathNodeBuilder.b();
            e_2.a(imageVectorBuilder, pathNodeBuilder.b, solidColor);
            homeIcon = imageVectorBuilder.b();
            F.c_2.b = homeIcon;
        }
        NavigationItem homeItem = new NavigationItem(NavSection.HOME, "Accueil", homeIcon);
        f_2 reviewIcon = F.c_2.F();
        NavigationItem reviewItem = new NavigationItem(NavSection.REVIEW, "À vérifier", reviewIcon);
        // Same caching as the home icon, through F.c_2.a_3.
        f_2 copyIcon = F.c_2.a_3;
        if (copyIcon == null) {
            e_2 imageVectorBuilder2 = new e_2("Outlined.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = G_2.a;
            long jLongValue = p_2.b;
            J_2 solidColor = new J_2(jLongValue);
            m_2 pathNodeBuilder = new m_2(4);
            pathNodeBuilder.i(16.0F, 1.0F);
            pathNodeBuilder.g(4.0F, 1.0F);
            pathNodeBuilder.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            pathNodeBuilder.m(14.0F);
            pathNodeBuilder.f(2.0F);
            pathNodeBuilder.g(4.0F, 3.0F);
            pathNodeBuilder.f(12.0F);
            pathNodeBuilder.g(16.0F, 1.0F);
            pathNodeBuilder.b();
            pathNodeBuilder.i(19.0F, 5.0F);
            pathNodeBuilder.g(8.0F, 5.0F);
            pathNodeBuilder.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            pathNodeBuilder.m(14.0F);
            pathNodeBuilder.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathNodeBuilder.f(11.0F);
            pathNodeBuilder.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pathNodeBuilder.g(21.0F, 7.0F);
            pathNodeBuilder.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            pathNodeBuilder.b();
            pathNodeBuilder.i(19.0F, 21.0F);
            pathNodeBuilder.g(8.0F, 21.0F);
            pathNodeBuilder.g(8.0F, 7.0F);
            pathNodeBuilder.f(11.0F);
            pathNodeBuilder.m(14.0F);
            pathNodeBuilder.b();
            e_2.a(imageVectorBuilder2, pathNodeBuilder.b, solidColor);
            copyIcon = imageVectorBuilder2.b();
            F.c_2.a_3 = copyIcon;
        }
        NavigationItem[] navigationItems = new NavigationItem[4];
        navigationItems[0] = homeItem;
        navigationItems[1] = reviewItem;
        navigationItems[2] = new NavigationItem(NavSection.COPIES, "Copies", copyIcon);
        f_2 settingsIcon = t_2.x();
        navigationItems[3] = new NavigationItem(NavSection.SETTINGS, "Réglages", settingsIcon);
        // Array order becomes the bar order, and NavigationContentLambda splits this list with 2
        // around the scan entry.
        items = kotlin.collections.ArraysKt.asList(navigationItems);
    }
}
