/*
 * Serves six different card or section bodies from one class, chosen by variant. Each constructor
 * fixes a variant and fills the shared Object slots first, second and third with different types.
 * d switches on variant and casts the slots back, so a slot's meaning comes only from the
 * constructor that filled it. busy is the one typed flag shared by all: in variant 0 it recolours
 * the title, and elsewhere it disables buttons. Each case opens its layout with the same node
 * sequence or calls R() when skipped, and always returns Unit.INSTANCE.
 */
package app.amc.session;

import F0.A_2;
import F0.B_2;
import F0.h0_2;
import F0.n2;
import F0.q3_2;
import F0.w3;
import F0.x3_2;

import I0.T0_2;
import I0.U_2;
import I0.Z_2;
import I0.m0_2;

import U0.r_2;

import androidx.compose.foundation.layout.FillElement;

import app.account.EntitlementSnapshot;
import app.account.legal.AccountScreenKt;
import app.account.legal.FieldValueAction;
import app.compose.ComposeHelper;
import app.config.FeatureFlags;
import app.review.ConsentButton;
import app.util.HashUtils;

import b1.D_2;

import kotlin.Unit;

import p0.N_2;
import p0.t_2;
import p0.u_2;
import p0.v_2;

import t1.z_2;

import u1.W_2;

public final class SettingsCardContent implements x3.f_2 {
    /**
     * Set only by the constructors to a value from 0 to 5. Cases 0 to 4 match directly, and 5
     * reaches the default branch.
     */
    public final int variant;
    /**
     * Holds colors for variants 0, 2, 3 and 4, the EntitlementSnapshot for 1, and the secondary click
     * action for 5.
     */
    public final Object first;
    /**
     * Holds the title for 0, the primary action for 1, the status for 2, the click action for 3,
     * and the label for 4 and 5.
     */
    public final Object second;
    /**
     * In variant 0 this is the highlighted flag, which changes the title colour. In every other
     * variant it disables the buttons while true.
     */
    public final boolean busy;
    /**
     * Holds the subtitle for 0, the W_2 handler for 1, the click action for 2 and 4, the Z_2 state
     * for 3, and the primary action for 5.
     */
    public final Object third;

    /**
     * Variant 2: the offline status card. The status must be non-null, since d reads its
     * lastVerifiedAt directly.
     */
    public SettingsCardContent(h0_2 colors, EntitlementSnapshot status, boolean busy, x3.a_2 onClick) {
        variant = 2;
        first = colors;
        second = status;
        this.busy = busy;
        third = onClick;
    }

    /**
     * Variant 3: the sensitive-zone card. Note that onClick goes into second here, not third.
     */
    public SettingsCardContent(h0_2 colors, boolean busy, x3.a_2 onClick, Z_2 confirmState) {
        variant = 3;
        first = colors;
        this.busy = busy;
        second = onClick;
        third = confirmState;
    }

    /**
     * Variant 4: the card shown when another phone is already linked; label becomes the
     * destructive button's text.
     */
    public SettingsCardContent(h0_2 colors, boolean busy, x3.a_2 onClick, String label) {
        variant = 4;
        first = colors;
        this.busy = busy;
        third = onClick;
        second = label;
    }

    /**
     * Variant 0: a plain title and subtitle card. Parameter order differs from the slots, and
     * highlighted is stored in busy.
     */
    public SettingsCardContent(String title, boolean highlighted, h0_2 colors, String subtitle) {
        variant = 0;
        second = title;
        busy = highlighted;
        first = colors;
        third = subtitle;
    }

    /**
     * Variant 1: the account action pair. The status goes into first and the handler into third,
     * which d case 1 relies on.
     */
    public SettingsCardContent(boolean busy, x3.a_2 onPrimaryClick, W_2 handler, EntitlementSnapshot status) {
        variant = 1;
        this.busy = busy;
        second = onPrimaryClick;
        third = handler;
        first = status;
    }

    /**
     * Variant 5, handled by the default branch. Both actions share one label, and both buttons
     * depend on the sign-in feature flag.
     */
    public SettingsCardContent(boolean busy, x3.a_2 onPrimaryClick, x3.a_2 onSecondaryClick, String label) {
        variant = 5;
        this.busy = busy;
        third = onPrimaryClick;
        first = onSecondaryClick;
        second = label;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // The sentinel that L() results are compared against in cases 1 and 3 to detect that
        // nothing has been stored yet.
        U_2 emptyValue = I0.k_2.a;
        kotlin.Unit unit = Unit.INSTANCE;
        // Always false; it only stands in for the false arm of the ternaries in cases 1 and 3.
        boolean fallback = false;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        boolean busy = this.busy;
        switch (variant) {
            case 0:
                {
                    String title = (String) second;
                    h0_2 colors = (h0_2) first;
                    String subtitle = (String) third;
                    v_2 scope = (v_2) receiver;
                    I0.o_2 composer = (I0.o_2) composerArg;
                    int intValue = (Integer) changedArg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    // The second argument is false only for changed flags with bit 4 set and bit 0
                    // clear, such as 16; the same test guards every case.
                    if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                        r_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(U0.o_2.a, 10, 13);
                        u_2 columnPolicy = t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                        int keyHash = composer.P;
                        m0_2 locals = composer.m();
                        r_2 columnModifier = U0.a_2.c(composer, paddedModifier);
                        t1.j_2.e.getClass();
                        z_2 nodeFactory = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnPolicy, t1.i_2.e);
                        I0.b_2.w(composer, locals, t1.i_2.d);
                        t1.h_2 setKeyHash = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                            ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        I0.b_2.w(composer, columnModifier, t1.i_2.c);
                        // A highlighted card swaps colors.q for the fixed colour built by D_2.d,
                        // while the subtitle always keeps colors.s.
                        long titleColor = busy ? D_2.d(4289225736L) : colors.q;
                        T0_2 typographyLocal = x3_2.a;
                        q3_2.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((w3) composer.k(typographyLocal)).g, composer, 0, 0, 65530);
                        q3_2.b(subtitle, null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((w3) composer.k(typographyLocal)).o, composer, 0, 0,
                                65530);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    x3.a_2 onPrimaryClick = (x3.a_2) second;
                    W_2 handler = (W_2) third;
                    EntitlementSnapshot status = (EntitlementSnapshot) first;
                    v_2 scope = (v_2) receiver;
                    I0.o_2 composer = (I0.o_2) composerArg;
                    int intValue = (Integer) changedArg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AccountActionSection");
                    if (composer.O(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        n2.i(onPrimaryClick, fillWidth, !busy, null, null, null, null, AccountScreenKt.cachedLambda24, composer, 805306416, 504);
                        // The non-short-circuit | makes composer.i run for both handler and status
                        // on every pass, even when the first already reports a change.
                        boolean changed = composer.i(handler) | composer.i(status);
                        Object onSecondaryClick = composer.L();
                        // A new FieldValueAction is built and stored with g0 only when handler or
                        // status changed, or when nothing is stored yet. Otherwise the stored
                        // action from L() is reused across recompositions.
                        if (changed || onSecondaryClick == emptyValue) {
                            onSecondaryClick = new FieldValueAction(handler, status, 3);
                            composer.g0(onSecondaryClick);
                        }
                        // Unlike the primary button, its enabled argument is the literal false, so
                        // busy has no effect on it.
                        n2.j((x3.a_2) onSecondaryClick, fillWidth, false, null, null, null, AccountScreenKt.cachedLambda25, composer, 805306416, 508);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 2:
                {
                    h0_2 colors = (h0_2) first;
                    EntitlementSnapshot status = (EntitlementSnapshot) second;
                    x3.a_2 onClick = (x3.a_2) third;
                    v_2 scope = (v_2) receiver;
                    I0.o_2 composer = (I0.o_2) composerArg;
                    int intValue = (Integer) changedArg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        r_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 16);
                        u_2 columnPolicy = t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                        int keyHash = composer.P;
                        m0_2 locals = composer.m();
                        r_2 columnModifier = U0.a_2.c(composer, paddedModifier);
                        t1.j_2.e.getClass();
                        z_2 nodeFactory = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnPolicy, t1.i_2.e);
                        I0.b_2.w(composer, locals, t1.i_2.d);
                        t1.h_2 setKeyHash = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                            ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        I0.b_2.w(composer, columnModifier, t1.i_2.c);
                        I1.k_2 weight = I1.k_2.l;
                        // Both the heading and the two texts below use colors.m, so the whole
                        // offline card shares one text colour.
                        q3_2.b("Hors connexion", null, colors.m, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0,
                                131034);
                        String lastVerifiedAt = status.lastVerifiedAt;
                        String verificationText;
                        // The fallback also covers a null return from HashUtils.concat. Otherwise
                        // the formatted date from AccountScreenKt.formatDate follows the fixed
                        // prefix.
                        if (lastVerifiedAt == null
                                || (verificationText = HashUtils.concat("Derni\u00e8re v\u00e9rification r\u00e9ussie : ", AccountScreenKt.formatDateFr(lastVerifiedAt))) == null) {
                            verificationText = "Aucune v\u00e9rification de licence r\u00e9ussie n\u2019est encore enregistr\u00e9e.";
                        }
                        long textColor = colors.m;
                        U0.o_2 modifier = U0.o_2.a;
                        q3_2.b(verificationText, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 4, 0.0F, 0.0F, 13), textColor, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                        // isAccessGranted() picks the text: true says licensed features stay
                        // available until offline validity ends, false says a connection is needed
                        // to re-enable them.
                        String explanation = status.isAccessGranted()
                                ? "Vos donn\u00e9es locales restent consultables. Les fonctions autoris\u00e9es par votre licence sign\u00e9e restent disponibles jusqu\u2019\u00e0 la fin de sa validit\u00e9 hors ligne."
                                : "Vos sujets, sessions et copies d\u00e9j\u00e0 enregistr\u00e9s restent consultables. Une connexion est n\u00e9cessaire pour r\u00e9activer les actions prot\u00e9g\u00e9es par la licence.";
                        long explanationColor = colors.m;
                        q3_2.b(explanation, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 8, 0.0F, 0.0F, 13), explanationColor, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                        // The retry button gets a top offset of 10 and is disabled while busy, so
                        // it cannot be pressed during a pending check.
                        n2.i(onClick, androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0F, 10, 0.0F, 0.0F, 13), !busy, null,
                                null, null, null, AccountScreenKt.cachedLambda2, composer, 805306416, 504);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    h0_2 colors = (h0_2) first;
                    x3.a_2 onClick = (x3.a_2) second;
                    Z_2 confirmState = (Z_2) third;
                    v_2 scope = (v_2) receiver;
                    I0.o_2 composer = (I0.o_2) composerArg;
                    int intValue = (Integer) changedArg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if (composer.O(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        r_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 16);
                        p0.b_2 startArrangement = p0.j_2.a;
                        // Unlike the other cards, this column uses p0.g_2(8) with flag 6 instead
                        // of the p0.j_2.c arrangement.
                        u_2 columnPolicy = t_2.a(new p0.g_2(8), U0.c_2.s, composer, 6);
                        int keyHash = composer.P;
                        m0_2 locals = composer.m();
                        r_2 columnModifier = U0.a_2.c(composer, paddedModifier);
                        t1.j_2.e.getClass();
                        z_2 nodeFactory = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnPolicy, t1.i_2.e);
                        I0.b_2.w(composer, locals, t1.i_2.d);
                        t1.h_2 setKeyHash = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                            ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        I0.b_2.w(composer, columnModifier, t1.i_2.c);
                        I1.k_2 weight = I1.k_2.l;
                        q3_2.b("Zone sensible", null, colors.z, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0,
                                131034);
                        q3_2.b("Ces actions interrompent l\u2019acc\u00e8s ou ferment d\u00e9finitivement le compte.",
                                null, colors.z, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        // Computed once and shared by both buttons, so a busy state disables the
                        // plain and the destructive action together.
                        boolean enabled = !busy;
                        n2.i(onClick, fillWidth, enabled, null, null, null, null, AccountScreenKt.cachedLambda26, composer, 805306416, 504);
                        N_2 defaultPadding = B_2.a;
                        // The destructive button's colours derive from colors.w with the second
                        // colour argument 0L; they are recomputed on every pass.
                        A_2 destructiveColors = B_2.a(colors.w, 0L, composer, 14);
                        Object onConfirmClick = composer.L();
                        // There is no change check here, unlike case 1: the FlagSetterAction is
                        // built only when L() returns the sentinel. A later pass therefore keeps
                        // the one created with the first confirmState it saw.
                        if (onConfirmClick == emptyValue) {
                            onConfirmClick = new FlagSetterAction(12, confirmState);
                            composer.g0(onConfirmClick);
                        }
                        n2.b((x3.a_2) onConfirmClick, fillWidth, enabled, null, destructiveColors, null, null, null, AccountScreenKt.cachedLambda27, composer, 805306422, 488);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 4:
                {
                    h0_2 colors = (h0_2) first;
                    x3.a_2 onClick = (x3.a_2) third;
                    String label = (String) second;
                    v_2 scope = (v_2) receiver;
                    I0.o_2 composer = (I0.o_2) composerArg;
                    int intValue = (Integer) changedArg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                        r_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 16);
                        u_2 columnPolicy = t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                        int keyHash = composer.P;
                        m0_2 locals = composer.m();
                        r_2 columnModifier = U0.a_2.c(composer, paddedModifier);
                        t1.j_2.e.getClass();
                        z_2 nodeFactory = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnPolicy, t1.i_2.e);
                        I0.b_2.w(composer, locals, t1.i_2.d);
                        t1.h_2 setKeyHash = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                            ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        I0.b_2.w(composer, columnModifier, t1.i_2.c);
                        I1.k_2 weight = I1.k_2.l;
                        q3_2.b("T\u00e9l\u00e9phone d\u00e9j\u00e0 associ\u00e9", null, colors.z, 0L, weight, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 196614, 0, 131034);
                        q3_2.b("Un autre t\u00e9l\u00e9phone Android est actif. Vous pouvez le d\u00e9sactiver et autoriser celui-ci. Votre ordinateur ne sera pas affect\u00e9.",
                                null, colors.z, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        // The button content is a ConsentButton over label with mode 4, wrapped by
                        // Q0.k_2.d under a fixed key. It sits 10 below the text and is disabled
                        // while busy.
                        n2.b(onClick, androidx.compose.foundation.layout.a_2.m(U0.o_2.a, 0.0F, 10, 0.0F, 0.0F, 13), !busy,
                                null, null, null, null, null, Q0.k_2.d(-1566177907, new ConsentButton(label, 4), composer), composer, 805306416,
                                504);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            // Reached by variant 5, the only value above 4 that any constructor sets.
            default:
                {
                    x3.a_2 onPrimaryClick = (x3.a_2) third;
                    x3.a_2 onSecondaryClick = (x3.a_2) first;
                    String label = (String) second;
                    v_2 scope = (v_2) receiver;
                    I0.o_2 composer = (I0.o_2) composerArg;
                    int intValue = (Integer) changedArg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AccountActionSection");
                    if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                        // Both conditions must hold. With sign-in disabled by the flag, both
                        // buttons stay disabled whatever busy is.
                        boolean enabled = FeatureFlags.isSignInEnabled() && !busy;
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // Both buttons wrap the same label in ConsentButton, with modes 7 and 8
                        // and distinct fixed keys, so each keeps its own content group.
                        n2.b(onPrimaryClick, fillWidth, enabled, null, null, null, null, null, Q0.k_2.d(-222732455, new ConsentButton(label, 7), composer), composer,
                                805306416, 504);
                        // Repeats the expression from enabled, so isSignInEnabled() is called a
                        // second time on each pass instead of reusing the stored result.
                        n2.i(onSecondaryClick, fillWidth, FeatureFlags.isSignInEnabled() && !busy, null, null, null, null, Q0.k_2.d(-2131027493, new ConsentButton(label, 8), composer),
                                composer, 805306416, 504);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }
}
