/*
 * Renders the body of a team card from the $team snapshot and the callbacks captured at
 * construction. It shows a fixed heading, then either a join prompt when no team exists, or the
 * team's name, plan line, member rows and owner-only controls. The single method d receives the
 * card scope, the composer and a change mask. Every layout node it opens follows the same
 * sequence: Z(), then l or j0, then the w setters, then a closing p(true). Callbacks are never
 * invoked here; they are wrapped in action objects kept through L() and g0. The test on team.role
 * decides whether invitations, an invite button or a leave button appear.
 */
package app.account.legal;

import app.account.AccountOrganization;
import app.account.Invitation;
import app.account.Member;
import app.amc.session.FlagSetterAction;
import app.review.MultiAction;

import E1.M_2;

import F0.h0_2;
import F0.n2;
import F0.q3_2;
import F0.w3;
import F0.x3_2;

import I0.U_2;
import I0.Z_2;
import I0.m0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import p0.S_2;
import p0.T_2;

/**
 * Implements x3.f_2 so that its three-argument d can serve as card content. All inputs are final
 * fields set once, so a different team, colour set or enabled state needs a new instance.
 */
public final class TeamCardContent implements x3.f_2 {
    /**
     * May be null; d then shows the join prompt and never reads members, invitations, role or seat
     * counts.
     */
    public final AccountOrganization $team;
    public final h0_2 $colors;
    /**
     * Negated before it reaches every button's third argument; for the invite button it is also
     * combined with the seat check.
     */
    public final boolean $isEnabled;
    public final x3.a_2 $onCloseClick;
    /**
     * Not read in d itself; it is only captured inside the FlagSetterAction handed to the join
     * button.
     */
    public final Z_2 $codeState;
    /**
     * This and $onRemoveInvitation are wrapped per row in a MultiAction together with that row's
     * Member or Invitation.
     */
    public final x3.c_2 $onRemoveMember;
    public final x3.c_2 $onRemoveInvitation;
    public final Z_2 $onGenerateCode;

    public TeamCardContent(AccountOrganization team,
                           h0_2 colors,
                           boolean isEnabled,
                           x3.a_2 onCloseClick,
                           Z_2 codeState,
                           x3.c_2 onRemoveMember,
                           x3.c_2 onRemoveInvitation,
                           Z_2 onGenerateCode) {
        this.$team = team;
        this.$colors = colors;
        this.$isEnabled = isEnabled;
        this.$onCloseClick = onCloseClick;
        this.$codeState = codeState;
        this.$onRemoveMember = onRemoveMember;
        this.$onRemoveInvitation = onRemoveInvitation;
        this.$onGenerateCode = onGenerateCode;
    }

    @Override
    public final Object d(Object o1, Object o2, Object o3) {
        p0.v_2 card = (p0.v_2) o1;
        I0.o_2 composer = (I0.o_2) o2;
        int changed = (Integer) o3;
        U0.i_2 verticalAlignment = U0.c_2.q;
        U0.h_2 horizontalAlignment = U0.c_2.s;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "$this$Card");
        // O receives bit 0 of changed, and a second argument that is false only when the bits
        // under 0x11 equal exactly 16. For example, changed 16 or 18 gives false, while 17 or 0
        // gives true. When O returns false, the whole body is bypassed and only R() runs.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            FillElement modifierF = androidx.compose.foundation.layout.c_2.a;
            // The outer column starts from FillElement passed through a_2.j with 16. Its final
            // modifier comes from U0.a_2.c, and the w calls below write policy, local map, key and
            // modifier in that order.
            U0.r_2 modifierJ = androidx.compose.foundation.layout.a_2.j(modifierF, 16);
            p0.u_2 measurePolicy = p0.t_2.a(p0.j_2.c, horizontalAlignment, composer, 0);
            int compositeKey = composer.P;
            m0_2 localMap = composer.m();
            U0.r_2 modifierC = U0.a_2.c(composer, modifierJ);
            t1.j_2.e.getClass();
            t1.z_2 constructor = t1.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, measurePolicy, t1.i_2.e);
            I0.b_2.w(composer, localMap, t1.i_2.d);
            t1.h_2 setCompositeKey = t1.i_2.f;
            // The key setter runs when O is true or when L() differs from compositeKey, so an
            // unchanged key on a later pass leaves it untouched.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositeKey)) {
                A.g_2.t(compositeKey, composer, compositeKey, setCompositeKey);
            }
            I0.b_2.w(composer, modifierC, t1.i_2.c);
            q3_2.b("Équipe pédagogique", null, 0L, 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    196614, 0, 131038);
            U0.o_2 modifierCompanion = U0.o_2.a;
            AccountOrganization team = this.$team;
            h0_2 colors = $colors;
            boolean isEnabled = $isEnabled;
            U_2 emptyValue = I0.k_2.a;
            // With no team, only the hint text and join button follow the heading, so a null team
            // causes no field access.
            if (team == null) {
                composer.W(1250624923);
                long secondaryColor = colors.s;
                q3_2.b("Vous pouvez rejoindre une équipe avec le code reçu par e-mail.",
                        androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 5, 0.0F, 0.0F, 13),
                        secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 131064);
                // The negation of isEnabled, passed as the join button's third argument.
                boolean z = !isEnabled;
                U0.r_2 modifierM = androidx.compose.foundation.layout.a_2.m(modifierF, 0.0F, 10, 0.0F, 0.0F, 13);
                // The FlagSetterAction is built only when L() yields the emptyValue sentinel, and
                // then stored through g0. Unlike the row actions below, no input is compared
                // before the stored one is reused.
                Object objL = composer.L();
                if (objL == emptyValue) {
                    objL = new FlagSetterAction(13, $codeState);
                    composer.g0(objL);
                }
                n2.i((x3.a_2) objL, modifierM, z, null, null, null, null, AccountScreenKt.cachedLambda3,
                        composer, 805306422, 504);
                composer.p(false);
            } else {
                // Seat counts and role are copied once before any row is emitted, so every row and
                // the invite check use the same values. role must be non-null because equals is
                // called on it.
                final String role = team.role;
                final int seatsReserved = team.seatsReserved;
                final int seatsAllowed = team.seatsAllowed;
                final int seatsUsed = team.seatsUsed;
                composer.W(1251305776);
                String str = team.name;
                M_2 textStyle = ((w3) composer.k(x3_2.a)).h;
                q3_2.b(str, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 5, 0.0F, 0.0F, 13), 0L,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65532);
                // For example, planName "Base", seatsUsed 3, seatsAllowed 5 and seatsReserved 0
                // give "Base • 3 siège(s) actif(s) sur 5" with nothing appended. Any positive
                // seatsReserved appends the text built by A.g_2.k from the count and the two
                // fragments.
                q3_2.b(team.planName + " • " + seatsUsed + " siège(s) actif(s) sur " + seatsAllowed
                        + (seatsReserved > 0 ? A.g_2.k(seatsReserved, " • ", " invitation(s) en attente") : ""),
                        null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                // This W is paired with the p(false) after the loop, enclosing all member rows; an
                // empty members list emits only the pair.
                composer.W(-375260967);
                // Each member gets a divider from n2.f, then a row holding a weighted column of
                // name and email, then either the remove button or an empty W/p pair.
                for (Member next : (List<Member>) team.members) {
                    n2.f(androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 8, 1), 0.0F, 0L, composer,
                            6, 6);
                    FillElement modifierF2 = androidx.compose.foundation.layout.c_2.a;
                    T_2 rowPolicy = S_2.a(p0.j_2.a, verticalAlignment, composer, 48);
                    int iP2 = composer.P;
                    m0_2 localMap2 = composer.m();
                    U0.r_2 modifierC2 = U0.a_2.c(composer, modifierF2);
                    t1.j_2.e.getClass();
                    t1.z_2 constructor2 = t1.i_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor2);
                    } else {
                        composer.j0();
                    }
                    t1.h_2 setMeasurePolicy = t1.i_2.e;
                    I0.b_2.w(composer, rowPolicy, setMeasurePolicy);
                    t1.h_2 setLocalMap = t1.i_2.d;
                    I0.b_2.w(composer, localMap2, setLocalMap);
                    t1.h_2 setCompositeKey2 = t1.i_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), iP2)) {
                        A.g_2.t(iP2, composer, iP2, setCompositeKey2);
                    }
                    t1.h_2 setModifier = t1.i_2.c;
                    I0.b_2.w(composer, modifierC2, setModifier);
                    // Inlined weight validation
                    if (!(1.0F > 0.0)) {
                        q0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill true lets the name-and-email column take the row's
                    // remaining width, leaving the remove button at its own size.
                    LayoutWeightElement modifier = new LayoutWeightElement(1.0F, true);
                    p0.u_2 measurePolicy3 = p0.t_2.a(p0.j_2.c, horizontalAlignment, composer, 0);
                    int iP3 = composer.P;
                    m0_2 localMap3 = composer.m();
                    U0.r_2 modifierC3 = U0.a_2.c(composer, modifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor2);
                    } else {
                        composer.j0();
                    }
                    I0.b_2.w(composer, measurePolicy3, setMeasurePolicy);
                    I0.b_2.w(composer, localMap3, setLocalMap);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), iP3)) {
                        A.g_2.t(iP3, composer, iP3, setCompositeKey2);
                    }
                    I0.b_2.w(composer, modifierC3, setModifier);
                    q3_2.b(next.name, null, 0L, 0L, I1.k_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608,
                            0, 131038);
                    q3_2.b(next.email, null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131066);
                    // Closes the inner column before the role test, so the button is placed in the
                    // row beside the text rather than under the email.
                    composer.p(true);
                    // Only an OWNER viewer gets remove buttons, and never on a row whose own role
                    // is OWNER; next.role must be non-null.
                    if (role.equals("OWNER") && !next.role.equals("OWNER")) {
                        composer.W(1902734285);
                        x3.c_2 onRemoveMember = this.$onRemoveMember;
                        // The non-short-circuit | makes both g and i run on every pass. A true
                        // result or an empty slot rebuilds the MultiAction for this member.
                        boolean zG = composer.g(onRemoveMember) | composer.i(next);
                        Object objL2 = composer.L();
                        if (zG || objL2 == emptyValue) {
                            objL2 = new MultiAction(14, onRemoveMember, next);
                            composer.g0(objL2);
                        }
                        n2.j((x3.a_2) objL2, null, !isEnabled, null, null, null,
                                AccountScreenKt.cachedLambda4, composer, 805306368, 506);
                        composer.p(false);
                    } else {
                        composer.W(1902976457);
                        composer.p(false);
                    }
                    // Closes the row opened at the top of this iteration.
                    composer.p(true);
                }
                composer.p(false);
                // Invitations and the invite button are owner-only; any other role gets just the
                // leave button wired straight to $onCloseClick.
                if (role.equals("OWNER")) {
                    composer.W(1252751554);
                    composer.W(-375229365);
                    for (Invitation next2 : (List<Invitation>) team.invitations) {
                        FillElement modifierF3 = androidx.compose.foundation.layout.c_2.a;
                        T_2 rowPolicy4 = S_2.a(p0.j_2.a, verticalAlignment, composer, 48);
                        int iP4 = composer.P;
                        m0_2 localMap4 = composer.m();
                        U0.r_2 modifierC4 = U0.a_2.c(composer, modifierF3);
                        t1.j_2.e.getClass();
                        t1.z_2 constructor4 = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor4);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, rowPolicy4, t1.i_2.e);
                        I0.b_2.w(composer, localMap4, t1.i_2.d);
                        t1.h_2 setCompositeKey4 = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), iP4)) {
                            A.g_2.t(iP4, composer, iP4, setCompositeKey4);
                        }
                        I0.b_2.w(composer, modifierC4, t1.i_2.c);
                        // Each invitation row is the weighted text "Invitation : " plus the email,
                        // followed by a cancel button; unlike member rows, it has no divider.
                        String str2 = "Invitation : ".concat(next2.email);
                        // Inlined weight validation
                        if (!(1.0F > 0.0)) {
                            q0.a_2.a("invalid weight; must be greater than zero");
                        }
                        q3_2.b(str2, new LayoutWeightElement(1.0F, true), colors.s, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131064);
                        x3.c_2 onRemoveInvitation = this.$onRemoveInvitation;
                        boolean zG2 = composer.g(onRemoveInvitation) | composer.i(next2);
                        Object objL3 = composer.L();
                        if (zG2 || objL3 == emptyValue) {
                            objL3 = new MultiAction(15, onRemoveInvitation, next2);
                            composer.g0(objL3);
                        }
                        n2.j((x3.a_2) objL3, null, !isEnabled, null, null, null,
                                AccountScreenKt.cachedLambda5, composer, 805306368, 506);
                        composer.p(true);
                    }
                    composer.p(false);
                    // The invite button's third argument requires isEnabled false and a free seat
                    // once pending invitations are counted. Used 3, reserved 1, allowed 5 gives 4
                    // < 5, so true. Used 4, reserved 1, allowed 5 gives 5 < 5, so false.
                    boolean z5 = !isEnabled && seatsUsed + seatsReserved < seatsAllowed;
                    U0.r_2 modifierM2 = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.a, 0.0F, 10, 0.0F, 0.0F, 13);
                    Object objL4 = composer.L();
                    if (objL4 == emptyValue) {
                        objL4 = new FlagSetterAction(14, $onGenerateCode);
                        composer.g0(objL4);
                    }
                    n2.b((x3.a_2) objL4, modifierM2, z5, null, null, null, null, null,
                            AccountScreenKt.cachedLambda6, composer, 805306422, 504);
                    composer.p(false);
                } else {
                    composer.W(1253774058);
                    U0.r_2 modifierM3 = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.a, 0.0F, 10, 0.0F, 0.0F, 13);
                    // $onCloseClick is passed as it is, with no cached wrapper.
                    n2.i($onCloseClick, modifierM3, !isEnabled, null, null, null, null,
                            AccountScreenKt.cachedLambda7, composer, 805306416, 504);
                    composer.p(false);
                }
                // Closes the W(1251305776) opened for the team branch; each inner branch has
                // already balanced its own W with a p(false).
                composer.p(false);
            }
            // Closes the outer column opened before the heading.
            composer.p(true);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
