/*
 * Builds the contents of a card that asks for acceptance of updated legal documents, as a
 * three-argument callback. The constructor fixes the colors, the EntitlementSnapshot that supplies
 * summary and version text, the URL opener, the accepted flag, the accept action and a tag, and
 * d() reads them on every call. The mode chooses one of two layouts. Mode 0 shows a summary, an
 * optional version line and one open button. Any other mode shows fixed body text, a combined
 * version line and two open buttons. Both layouts end with the same consent control wired to
 * onAccept.
 */
package app.account.legal;

import F0.h0_2;
import F0.n2;
import F0.q3_2;

import I0.U_2;
import I0.m0_2;

import app.review.ConsentButton;

import app.account.EntitlementSnapshot;

import androidx.compose.foundation.layout.FillElement;

import u1.W_2;

public final class LegalUpdateCard implements x3.f_2 {
    /**
     * Fixed at construction, so a given instance always renders the same one of the two layouts.
     */
    public final int mode;
    public final h0_2 colors;
    public final EntitlementSnapshot legalDocument;
    public final W_2 urlOpener;
    /**
     * Only its negation is used: it becomes the third argument of the consent control in both
     * layouts, so that argument is false once this is true.
     */
    public final boolean accepted;
    public final x3.a_2 onAccept;
    /**
     * Handed to ConsentButton together with a layout-specific number, 5 in the first layout and 2
     * in the other, to build the consent label.
     */
    public final String tag;

    /**
     * The mode arrives last, unlike the field order. Nothing is checked here, so a null
     * accountStatus only fails later, when d() reads its fields.
     */
    public LegalUpdateCard(h0_2 appColors, EntitlementSnapshot accountStatus, W_2 uriHandler, boolean z4, x3.a_2 action, String str, int i5) {
        this.mode = i5;
        this.colors = appColors;
        this.legalDocument = accountStatus;
        this.urlOpener = uriHandler;
        this.accepted = z4;
        this.onAccept = action;
        this.tag = str;
    }

    /**
     * obj is the card scope, obj2 the composer and obj3 the change bits. All three are cast
     * without checks, so other types throw ClassCastException, and a null obj3 fails on unboxing.
     * Both layouts return kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // mode 0 shows the privacy policy update, any other mode the terms and licence update
        switch (this.mode) {
            case 0:
                {
                    p0.v_2 scope = (p0.v_2) obj;
                    I0.o_2 composer2 = (I0.o_2) obj2;
                    int changed = (Integer) obj3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    // composer2.O decides from the low bit of changed, and from whether its 0x11
                    // bits differ from 16, whether to emit anything. When it returns false, the
                    // else branch calls composer2.R() and nothing below runs.
                    if (composer2.O(changed & 1, (changed & 0x11) != 16)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // The column's modifier is fillWidth combined with 16 through a_2.j, and
                        // every child below is placed inside that column.
                        U0.r_2 modifierJ = androidx.compose.foundation.layout.a_2.j(fillWidth, 16);
                        p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer2, 0);
                        int compositeKeyHash = composer2.P;
                        m0_2 localMap = composer2.m();
                        U0.r_2 composed = U0.a_2.c(composer2, modifierJ);
                        t1.j_2.e.getClass();
                        t1.z_2 nodeConstructor = t1.i_2.b;
                        // emit the column node, then apply its measure policy, locals and modifier
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(nodeConstructor);
                        } else {
                            composer2.j0();
                        }
                        I0.b_2.w(composer2, columnPolicy, t1.i_2.e);
                        I0.b_2.w(composer2, localMap, t1.i_2.d);
                        t1.h_2 setKeyHash = t1.i_2.f;
                        // The key hash is read before the node is emitted, so it can be compared
                        // afterwards. A.g_2.t runs only for a newly created node or when the
                        // stored value differs from compositeKeyHash.
                        if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), compositeKeyHash)) {
                            A.g_2.t(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
                        }
                        I0.b_2.w(composer2, composed, t1.i_2.c);
                        I1.k_2 titleWeight = I1.k_2.l;
                        h0_2 appColors = this.colors;
                        // Every text in this card, including this title, uses the same color,
                        // appColors.m. Only the weight changes between title, body and version
                        // lines.
                        q3_2.b("Action requise — politique de confidentialité mise à jour", null, appColors.m, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196614, 0, 131034);
                        EntitlementSnapshot accountStatus = this.legalDocument;
                        String summary = accountStatus.privacyPolicySummary;
                        // A null privacyPolicySummary falls back to fixed text, so the summary
                        // line is always drawn.
                        String str2 = summary == null ? "Consultez les changements essentiels avant de renouveler votre accord." : summary;
                        long textColor = appColors.m;
                        float spacing = 6;
                        U0.o_2 baseModifier = U0.o_2.a;
                        // Each text under the title gets 6 as its only non-zero padding value,
                        // which spaces it from the line above.
                        q3_2.b(str2, androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, spacing, 0.0F, 0.0F, 13), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 48, 0, 131064);
                        String str3 = accountStatus.currentPrivacyPolicyVersion;
                        // Both branches open a group with W and close it with p(false), so the
                        // group structure is the same whether or not the version line appears.
                        // When the version is null, nothing is drawn between them.
                        if (str3 == null) {
                            composer2.W(-262777169);
                            composer2.p(false);
                        } else {
                            composer2.W(-262777168);
                            // For example, a version of "3.0" gives "Version en vigueur : 3.0".
                            String versionText = "Version en vigueur : ".concat(str3);
                            I1.k_2 versionWeight = I1.k_2.k;
                            long versionColor = appColors.m;
                            q3_2.b(versionText, androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, spacing, 0.0F, 0.0F, 13), versionColor, 0L, versionWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196656, 0, 131032);
                            composer2.p(false);
                        }
                        W_2 uriHandler = this.urlOpener;
                        // The open action is rebuilt only when composer2.i reports that uriHandler
                        // or accountStatus changed, or when the slot still holds the I0.k_2.a
                        // marker. Otherwise the stored FieldValueAction is reused, so the same
                        // handler instance is passed again. The | operator makes both checks run
                        // on every call, whereas || would skip the second one whenever the first
                        // reports a change.
                        boolean zChanged = composer2.i(uriHandler) | composer2.i(accountStatus);
                        Object objRememberedValue = composer2.L();
                        if (zChanged || objRememberedValue == I0.k_2.a) {
                            objRememberedValue = new FieldValueAction(uriHandler, accountStatus, 4);
                            composer2.g0(objRememberedValue);
                        }
                        // This button gets 10 as its padding value, more than the 6 between texts,
                        // and passes privacyButtonContent as its content.
                        n2.i((x3.a_2) objRememberedValue, androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0F, 10, 0.0F, 0.0F, 13), false, null, null, null, null, AccountScreenKt.cachedLambda8, composer2, 805306416, 508);
                        boolean z6 = !this.accepted;
                        U0.r_2 modifierM = androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
                        // This layout passes 5 to ConsentButton along with the tag. The other
                        // layout passes 2 with a different key.
                        Q0.e_2 consentLabel = Q0.k_2.d(-194910028, new ConsentButton(this.tag, 5), composer2);
                        n2.b(this.onAccept, modifierM, z6, null, null, null, null, null, consentLabel, composer2, 805306416, 504);
                        // p(true) closes the node opened by Z() above. Each layout must pair the
                        // two calls exactly once.
                        composer2.p(true);
                    } else {
                        composer2.R();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    p0.v_2 scope = (p0.v_2) obj;
                    I0.o_2 composer2 = (I0.o_2) obj2;
                    int changed = (Integer) obj3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if (composer2.O(changed & 1, (changed & 0x11) != 16)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        U0.r_2 modifierJ2 = androidx.compose.foundation.layout.a_2.j(fillWidth, 16);
                        p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer2, 0);
                        int compositeKeyHash = composer2.P;
                        m0_2 localMap = composer2.m();
                        U0.r_2 composed2 = U0.a_2.c(composer2, modifierJ2);
                        t1.j_2.e.getClass();
                        t1.z_2 nodeConstructor = t1.i_2.b;
                        // emit the column node, then apply its measure policy, locals and modifier
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(nodeConstructor);
                        } else {
                            composer2.j0();
                        }
                        I0.b_2.w(composer2, columnPolicy, t1.i_2.e);
                        I0.b_2.w(composer2, localMap, t1.i_2.d);
                        t1.h_2 setKeyHash = t1.i_2.f;
                        if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), compositeKeyHash)) {
                            A.g_2.t(compositeKeyHash, composer2, compositeKeyHash, setKeyHash);
                        }
                        I0.b_2.w(composer2, composed2, t1.i_2.c);
                        I1.k_2 titleWeight = I1.k_2.l;
                        h0_2 appColors2 = this.colors;
                        // Unlike the first layout, the body text here is fixed and does not depend
                        // on the EntitlementSnapshot.
                        q3_2.b("Action requise — documents contractuels mis à jour", null, appColors2.m, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196614, 0, 131034);
                        long textColor = appColors2.m;
                        U0.o_2 baseModifier = U0.o_2.a;
                        float c7 = 6;
                        q3_2.b("Lisez les CGU/CGV et la licence Lumera avant de renouveler votre accord.", androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, c7, 0.0F, 0.0F, 13), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 54, 0, 131064);
                        EntitlementSnapshot accountStatus2 = this.legalDocument;
                        String terms = accountStatus2.currentTermsVersion;
                        // A missing version is shown as a dash. For example, termsVersion "2.1"
                        // and licenceVersion null give "CGU/CGV 2.1 · Licence —".
                        String str5 = terms == null ? "—" : terms;
                        String str6 = accountStatus2.currentLicenceVersion;
                        String versions = "CGU/CGV " + str5 + " · Licence " + (str6 != null ? str6 : "—");
                        I1.k_2 versionWeight = I1.k_2.k;
                        long versionColor = appColors2.m;
                        q3_2.b(versions, androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, c7, 0.0F, 0.0F, 13), versionColor, 0L, versionWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196656, 0, 131032);
                        W_2 uriHandler2 = this.urlOpener;
                        boolean zChanged3 = composer2.i(uriHandler2) | composer2.i(accountStatus2);
                        Object objRememberedValue4 = composer2.L();
                        // The marker is kept in a local because both remembered actions below
                        // compare against it.
                        U_2 empty = I0.k_2.a;
                        if (zChanged3 || objRememberedValue4 == empty) {
                            // The first open button uses FieldValueAction mode 0 and the second
                            // uses mode 1. Each has its own slot, and the slots are read in this
                            // fixed order, so the two blocks must stay in this order on every
                            // call.
                            objRememberedValue4 = new FieldValueAction(uriHandler2, accountStatus2, 0);
                            composer2.g0(objRememberedValue4);
                        }
                        n2.i((x3.a_2) objRememberedValue4, androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0F, 10, 0.0F, 0.0F, 13), false, null, null, null, null, AccountScreenKt.cachedLambda10, composer2, 805306416, 508);
                        boolean zChanged4 = composer2.i(uriHandler2) | composer2.i(accountStatus2);
                        Object objRememberedValue5 = composer2.L();
                        if (zChanged4 || objRememberedValue5 == empty) {
                            objRememberedValue5 = new FieldValueAction(uriHandler2, accountStatus2, 1);
                            composer2.g0(objRememberedValue5);
                        }
                        // The second open button gets 6 instead of 10 because it sits directly
                        // under the first.
                        n2.i((x3.a_2) objRememberedValue5, androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0F, c7, 0.0F, 0.0F, 13), false, null, null, null, null, AccountScreenKt.cachedLambda11, composer2, 805306416, 508);
                        // As in the first layout, the consent control receives !accepted as its
                        // third argument.
                        boolean z9 = !this.accepted;
                        U0.r_2 modifierM3 = androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0F, c7, 0.0F, 0.0F, 13);
                        Q0.e_2 consentLabel = Q0.k_2.d(2063461587, new ConsentButton(this.tag, 2), composer2);
                        n2.b(this.onAccept, modifierM3, z9, null, null, null, null, null, consentLabel, composer2, 805306416, 504);
                        composer2.p(true);
                    } else {
                        composer2.R();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
