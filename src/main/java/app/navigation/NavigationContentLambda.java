/*
 * Supplies inner content for two screens through one class: the bottom navigation bar, with the
 * scan entry placed among the listed items, and the card that offers the current AMC subject. Each
 * constructor sets index2 and fills model, payload, onClick and count with different meanings, so
 * d casts them back per branch. Branch 0 reads section callbacks from a Map built by
 * NavigationHost; that Map holds no SCAN entry, so the scan entry uses onClick instead.
 */
package app.navigation;

import E1.M_2;

import F0.A1_2;
import F0.L1_2;
import F0.h0_2;
import F0.n2;
import F0.q3_2;
import F0.w3;
import F0.x3_2;

import I0.T0_2;
import I0.m0_2;
import I0.o_2;

import I1.k_2;

import U0.r_2;

import app.amc.session.SessionScreensKt;
import app.manifest.AmcSubject;

import b1.p_2;


import p0.U_2;
import p0.t_2;
import p0.u_2;
import p0.v_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

/* Index 0 fills the navigation bar, index 1 the AMC subject card. */
public final class NavigationContentLambda implements x3.f_2 {

    public final int index2;
    /**
     * Holds a NavSection for the bar or an AmcSubject, possibly null, for the card.
     */
    public final Object model;

    /**
     * Holds the section-to-callback Map for the bar or the h0_2 color set for the card.
     */
    public final Object payload;

    public final x3.a_2 onClick;

    /**
     * Holds the review count for the bar; for the card, any value above zero adds the new-session
     * notice.
     */
    public final int count;

    public NavigationContentLambda(AmcSubject amcSubject, h0_2 colors, x3.a_2 action, int i) {
        this.index2=1;
        this.model = amcSubject;
        this.payload = colors;
        this.onClick = action;
        this.count = i;
    }

    public NavigationContentLambda(NavSection navSection, x3.a_2 action, int i, Map map) {
        this.index2=0;
        this.model = navSection;
        this.onClick = action;
        this.count = i;
        this.payload = map;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
    switch (this.index2) {
        case 0:
            {
            NavSection selected = (NavSection) this.model;
            U_2 rowScope = (U_2)scopeArg;
            o_2 composer = (o_2)composerArg;
            int i = (Integer)changedArg;
            List list = NavigationDestinations.items;
            Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
            // The scope's own change flag is computed only if the caller left bits 1 and 2 empty:
            // 4 when g reports a change, 2 otherwise.
            if ((i & 6)==0) {
    			boolean b=composer.g(rowScope);
                i |= b?4:2;
            }
            if (composer.O(i & 1, (i & 19)!=18)) {
                composer.W(-596123720);
                // K0 and t0 split items on 2 around the scan entry. Only the group before the scan
                // entry receives the review count, and within it only the REVIEW item.
                for (NavigationItem navigationItem : (List<NavigationItem>) kotlin.collections.CollectionsKt.take(list, 2)) {
                    NavigationDestinations.NavigationEntry(rowScope, navigationItem, selected, navigationItem.section == NavSection.REVIEW ? this.count : 0, (x3.a_2) kotlin.collections.MapsKt.getValue((Map) this.payload, navigationItem.section), composer, i & 14);
                }
                composer.p(false);
                NavSection navSection = NavSection.SCAN;
                A1_2 colors = n2.n(0L, 0L, p_2.f, 0L, 0L, composer, 123);
                // Scan is drawn selected when the current section is SCAN, and its click runs
                // onClick because the callback Map has no SCAN key.
                L1_2.b(rowScope, selected == navSection, this.onClick, ComposableSingletons.badgeContent, null, false, ComposableSingletons.badgedBoxContent, selected == navSection, colors, composer, (i & 14) | 0x180c00);
                for (NavigationItem navigationItem2 : (List<NavigationItem>) kotlin.collections.CollectionsKt.drop(list, 2)) {
                    NavigationDestinations.NavigationEntry(rowScope, navigationItem2, selected, 0, (x3.a_2) kotlin.collections.MapsKt.getValue((Map) this.payload, navigationItem2.section), composer, (i & 14) | 3072);
                }
            } else {
                composer.R();
            }
            return kotlin.Unit.INSTANCE;
            }
        default:
            {
            AmcSubject amcSubject = (AmcSubject) this.model;
            h0_2 appColors = (h0_2) this.payload;
            v_2 cardScope = (v_2) scopeArg;
            o_2 composer = (o_2)composerArg;
            int i2 = (Integer)changedArg;
            Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
            if (composer.O(i2 & 1, (i2 & 17)!=16)) {
                U0.o_2 modifierCompanion = U0.o_2.a;
    			r_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 15);
                u_2 measurePolicy = t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                // Keep the node setup from Z to the final p(true) in this order. The w calls
                // attach the measure policy, the applier from m and the modifier, and the t call
                // runs only when composer.O is true or L no longer equals i3.
                int i3 = composer.P;
                m0_2 applier = composer.m();
                r_2 modifier = U0.a_2.c(composer, paddedModifier);
                t1.j_2.e.getClass();
                t1.z_2 composeUiNode = t1.i_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(composeUiNode);
                } else {
                    composer.j0();
                }
                I0.b_2.w(composer, measurePolicy, t1.i_2.e);
                I0.b_2.w(composer, applier, t1.i_2.d);
                t1.h_2 composeUiSetter = t1.i_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.L(), i3)) {
                    A.g_2.t(i3, composer, i3, composeUiSetter);
                }
                I0.b_2.w(composer, modifier, t1.i_2.c);
                // A null subject or a null title falls back to Aucun sujet AMC.
                String subject = amcSubject == null ? null : amcSubject.title;
                if (subject == null) {
                    subject = "Aucun sujet AMC";
                }
                q3_2.b(subject, null, 0L, 0L, k_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                // A subject with exemplarCount 3 shows text that A.g_2.j builds from 3 and the
                // compatible-package suffix; no subject shows Import requis.
                String subjectTitle = amcSubject == null ? null : A.g_2.j(amcSubject.exemplarCount, " exemplaire(s) · paquet compatible");
                if (subjectTitle == null) {
                    subjectTitle = "Import requis";
                }
                long secondaryColor = appColors.s;
                T0_2 localTypography = x3_2.a;
                M_2 textStyle = ((w3) composer.k(localTypography)).l;
                q3_2.b(subjectTitle, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
    			float pixelSizeId = 12;
                r_2 buttonModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, pixelSizeId, 0.0F, 0.0F, 13);
                v0.d_2 buttonShape = v0.e_2.a(pixelSizeId);
                n2.i(this.onClick, buttonModifier, false, buttonShape, null, null, null, SessionScreensKt.buttonContent, composer, 805306416, 500);

                // Both branches open a group under a distinct key and share the p(false) below, so
                // the group count is the same either way.
                if (this.count > 0) {
                    composer.W(-946112852);
                    long noticeColor = appColors.s;
                    M_2 noticeStyle = ((w3) composer.k(localTypography)).l;
                    q3_2.b("Une nouvelle session sera créée afin de préserver les résultats existants.", androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 10, 0.0F, 0.0F, 13), noticeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, noticeStyle, composer, 54, 0, 65528);
                } else {
                    composer.W(-945919691);
                }
                composer.p(false);
            	composer.p(true);
            }else {
                composer.R();
            }
            return kotlin.Unit.INSTANCE;
            }
    }
    }
}
