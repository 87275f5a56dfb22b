/*
 * Builds one of three card bodies, picked by kind, which the constructor sets. Each constructor
 * stores a callback, the email and two values whose types depend on the kind, and d casts them
 * back before drawing. In d, every kind first tests the change bits in its third argument. It then
 * either emits nested layout nodes through the composer, or only calls composer.R. Kind 0 draws a
 * badge, the email, a subtitle and a trailing control driven by isLoading. Kind 1 starts with a
 * control and an icon, and kind 2 draws an unconfirmed-address notice with retention text and two
 * buttons.
 */
package app.review;

import app.account.EntitlementSnapshot;
import app.account.legal.AccountScreenKt;
import app.amc.session.FlagSetterAction;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * One instance serves one kind only. content and extra are typed Object because their meaning
 * changes with kind, so a value of the wrong type for that kind fails only at the cast inside d,
 * not at construction.
 */
public final class PendingAccountCard implements x3.f_2 {
    /**
     * Only 0, 1 or 2, set by the constructors; d sends 2 through its default branch.
     */
    public final int kind;
    public final F0.h0_2 colors;
    public final boolean isLoading;
    /**
     * Declared as kotlin.Function, but it holds an x3.c_2 for kinds 0 and 2 and an x3.a_2 for kind 1, and d
     * casts it to match, so the constructor used decides which cast succeeds.
     */
    public final kotlin.Function onAction;
    public final String email;
    /**
     * Holds a String title for kind 0, a String subtitle for kind 1 and an EntitlementSnapshot for
     * kind 2.
     */
    public final Object content;
    /**
     * Holds a String subtitle for kind 0, an h1.f_2 icon for kind 1 and an I0.Z_2 handed to the
     * secondary button's action for kind 2.
     */
    public final Object extra;

    /**
     * Kind 0: content becomes the badge text and extra the line drawn under the email.
     */
    public PendingAccountCard(F0.h0_2 colors, boolean isLoading, x3.c_2 onAction, String email, String content,
            String extra) {
        this.kind = 0;
        this.colors = colors;
        this.isLoading = isLoading;
        this.onAction = onAction;
        this.email = email;
        this.content = content;
        this.extra = extra;
    }

    /**
     * Kind 2: the snapshot supplies the address, retention date, hours and notice; email is used
     * only for the primary button label.
     */
    public PendingAccountCard(EntitlementSnapshot content, F0.h0_2 colors, boolean isLoading, x3.c_2 onAction,
            String email, I0.Z_2 extra) {
        this.kind = 2;
        this.content = content;
        this.colors = colors;
        this.isLoading = isLoading;
        this.onAction = onAction;
        this.email = email;
        this.extra = extra;
    }

    /**
     * Kind 1: extra is the icon drawn after the leading control, and content is the line under the
     * email.
     */
    public PendingAccountCard(boolean isLoading, x3.a_2 onAction, F0.h0_2 colors, h1.f_2 extra, String email,
            String content) {
        this.kind = 1;
        this.isLoading = isLoading;
        this.onAction = onAction;
        this.colors = colors;
        this.extra = extra;
        this.email = email;
        this.content = content;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    x3.c_2 onToggle = (x3.c_2) this.onAction;
                    String title = (String) content;
                    String subtitle = (String) this.extra;
                    p0.v_2 scope = (p0.v_2) obj;
                    I0.o_2 composer = (I0.o_2) obj2;
                    int intValue = (Integer) obj3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    // The second argument is false only when the bits under 0x11 equal exactly 16.
                    // For example, intValue 16 gives false, while 17 or 0 gives true. When
                    // composer.O returns false, the whole body is skipped in favour of composer.R.
                    if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                        U0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.a, 16);
                        U0.i_2 centerVertically = U0.c_2.q;
                        p0.T_2 rowPolicy = p0.S_2.a(p0.j_2.a, centerVertically, composer, 48);
                        int rowHash = composer.P;
                        I0.m0_2 rowLocals = composer.m();
                        U0.r_2 rowMaterialized = U0.a_2.c(composer, rowModifier);
                        t1.j_2.e.getClass();
                        t1.z_2 constructor = t1.i_2.b;
                        // The field composer.O, not the method, chooses between passing the shared
                        // t1.i_2.b constructor to l and calling j0; the badge and column nodes
                        // repeat the same choice.
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        // These t1.i_2 setters are fetched once and reused for the badge and
                        // column nodes below. The hash setter runs only when composer.O is true or
                        // the value from L differs from rowHash.
                        t1.h_2 setMeasurePolicy = t1.i_2.e;
                        I0.b_2.w(composer, rowPolicy, setMeasurePolicy);
                        t1.h_2 setLocals = t1.i_2.d;
                        I0.b_2.w(composer, rowLocals, setLocals);
                        t1.h_2 setHash = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                            A.g_2.t(rowHash, composer, rowHash, setHash);
                        }
                        t1.h_2 setModifier = t1.i_2.c;
                        I0.b_2.w(composer, rowMaterialized, setModifier);
                        U0.o_2 modifier = U0.o_2.a;
                        // The badge modifier chains size 40, a clip from v0.e_2.a with spacing 12,
                        // and colors.c. The title inside uses colors.a, so both colors come from
                        // this card's F0.h0_2.
                        U0.r_2 badgeSize = androidx.compose.foundation.layout.c_2.k(modifier, 40);
                        float spacing = 12;
                        U0.r_2 badgeClip = B.l_2.i(badgeSize, v0.e_2.a(spacing));
                        F0.h0_2 colors = this.colors;
                        U0.r_2 badgeModifier = androidx.compose.foundation.a_2.b(badgeClip, colors.c, b1.D_2.a);
                        // The badge node repeats the row's open sequence with boxHash and
                        // boxLocals, but reuses the setters and constructor read above.
                        r1.H_2 boxPolicy = p0.o_2.d(U0.c_2.k, false);
                        int boxHash = composer.P;
                        I0.m0_2 boxLocals = composer.m();
                        U0.r_2 boxMaterialized = U0.a_2.c(composer, badgeModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, boxPolicy, setMeasurePolicy);
                        I0.b_2.w(composer, boxLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), boxHash)) {
                            A.g_2.t(boxHash, composer, boxHash, setHash);
                        }
                        I0.b_2.w(composer, boxMaterialized, setModifier);
                        long badgeColor = colors.a;
                        I1.k_2 fontWeight = I1.k_2.l;
                        // The title shares fontWeight I1.k_2.l with the email line below; the
                        // subtitle passes null there.
                        F0.q3_2.b(title, null, badgeColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 196608, 0, 131034);
                        composer.p(true);
                        if (!(1.0F > 0.0)) {
                            q0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill true lets this node take the space its siblings
                        // leave. spacing 12 is reused here as the second argument to a_2.l, so
                        // changing it moves both the badge clip and this gap.
                        U0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.l(
                                new LayoutWeightElement(1.0F, true), spacing, 0.0F, 2);
                        p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                        int columnHash = composer.P;
                        I0.m0_2 columnLocals = composer.m();
                        U0.r_2 columnMaterialized = U0.a_2.c(composer, columnModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnPolicy, setMeasurePolicy);
                        I0.b_2.w(composer, columnLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                            A.g_2.t(columnHash, composer, columnHash, setHash);
                        }
                        I0.b_2.w(composer, columnMaterialized, setModifier);
                        // The email line uses colors.q. The subtitle uses colors.s and a style
                        // read through composer.k instead of a fixed weight.
                        long labelColor = colors.q;
                        String label = email;
                        F0.q3_2.b(label, null, labelColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 196608, 0, 131034);
                        F0.q3_2.b(subtitle, null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((F0.w3) composer.k(F0.x3_2.a)).l, composer, 0, 0, 65530);
                        composer.p(true);
                        // A new SessionQuery is built and passed to g0 only when g returns true
                        // for label, or when L returned the I0.k_2.a marker. Otherwise the object
                        // L returned is used as is, so the modifier stays tied to the current
                        // email.
                        boolean labelChanged = composer.g(label);
                        Object semantics = composer.L();
                        if (labelChanged || semantics == I0.k_2.a) {
                            semantics = new SessionQuery(label, 0);
                            composer.g0(semantics);
                        }
                        U0.r_2 switchModifier = B1.l_2.a(modifier, false, (x3.c_2) semantics);
                        // isLoading and onToggle go to the trailing control unchanged; only its
                        // modifier carries the SessionQuery.
                        androidx.compose.material3.a_2.a(isLoading, onToggle, switchModifier, false, null, composer,
                                0);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 reads onAction as x3.a_2, extra as the icon and content as the
                    // subtitle. Kind 0 uses content as the title instead.
                    x3.a_2 onToggle = (x3.a_2) this.onAction;
                    h1.f_2 icon = (h1.f_2) this.extra;
                    String subtitle = (String) content;
                    p0.v_2 scope = (p0.v_2) obj;
                    I0.o_2 composer = (I0.o_2) obj2;
                    int intValue = (Integer) obj3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                        // Same row setup as kind 0, except 14 replaces 16 in the a_2.j call.
                        U0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.a, 14);
                        U0.i_2 centerVertically = U0.c_2.q;
                        p0.T_2 rowPolicy = p0.S_2.a(p0.j_2.a, centerVertically, composer, 48);
                        int rowHash = composer.P;
                        I0.m0_2 rowLocals = composer.m();
                        U0.r_2 rowMaterialized = U0.a_2.c(composer, rowModifier);
                        t1.j_2.e.getClass();
                        t1.z_2 constructor = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        t1.h_2 setMeasurePolicy = t1.i_2.e;
                        I0.b_2.w(composer, rowPolicy, setMeasurePolicy);
                        t1.h_2 setLocals = t1.i_2.d;
                        I0.b_2.w(composer, rowLocals, setLocals);
                        t1.h_2 setHash = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                            A.g_2.t(rowHash, composer, rowHash, setHash);
                        }
                        t1.h_2 setModifier = t1.i_2.c;
                        I0.b_2.w(composer, rowMaterialized, setModifier);
                        // onToggle is wrapped in a B.y_2 with first argument 6. The wrapper is
                        // rebuilt only when g returns true for onToggle or L returns the marker,
                        // so passing a new callback replaces it and an unchanged one keeps it.
                        boolean toggleChanged = composer.g(onToggle);
                        Object rememberedToggle = composer.L();
                        if (toggleChanged || rememberedToggle == I0.k_2.a) {
                            rememberedToggle = new B.y_2(6, onToggle);
                            composer.g0(rememberedToggle);
                        }
                        x3.a_2 onCheckedChange = (x3.a_2) rememberedToggle;
                        // The leading control gets isLoading and the wrapper, never onToggle
                        // directly.
                        F0.l2_2.a(isLoading, onCheckedChange, null, false, null, composer, 0, 60);
                        F0.h0_2 colors = this.colors;
                        long iconTint = colors.a;
                        U0.o_2 modifier = U0.o_2.a;
                        // The icon is tinted with colors.a and gets 4 in the first a_2.m position;
                        // the column uses 11 in the same position, so the two values are set
                        // apart.
                        F0.E0_2.b(icon, null, androidx.compose.foundation.layout.a_2.m(modifier, 4, 0.0F, 0.0F, 0.0F,
                                14), iconTint, composer, 432, 0);
                        U0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.m(modifier, 11, 0.0F, 0.0F,
                                0.0F, 14);
                        p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                        int columnHash = composer.P;
                        I0.m0_2 columnLocals = composer.m();
                        U0.r_2 columnMaterialized = U0.a_2.c(composer, columnModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnPolicy, setMeasurePolicy);
                        I0.b_2.w(composer, columnLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                            A.g_2.t(columnHash, composer, columnHash, setHash);
                        }
                        I0.b_2.w(composer, columnMaterialized, setModifier);
                        I1.k_2 fontWeight = I1.k_2.k;
                        // The email passes 0L as its color, where kind 0 passes colors.q, and uses
                        // weight I1.k_2.k.
                        F0.q3_2.b(email, null, 0L, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                196608, 0, 131038);
                        F0.q3_2.b(subtitle, null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((F0.w3) composer.k(F0.x3_2.a)).l, composer, 0, 0, 65530);
                        // These two p(true) calls match this branch's two Z calls, for the row and
                        // the column; kind 1 has no badge node.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Kind 2 reads content as the account snapshot, onAction as the confirm
                    // callback and extra as the state for the secondary action.
                    EntitlementSnapshot account = (EntitlementSnapshot) content;
                    x3.c_2 onConfirm = (x3.c_2) this.onAction;
                    I0.Z_2 dialogState = (I0.Z_2) this.extra;
                    p0.v_2 scope = (p0.v_2) obj;
                    I0.o_2 composer = (I0.o_2) obj2;
                    int intValue = (Integer) obj3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                        // fillWidth is kept in a local because both buttons build their modifiers
                        // from it, not from the plain modifier.
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        U0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 16);
                        p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                        int columnHash = composer.P;
                        I0.m0_2 columnLocals = composer.m();
                        U0.r_2 columnMaterialized = U0.a_2.c(composer, columnModifier);
                        t1.j_2.e.getClass();
                        t1.z_2 constructor = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnPolicy, t1.i_2.e);
                        I0.b_2.w(composer, columnLocals, t1.i_2.d);
                        t1.h_2 setHash = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                            A.g_2.t(columnHash, composer, columnHash, setHash);
                        }
                        I0.b_2.w(composer, columnMaterialized, t1.i_2.c);
                        // A fixed heading says the address is unconfirmed, followed by
                        // account.email in colors.m with weight I1.k_2.k.
                        F0.q3_2.b("Adresse e-mail non confirm\u00e9e", null, 0L, 0L, I1.k_2.l, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 196614, 0, 131038);
                        String address = account.accountEmail;
                        I1.k_2 fontWeight = I1.k_2.k;
                        F0.h0_2 colors = this.colors;
                        // Every text after the heading uses colors.m and passes gap 6 in the same
                        // a_2.m position, so the lines are evenly spaced.
                        long addressColor = colors.m;
                        float gap = 6;
                        U0.o_2 modifier = U0.o_2.a;
                        F0.q3_2.b(address, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, gap, 0.0F, 0.0F,
                                13), addressColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                196656, 0, 131032);
                        long noticeColor = colors.m;
                        F0.q3_2.b("Aucun essai n\u2019est consomm\u00e9 avant confirmation. L\u2019essai Pro d\u00e9marre apr\u00e8s confirmation de l\u2019adresse et activation du premier appareil.",
                                androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, gap, 0.0F, 0.0F, 13),
                                noticeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 131064);
                        String pendingUntil = account.pendingAccountExpiresAt;
                        // Both outcomes call W with their own key and then p(false), so each path
                        // makes the same pair of calls. When pendingUntil is null, no retention
                        // line is drawn.
                        if (pendingUntil == null) {
                            composer.W(1004491223);
                            composer.p(false);
                        } else {
                            composer.W(1004491224);
                            String formattedDate = AccountScreenKt.formatDateFr(pendingUntil);
                            Number hoursLeft = account.unverifiedAccountRetentionHours;
                            String hoursSuffix;
                            // hoursSuffix is null when pendingHours is null and is then given to
                            // q.M_2.i as "". For example, pendingHours 36 first passes 36 with "
                            // (" and " h)." to A.g_2.k.
                            if (hoursLeft != null) {
                                hoursSuffix = A.g_2.k(hoursLeft.intValue(), " (", " h).");
                            } else {
                                hoursSuffix = null;
                            }
                            String retention = q.M_2.i("Compte provisoire conserv\u00e9 jusqu\u2019au ", formattedDate,
                                    hoursSuffix == null ? "" : hoursSuffix);
                            long retentionColor = colors.m;
                            F0.q3_2.b(retention, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, gap, 0.0F,
                                    0.0F, 13), retentionColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 196656, 0, 131032);
                            composer.p(false);
                        }
                        String notice = account.unverifiedAccountExpiryMessage;
                        // A non-null account.pendingNotice replaces the fixed expiry sentence;
                        // null falls back to it.
                        String expiryText = notice == null
                                ? "\u00c0 expiration, le compte provisoire est supprim\u00e9 et vous pourrez recommencer l\u2019inscription avec la bonne adresse."
                                : notice;
                        long expiryColor = colors.m;
                        F0.q3_2.b(expiryText, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, gap, 0.0F,
                                0.0F, 13), expiryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0,
                                131064);
                        // Both buttons are disabled while isLoading is true, and no other value
                        // here affects them.
                        boolean enabled = !isLoading;
                        U0.r_2 buttonModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0F, 12, 0.0F,
                                0.0F, 13);
                        // The | operator keeps both checks running on every pass. The MultiAction
                        // with first argument 19 is rebuilt when g returns true for onConfirm or i
                        // for account, so a click uses the current snapshot.
                        boolean confirmChanged = composer.g(onConfirm) | composer.i(account);
                        Object onClick = composer.L();
                        I0.U_2 empty = I0.k_2.a;
                        if (confirmChanged || onClick == empty) {
                            onClick = new MultiAction(19, onConfirm, account);
                            composer.g0(onClick);
                        }
                        // The button label is a ButtonLabel over the constructor's email argument,
                        // not account.email.
                        F0.n2.b((x3.a_2) onClick, buttonModifier, enabled, null, null, null, null, null,
                                Q0.k_2.d(26865906, new ConsentButton(email, 6), composer), composer, 805306416, 504);
                        U0.r_2 secondaryModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0F, gap,
                                0.0F, 0.0F, 13);
                        // Unlike the confirm action, this one is built only when L returns the
                        // marker, with no check on dialogState.
                        Object onSecondary = composer.L();
                        if (onSecondary == empty) {
                            onSecondary = new FlagSetterAction(29, dialogState);
                            composer.g0(onSecondary);
                        }
                        F0.n2.i((x3.a_2) onSecondary, secondaryModifier, enabled, null, null, null, null,
                                AccountScreenKt.cachedLambda12, composer, 805306422, 504);
                        // This single p(true) matches the one Z of this branch.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
