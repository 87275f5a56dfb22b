/*
 * Renders an account and subscription screen with Jetpack Compose. accountScreen checks its
 * callbacks, creates a fixed sequence of remembered state holders, then lays out a scrolling,
 * padded column of cards. Which cards appear depends on the EntitlementSnapshot fields, its
 * status, and flags such as busy and deviceLimitReached; up to nine dialogs follow, each gated by
 * one boolean holder. The callbacks are never invoked here: they and the shared holders are
 * captured by content objects (FormFieldContent, PaymentSheet, SignUpForm and others) that the
 * cards and dialogs receive. showSection, loadingLabel and labeledValue are smaller building
 * blocks, the readBooleanState and readStringState helpers unwrap holder values, and formatDateFr
 * and formatDateTimeFr turn ISO instants into French text, returning their input when parsing
 * fails.
 */
package app.account.legal;

import B2.G_2;

import F0.L_2;
import F0.M2_2;
import F0.h0_2;
import F0.j0_2;
import F0.j2_2;
import F0.n2;
import F0.q3_2;
import F0.w1_2;
import F0.w3;
import F0.x3_2;

import I0.U_2;
import I0.Z_2;
import I0.m0_2;
import I0.s0_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.review.ContentLambda2;
import app.review.LambdaContent;
import app.account.cards.PaymentSheetContentAction;
import app.account.cards.RecomposeLambda;
import app.review.ReviewScreenContent;
import app.account.cards.StringPairRecompose;
import app.review.ToggleRow;

import app.amc.session.FlagSetterAction;

import app.account.AccountOrganization;
import app.account.EntitlementSnapshot;
import app.account.EntitlementStatus;
import app.account.SubscriptionPlan;

import app.scan.ui.LabeledButtonContent;
import app.scan.ui.LoadingMessageContent;
import app.scan.ui.ScreenContentLambda;

import app.session.SessionToggle;

import app.sync.ResultMapper;

import app.ui.dashboard.ContentLambda;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import p0.S_2;
import p0.T_2;

import u1.W_2;

/**
 * Only static members are declared, and the class is abstract, so it is used through its static
 * methods and fields and never instantiated.
 */
public abstract class AccountScreenKt {
   /**
    * Each cachedLambda field holds one Q0.e_2 built once in the static initializer. Of them,
    * accountScreen passes cachedLambda1 to n2.g and cachedLambda30, 34, 53, 57, 64, 67 and 71 as
    * the sixth argument of its n2.a dialog calls.
    */
   public static final Q0.e_2 cachedLambda1;
   public static final Q0.e_2 cachedLambda2;
   public static final Q0.e_2 cachedLambda3;
   public static final Q0.e_2 cachedLambda4;
   public static final Q0.e_2 cachedLambda5;
   public static final Q0.e_2 cachedLambda6;
   public static final Q0.e_2 cachedLambda7;
   public static final Q0.e_2 cachedLambda8;
   public static final Q0.e_2 cachedLambda9;
   public static final Q0.e_2 cachedLambda10;
   public static final Q0.e_2 cachedLambda11;
   public static final Q0.e_2 cachedLambda12;
   public static final Q0.e_2 cachedLambda13;
   public static final Q0.e_2 cachedLambda14;
   public static final Q0.e_2 cachedLambda15;
   public static final Q0.e_2 cachedLambda16;
   public static final Q0.e_2 cachedLambda17;
   public static final Q0.e_2 cachedLambda18;
   public static final Q0.e_2 cachedLambda19;
   public static final Q0.e_2 cachedLambda20;
   public static final Q0.e_2 cachedLambda21;
   public static final Q0.e_2 cachedLambda22;
   public static final Q0.e_2 cachedLambda23;
   public static final Q0.e_2 cachedLambda24;
   public static final Q0.e_2 cachedLambda25;
   public static final Q0.e_2 cachedLambda26;
   public static final Q0.e_2 cachedLambda27;
   public static final Q0.e_2 cachedLambda28;
   public static final Q0.e_2 cachedLambda29;
   public static final Q0.e_2 cachedLambda30;
   public static final Q0.e_2 cachedLambda31;
   public static final Q0.e_2 cachedLambda32;
   public static final Q0.e_2 cachedLambda33;
   public static final Q0.e_2 cachedLambda34;
   public static final Q0.e_2 cachedLambda35;
   public static final Q0.e_2 cachedLambda36;
   public static final Q0.e_2 cachedLambda37;
   public static final Q0.e_2 cachedLambda38;
   public static final Q0.e_2 cachedLambda39;
   public static final Q0.e_2 cachedLambda40;
   public static final Q0.e_2 cachedLambda41;
   public static final Q0.e_2 cachedLambda42;
   public static final Q0.e_2 cachedLambda43;
   public static final Q0.e_2 cachedLambda44;
   public static final Q0.e_2 cachedLambda45;
   public static final Q0.e_2 cachedLambda46;
   public static final Q0.e_2 cachedLambda47;
   public static final Q0.e_2 cachedLambda48;
   public static final Q0.e_2 cachedLambda49;
   public static final Q0.e_2 cachedLambda50;
   public static final Q0.e_2 cachedLambda51;
   public static final Q0.e_2 cachedLambda52;
   public static final Q0.e_2 cachedLambda53;
   public static final Q0.e_2 cachedLambda54;
   public static final Q0.e_2 cachedLambda55;
   public static final Q0.e_2 cachedLambda56;
   public static final Q0.e_2 cachedLambda57;
   public static final Q0.e_2 cachedLambda58;
   public static final Q0.e_2 cachedLambda59;
   public static final Q0.e_2 cachedLambda60;
   public static final Q0.e_2 cachedLambda61;
   public static final Q0.e_2 cachedLambda62;
   public static final Q0.e_2 cachedLambda63;
   public static final Q0.e_2 cachedLambda64;
   public static final Q0.e_2 cachedLambda65;
   public static final Q0.e_2 cachedLambda66;
   public static final Q0.e_2 cachedLambda67;
   public static final Q0.e_2 cachedLambda68;
   public static final Q0.e_2 cachedLambda69;
   public static final Q0.e_2 cachedLambda70;
   public static final Q0.e_2 cachedLambda71;
   public static final Q0.e_2 cachedLambda72;
   public static final Q0.e_2 cachedLambda73;
   public static final Q0.e_2 cachedLambda74;

   static {
      // Every Q0.e_2 gets a distinct int as its first argument, a content object, and false.
      // Within one content class (ScreenContentLambda, LabeledButtonContent, ButtonLabelLambda,
      // DialogLabelLambda), the small int given to the constructor is the only thing that tells
      // instances apart. Reusing a number therefore yields a second object of the same kind.
      cachedLambda1 = new Q0.e_2(-1143441954, new ScreenContentLambda(9), false);
      cachedLambda2 = new Q0.e_2(-1442388310, new LabeledButtonContent(2), false);
      cachedLambda3 = new Q0.e_2(1263922008, new LabeledButtonContent(13), false);
      cachedLambda4 = new Q0.e_2(-1509152463, new LabeledButtonContent(21), false);
      cachedLambda5 = new Q0.e_2(-1596187524, new LabeledButtonContent(27), false);
      cachedLambda6 = new Q0.e_2(190171894, new ButtonLabelLambda(3), false);
      cachedLambda7 = new Q0.e_2(260962059, new ButtonLabelLambda(10), false);
      cachedLambda8 = new Q0.e_2(1551890290, new ButtonLabelLambda(12), false);
      cachedLambda9 = new Q0.e_2(-1209328791, new ButtonLabelLambda(13), false);
      cachedLambda10 = new Q0.e_2(-484705391, new ButtonLabelLambda(14), false);
      cachedLambda11 = new Q0.e_2(95729466, new LabeledButtonContent(11), false);
      cachedLambda12 = new Q0.e_2(1773666224, new LabeledButtonContent(18), false);
      cachedLambda13 = new Q0.e_2(56516317, new LabeledButtonContent(22), false);
      cachedLambda14 = new Q0.e_2(-326877582, new ButtonLabelLambda(1), false);
      cachedLambda15 = new Q0.e_2(2008996024, new ButtonLabelLambda(5), false);
      cachedLambda16 = new Q0.e_2(-326784368, new ButtonLabelLambda(11), false);
      cachedLambda17 = new Q0.e_2(-247280494, new ButtonLabelLambda(15), false);
      cachedLambda18 = new Q0.e_2(-206572373, new ButtonLabelLambda(16), false);
      cachedLambda19 = new Q0.e_2(-1538964974, new ButtonLabelLambda(17), false);
      cachedLambda20 = new Q0.e_2(-1887686476, new LabeledButtonContent(1), false);
      cachedLambda21 = new Q0.e_2(-650001261, new LabeledButtonContent(3), false);
      cachedLambda22 = new Q0.e_2(1854369162, new LabeledButtonContent(4), false);
      cachedLambda23 = new Q0.e_2(-360956021, new LabeledButtonContent(5), false);
      cachedLambda24 = new Q0.e_2(238962452, new LabeledButtonContent(6), false);
      cachedLambda25 = new Q0.e_2(-773358561, new LabeledButtonContent(7), false);
      cachedLambda26 = new Q0.e_2(-1701320062, new LabeledButtonContent(8), false);
      cachedLambda27 = new Q0.e_2(1844562176, new LabeledButtonContent(9), false);
      cachedLambda28 = new Q0.e_2(-1755942734, new LabeledButtonContent(10), false);
      cachedLambda29 = new Q0.e_2(-1367312063, new LabeledButtonContent(12), false);
      cachedLambda30 = new Q0.e_2(-2143006522, new ScreenContentLambda(10), false);
      cachedLambda31 = new Q0.e_2(739619169, new ScreenContentLambda(11), false);
      cachedLambda32 = new Q0.e_2(-41188517, new LabeledButtonContent(14), false);
      cachedLambda33 = new Q0.e_2(-229268438, new LabeledButtonContent(15), false);
      cachedLambda34 = new Q0.e_2(1652665967, new ScreenContentLambda(12), false);
      cachedLambda35 = new Q0.e_2(1602049098, new ScreenContentLambda(13), false);
      cachedLambda36 = new Q0.e_2(-1691554098, new LabeledButtonContent(16), false);
      cachedLambda37 = new Q0.e_2(-973306965, new LabeledButtonContent(17), false);
      cachedLambda38 = new Q0.e_2(1109027128, new LabeledButtonContent(19), false);
      cachedLambda39 = new Q0.e_2(-50974872, new LabeledButtonContent(20), false);
      cachedLambda40 = new Q0.e_2(2062087307, new ScreenContentLambda(14), false);
      cachedLambda41 = new Q0.e_2(297184601, new ScreenContentLambda(15), false);
      cachedLambda42 = new Q0.e_2(1770049836, new ScreenContentLambda(16), false);
      cachedLambda43 = new Q0.e_2(1338416894, new ScreenContentLambda(17), false);
      cachedLambda44 = new Q0.e_2(624644405, new ScreenContentLambda(18), false);
      cachedLambda45 = new Q0.e_2(-936883015, new ScreenContentLambda(19), false);
      cachedLambda46 = new Q0.e_2(727790800, new ScreenContentLambda(20), false);
      cachedLambda47 = new Q0.e_2(1421362419, new LabeledButtonContent(23), false);
      cachedLambda48 = new Q0.e_2(-1356388913, new LabeledButtonContent(24), false);
      cachedLambda49 = new Q0.e_2(-2111088954, new LabeledButtonContent(25), false);
      cachedLambda50 = new Q0.e_2(-2136680843, new LabeledButtonContent(26), false);
      cachedLambda51 = new Q0.e_2(226251832, new LabeledButtonContent(28), false);
      cachedLambda52 = new Q0.e_2(38171911, new LabeledButtonContent(29), false);
      cachedLambda53 = new Q0.e_2(1920106316, new ScreenContentLambda(21), false);
      cachedLambda54 = new Q0.e_2(1869489447, new ScreenContentLambda(22), false);
      cachedLambda55 = new Q0.e_2(315398615, new ButtonLabelLambda(0), false);
      cachedLambda56 = new Q0.e_2(127318694, new ButtonLabelLambda(2), false);
      cachedLambda57 = new Q0.e_2(2009253099, new ScreenContentLambda(23), false);
      cachedLambda58 = new Q0.e_2(1516710460, new ScreenContentLambda(24), false);
      cachedLambda59 = new Q0.e_2(802937971, new ScreenContentLambda(25), false);
      cachedLambda60 = new Q0.e_2(-1260863168, new ScreenContentLambda(26), false);
      cachedLambda61 = new Q0.e_2(1214630690, new ScreenContentLambda(27), false);
      cachedLambda62 = new Q0.e_2(1171399988, new ScreenContentLambda(28), false);
      cachedLambda63 = new Q0.e_2(-1467606333, new ButtonLabelLambda(4), false);
      cachedLambda64 = new Q0.e_2(2098399882, new ScreenContentLambda(29), false);
      cachedLambda65 = new Q0.e_2(493692181, new ButtonLabelLambda(6), false);
      cachedLambda66 = new Q0.e_2(305612260, new ButtonLabelLambda(7), false);
      cachedLambda67 = new Q0.e_2(-2107420631, new DialogLabelLambda(0), false);
      cachedLambda68 = new Q0.e_2(1695004026, new DialogLabelLambda(1), false);
      cachedLambda69 = new Q0.e_2(582838964, new ButtonLabelLambda(8), false);
      cachedLambda70 = new Q0.e_2(394759043, new ButtonLabelLambda(9), false);
      cachedLambda71 = new Q0.e_2(-2018273848, new DialogLabelLambda(2), false);
      cachedLambda72 = new Q0.e_2(1203220518, new DialogLabelLambda(3), false);
      cachedLambda73 = new Q0.e_2(1784150809, new DialogLabelLambda(4), false);
      cachedLambda74 = new Q0.e_2(1070378320, new DialogLabelLambda(5), false);
   }

   /**
    * Wraps caller-supplied content in a card. The card uses a top padding of 14, a rounded shape
    * of 18, colors.p as its container color and a 1-wide border in colors.B. A SectionCardContent
    * object receives title, subtitle, the colors and the content, and it is what actually lays
    * them out. accountScreen calls this once per section.
    */
   public static final void showSection(String title, String subtitle, Q0.e_2 content, I0.o_2 composer, int changed) {
      composer.X(2022363101);
      // The mask 0x93 keeps bits 0, 1, 4 and 7 of changed, and 146 is bits 1, 4 and 7. Every call
      // in this method's callers here passes 438 (binary 110110110). 438 & 0x93 is 146, so the
      // second argument is false for those calls, and no parameter is checked with the composer to
      // alter that.
      if (composer.O(changed & 1, (changed & 0x93) != 146)) {
         h0_2 colors = (h0_2)composer.k(j0_2.a);
         // The modifier only adds a top padding of 14 on top of SizeKt.a; the remaining arguments
         // leave the other sides at 0.
         U0.r_2 modifier = PaddingKt.m(SizeKt.a, 0.0F, 14, 0.0F, 0.0F, 13);
         L_2 cardColors = n2.l(colors.p, composer, 24576);
         k0.u_2 border = P.h_2.a(1, colors.B);
         n2.c(modifier, v0.e_2.a(18), cardColors, null, border, Q0.k_2.d(1858292047, new app.review.CardContent2(title, subtitle, colors, content), composer), composer, 196614, 8);
      } else {
         composer.R();
      }

      // RecomposeLambda captures all four arguments plus the original changed value, not a derived
      // one, and is stored on the scope only when composer.t() returns a non-null scope.
      s0_2 scope = composer.t();
      if (scope != null) {
         scope.d = new RecomposeLambda(title, subtitle, content, changed, 8);
      }
   }

   /**
    * Shows label, or a fixed waiting text when loading is true. In the loading case an 18-sized
    * j2_2.a indicator and an 8-wide gap come first.
    */
   public static final void loadingLabel(String label, boolean loading, I0.o_2 composer, int changed) {
      composer.X(1668931213);
      // Only loading is checked with the composer; label is not. loading occupies the slot at bits
      // 4 to 6: 32 when composer.h reports true, 16 otherwise. With changed equal to 2 and an
      // unchanged loading, dirty & 0x13 is 18 and the condition is false; a changed loading gives
      // 32 | 2, masked to 2, so it is true.
      int dirty = changed | (composer.h(loading) ? 32 : 16);
      if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
         // Both branches open with composer.W under their own key and close with
         // composer.p(false). Content added to one branch must stay between that pair so the calls
         // remain balanced.
         if (loading) {
            composer.W(588423133);
            U0.o_2 modifier = U0.o_2.a;
            j2_2.a(SizeKt.k(modifier, 18), 0L, 2, 0L, 0, composer, 390, 26);
            p0.c_2.b(composer, SizeKt.o(modifier, 8));
            composer.p(false);
         } else {
            composer.W(588538453);
            composer.p(false);
         }

         // The literal replaces label entirely while loading, so callers passing a label never see
         // it during that time.
         q3_2.b(loading ? "Veuillez patienter…" : label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      } else {
         composer.R();
      }

      s0_2 scope = composer.t();
      if (scope != null) {
         // LoadingMessageContent is built from the original changed, not from dirty, with selector
         // 1.
         scope.d = new LoadingMessageContent(label, loading, changed, 1);
      }
   }

   /**
    * Lays out a column holding label above value. The label uses colors.s as its color; value is
    * passed I1.k_2.k in the fifth argument.
    */
   public static final void labeledValue(String label, String value, I0.o_2 composer, int changed) {
      composer.X(-289592124);
      // Only value is checked with composer.g; label never contributes a change bit of its own, so
      // a changed label alone cannot make the condition true unless changed already carries it.
      int dirty = changed | (composer.g(value) ? 32 : 16);
      if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
         U0.r_2 modifier = PaddingKt.m(SizeKt.a, 0.0F, 4, 0.0F, 0.0F, 13);
         // The column setup below is the same sequence accountScreen repeats for every column and
         // row: build the measure policy, read composer.P and composer.m(), then call composer.Z()
         // before choosing between l and j0.
         p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
         int columnHash = composer.P;
         m0_2 columnLocals = composer.m();
         U0.r_2 columnModifier = U0.a_2.c(composer, modifier);
         t1.z_2 columnFactory = t1.i_2.b;
         // composer.Z() is paired with the composer.p(true) after the two texts. Anything emitted
         // in between belongs to this column.
         composer.Z();
         if (composer.O) {
            composer.l(columnFactory);
         } else {
            composer.j0();
         }

         I0.b_2.w(composer, columnPolicy, t1.i_2.e);
         I0.b_2.w(composer, columnLocals, t1.i_2.d);
         t1.h_2 columnHashSetter = t1.i_2.f;
         // A.g_2.t runs when composer.O is set or when the value from composer.L() fails Intrinsics.areEqual
         // against columnHash.
         if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
            A.g_2.t(columnHash, composer, columnHash, columnHashSetter);
         }

         I0.b_2.w(composer, columnModifier, t1.i_2.c);
         q3_2.b(label, null, ((h0_2)composer.k(j0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
         // dirty >> 3 & 0xe moves value's bits from the slot at bit 4 down to the slot at bit 1,
         // the slot for q3_2.b's first argument. For example, 32 becomes 4 and 16 becomes 2, and
         // 0x30000 is then ORed in as fixed flags.
         q3_2.b(value, null, 0L, 0L, I1.k_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x30000, 0, 131038);
         composer.p(true);
      } else {
         composer.R();
      }

      s0_2 scope = composer.t();
      if (scope != null) {
         scope.d = new StringPairRecompose(changed, 2, label, value);
      }
   }

   /**
    * Entry point for the screen. It takes the entitlement snapshot, lists for plans, devices and
    * payments, optional organization and message data, and one callback per user action. All
    * UI-local state lives in holders created here and is passed by reference to the content
    * objects, so a dialog and the card that opens it share the same holder. When the change check
    * in composer.O fails, the whole body is replaced by composer.R().
    */
   public static final void accountScreen(EntitlementSnapshot entitlement, List plans, boolean plansLoading, List devices, List payments, AccountOrganization organization, boolean busy, String busyMessage, String message, boolean messageIsError, Boolean serverReachable, boolean deviceLimitReached, x3.a_2 onBack, x3.f_2 onLogin, x3.g_2 onRegister, x3.a_2 onSignOut, x3.a_2 onRefresh, x3.a_2 onRestore, x3.a_2 onReplaceDevice, x3.c_2 onRequestEmailVerification, x3.c_2 onRequestPasswordReset, x3.a_2 onLoadPlans, x3.c_2 onPurchase, x3.c_2 onResumePayment, x3.a_2 onLoadDevices, x3.c_2 onRevokeDevice, x3.a_2 onLoadPayments, x3.a_2 onLoadOrganization, x3.c_2 onInviteOrganizationMember, x3.c_2 onAcceptOrganizationInvitation, x3.c_2 onRemoveOrganizationMember, x3.c_2 onCancelOrganizationInvitation, x3.a_2 onLeaveOrganization, x3.c_2 onUpdateProfile, x3.a_2 onAcceptPrivacyPolicy, x3.a_2 onAcknowledgePrivacyPolicy, x3.a_2 onAcceptLegalDocuments, x3.e_2 onChangeEmail, x3.e_2 onChangePassword, x3.a_2 onExportData, x3.c_2 onCloseAccount, I0.o_2 composer, int changed) {
      // Every list and callback parameter is passed with its own name to Intrinsics.checkNotNullParameter before any
      // drawing. organization, busyMessage, message, serverReachable and the boolean flags are not
      // passed.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entitlement, "entitlement");
      // status and accountId are read once here and reused by several card conditions below.
      // entitlement.pendingPlanId, paymentStatus and displayName are read directly at their point of use.
      EntitlementStatus status = entitlement.status;
      String accountId = entitlement.accountEmail;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plans, "plans");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(devices, "devices");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payments, "payments");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBack, "onBack");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLogin, "onLogin");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRegister, "onRegister");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSignOut, "onSignOut");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRestore, "onRestore");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onReplaceDevice, "onReplaceDevice");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRequestEmailVerification, "onRequestEmailVerification");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRequestPasswordReset, "onRequestPasswordReset");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoadPlans, "onLoadPlans");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPurchase, "onPurchase");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResumePayment, "onResumePayment");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoadDevices, "onLoadDevices");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRevokeDevice, "onRevokeDevice");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoadPayments, "onLoadPayments");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoadOrganization, "onLoadOrganization");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onInviteOrganizationMember, "onInviteOrganizationMember");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAcceptOrganizationInvitation, "onAcceptOrganizationInvitation");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRemoveOrganizationMember, "onRemoveOrganizationMember");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCancelOrganizationInvitation, "onCancelOrganizationInvitation");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLeaveOrganization, "onLeaveOrganization");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUpdateProfile, "onUpdateProfile");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAcceptPrivacyPolicy, "onAcceptPrivacyPolicy");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAcknowledgePrivacyPolicy, "onAcknowledgePrivacyPolicy");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAcceptLegalDocuments, "onAcceptLegalDocuments");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onChangeEmail, "onChangeEmail");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onChangePassword, "onChangePassword");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onExportData, "onExportData");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCloseAccount, "onCloseAccount");
      composer.X(1599578421);
      // Each parameter fills a 3-bit slot starting at bit 1, advancing by 3: entitlement at bit 1,
      // plans at 4, plansLoading at 7 and so on up to messageIsError at 28. The higher value of
      // each pair is chosen when the composer check returns true. changed is ORed only into this
      // first word; dirty1 to dirty4 start from zero.
      int dirty = changed | (composer.i(entitlement) ? 4 : 2) | (composer.g(plans) ? 32 : 16);
      dirty |= composer.h(plansLoading) ? 256 : 128;
      dirty |= composer.g(devices) ? 2048 : 1024;
      dirty |= composer.g(payments) ? 16384 : 8192;
      dirty |= composer.g(organization) ? 131072 : 65536;
      dirty |= composer.h(busy) ? 1048576 : 524288;
      dirty |= composer.g(busyMessage) ? 8388608 : 4194304;
      dirty |= composer.g(message) ? 67108864 : 33554432;
      dirty |= composer.h(messageIsError) ? 536870912 : 268435456;
      // 0x180 sets both bits 7 and 8 in the third slot, the slot onBack would occupy. onBack is
      // never checked with the composer, so that slot always shows the low bit and never forces
      // the body on its own.
      int dirty1 = 0x180 | (composer.g(serverReachable) ? 4 : 2) | (composer.h(deviceLimitReached) ? 32 : 16) | (composer.i(onLogin) ? 2048 : 1024) | (composer.i(onRegister) ? 16384 : 8192) | (composer.i(onSignOut) ? 131072 : 65536) | (composer.i(onRefresh) ? 1048576 : 524288) | (composer.i(onRestore) ? 8388608 : 4194304) | (composer.i(onReplaceDevice) ? 67108864 : 33554432) | (composer.i(onRequestEmailVerification) ? 536870912 : 268435456);
      int dirty2 = (composer.i(onRequestPasswordReset) ? 4 : 2) | (composer.i(onLoadPlans) ? 32 : 16) | (composer.i(onPurchase) ? 256 : 128) | (composer.i(onResumePayment) ? 2048 : 1024) | (composer.i(onLoadDevices) ? 16384 : 8192) | (composer.i(onRevokeDevice) ? 131072 : 65536) | (composer.i(onLoadPayments) ? 1048576 : 524288) | (composer.i(onLoadOrganization) ? 8388608 : 4194304) | (composer.i(onInviteOrganizationMember) ? 67108864 : 33554432) | (composer.i(onAcceptOrganizationInvitation) ? 536870912 : 268435456);
      int dirty3 = (composer.i(onRemoveOrganizationMember) ? 4 : 2) | (composer.i(onCancelOrganizationInvitation) ? 32 : 16) | (composer.i(onLeaveOrganization) ? 256 : 128) | (composer.i(onUpdateProfile) ? 2048 : 1024) | (composer.i(onAcceptPrivacyPolicy) ? 16384 : 8192) | (composer.i(onAcknowledgePrivacyPolicy) ? 131072 : 65536) | (composer.i(onAcceptLegalDocuments) ? 1048576 : 524288) | (composer.i(onChangeEmail) ? 8388608 : 4194304) | (composer.i(onChangePassword) ? 67108864 : 33554432) | (composer.i(onExportData) ? 536870912 : 268435456);
      // dirty4 holds only onCloseAccount: 4 when composer.i reports true, 2 otherwise.
      int dirty4 = composer.i(onCloseAccount) ? 4 : 2;
      // 0x12492493 keeps bit 0 plus the low bit of every slot, and 306783378 is 0x12492492, every
      // low bit set and bit 0 clear. The test is true as soon as any slot took its higher value.
      // For example, a changed plans gives 32 instead of 16, bit 4 drops out, and the masked value
      // no longer matches. For dirty4, 4 & 3 is 0, which differs from 2.
      if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378 || (dirty4 & 3) != 2)) {
         h0_2 colors = (h0_2)composer.k(j0_2.a);
         // A holder is built with I0.b_2.r and handed to composer.g0 only when composer.L()
         // returns the sentinel held in empty; otherwise the object L() returned is cast and
         // reused. These reads run in a fixed sequence. Inserting, removing or reordering one
         // shifts which object each later cast receives and can raise ClassCastException.
         Object remembered = composer.L();
         U_2 empty = I0.k_2.a;
         if (remembered == empty) {
            remembered = I0.b_2.r(Boolean.FALSE);
            composer.g0(remembered);
         }

         // Boolean holders start at Boolean.FALSE, so the readBooleanState helpers never unbox
         // null from them. Text holders start at the empty string.
         Z_2 authDialogVisible = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(Boolean.FALSE);
            composer.g0(remembered);
         }

         Z_2 registerMode = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r("");
            composer.g0(remembered);
         }

         Z_2 nameInput = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r("");
            composer.g0(remembered);
         }

         Z_2 emailInput = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r("");
            composer.g0(remembered);
         }

         Z_2 passwordInput = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r("");
            composer.g0(remembered);
         }

         Z_2 confirmPasswordInput = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(Boolean.FALSE);
            composer.g0(remembered);
         }

         Z_2 showPassword = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(Boolean.FALSE);
            composer.g0(remembered);
         }

         Z_2 firstConsentChecked = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(Boolean.FALSE);
            composer.g0(remembered);
         }

         Z_2 secondConsentChecked = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(Boolean.FALSE);
            composer.g0(remembered);
         }

         Z_2 passwordResetMode = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(null);
            composer.g0(remembered);
         }

         // authError starts at null and validationErrors at the empty map. Both are only passed on to
         // SignUpForm and CardContent3, which read and write them.
         Z_2 authError = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(kotlin.collections.MapsKt.emptyMap());
            composer.g0(remembered);
         }

         Z_2 validationErrors = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(Boolean.FALSE);
            composer.g0(remembered);
         }

         Z_2 plansDialogVisible = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(null);
            composer.g0(remembered);
         }

         // selectedPlan and, below, deviceToRevoke start at null. They are shared between the
         // subscription card and the plans dialog, or the device revoke flow, respectively.
         Z_2 selectedPlan = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(Boolean.FALSE);
            composer.g0(remembered);
         }

         Z_2 profileDialogVisible = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(Boolean.FALSE);
            composer.g0(remembered);
         }

         Z_2 passwordDialogVisible = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(Boolean.FALSE);
            composer.g0(remembered);
         }

         Z_2 paymentsDialogVisible = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(Boolean.FALSE);
            composer.g0(remembered);
         }

         Z_2 closeAccountDialogVisible = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(Boolean.FALSE);
            composer.g0(remembered);
         }

         Z_2 emailDialogVisible = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(null);
            composer.g0(remembered);
         }

         Z_2 deviceToRevoke = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(Boolean.FALSE);
            composer.g0(remembered);
         }

         Z_2 inviteDialogVisible = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r(Boolean.FALSE);
            composer.g0(remembered);
         }

         Z_2 invitationDialogVisible = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r("");
            composer.g0(remembered);
         }

         Z_2 inviteEmailInput = (Z_2)remembered;
         remembered = composer.L();
         if (remembered == empty) {
            remembered = I0.b_2.r("");
            composer.g0(remembered);
         }

         Z_2 invitationCodeInput = (Z_2)remembered;
         // plansBits isolates the plans slot (bits 4 to 6); a value of 32 means the composer
         // reported plans as changed on this pass.
         int plansBits = dirty & 0x70;
         boolean plansChanged = plansBits == 32;
         remembered = composer.L();
         if (plansChanged || remembered == empty) {
            // CollectionsKt.toList(plans) is recomputed only when plans changed or nothing is stored yet. Plan
            // lookup, the subscription card and the plans dialog all read this remembered list
            // rather than plans itself.
            remembered = kotlin.collections.CollectionsKt.toList(plans);
            composer.g0(remembered);
         }

         List rememberedPlans = (List)remembered;
         W_2 uriHandler = (W_2)composer.k(u1.h0_2.c());
         // PlanListLambda captures plans and onLoadPlans, so it is rebuilt when either slot took
         // its higher value: 32 in plansBits, or 32 in dirty2's onLoadPlans slot. Otherwise the
         // stored instance would keep the old references.
         boolean loadPlansKeyChanged = plansBits == 32 | (dirty2 & 0x70) == 32;
         remembered = composer.L();
         if (loadPlansKeyChanged || remembered == empty) {
            remembered = new PlanListLambda(plans, onLoadPlans, null);
            composer.g0(remembered);
         }

         kotlin.jvm.functions.Function2 loadPlansEffect = (kotlin.jvm.functions.Function2)remembered;
         // The stored PlanListLambda is passed to I0.b_2.e together with the constant kotlin.Unit.INSTANCE,
         // not together with plans.
         I0.b_2.e(composer, kotlin.Unit.INSTANCE, loadPlansEffect);
         String refreshKey = entitlement.lastVerifiedAt;
         // CloseAccountSuspend captures entitlement, onLoadDevices and onLoadOrganization. It is
         // rebuilt when the entitlement slot equals 4 or composer.i(entitlement) is true, or when
         // dirty2 shows 16384 for onLoadDevices or 8388608 for onLoadOrganization.
         boolean entitlementKeyChanged = ((dirty & 0xe) == 4 || composer.i(entitlement)) | (dirty2 & 0xe000) == 16384 | (dirty2 & 0x1c00000) == 8388608;
         remembered = composer.L();
         if (entitlementKeyChanged || remembered == empty) {
            remembered = new CloseAccountSuspend(entitlement, onLoadDevices, onLoadOrganization, null);
            composer.g0(remembered);
         }

         // accountId and entitlement.refreshKey() are passed alongside the CloseAccountSuspend
         // object, so a new refresh key or account is handed over even when that object itself was
         // reused.
         I0.b_2.g(accountId, refreshKey, (kotlin.jvm.functions.Function2)remembered, composer);
         // The outer column is built on SizeKt.c(), then A3.a_2.T with A3.a_2.M(composer), then an
         // 18 padding on all sides.
         U0.r_2 scrollModifier = A3.a_2.T(SizeKt.c(), A3.a_2.M(composer));
         // The value 18 is reused as the license card's corner shape and as the height of the
         // spacer under the header, so changing it moves all three together.
         float padding = 18;
         U0.r_2 paddedModifier = PaddingKt.j(scrollModifier, padding);
         p0.d_2 topArrangement = p0.j_2.c;
         U0.h_2 startAlignment = U0.c_2.s;
         p0.u_2 columnPolicy = p0.t_2.a(topArrangement, startAlignment, composer, 0);
         int columnHash = I0.b_2.o(composer);
         m0_2 columnLocals = composer.x();
         U0.r_2 columnModifier = U0.a_2.c(composer, paddedModifier);
         t1.z_2 columnFactory = t1.i_2.a();
         // Three composer.Z() calls open the outer column, the header row and the title column.
         // They are matched by the two composer.r() calls after the subtitle and the one after the
         // last card.
         composer.Z();
         if (composer.A()) {
            composer.l(columnFactory);
         } else {
            composer.j0();
         }

         I0.b_2.w(composer, columnPolicy, t1.i_2.c());
         I0.b_2.w(composer, columnLocals, t1.i_2.e());
         t1.h_2 columnHashSetter = t1.i_2.b();
         if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
            A.g_2.t(columnHash, composer, columnHash, columnHashSetter);
         }

         I0.b_2.w(composer, columnModifier, t1.i_2.d());
         // The header row centers children vertically: the back control from n2.g first, then the
         // title column.
         U0.i_2 centerVertically = U0.c_2.q;
         T_2 rowPolicy = S_2.a(p0.j_2.a, centerVertically, composer, 48);
         int rowHash = I0.b_2.o(composer);
         m0_2 rowLocals = composer.x();
         U0.o_2 modifier = U0.o_2.a;
         U0.r_2 rowModifier = U0.a_2.c(composer, modifier);
         t1.z_2 rowFactory = t1.i_2.a();
         composer.Z();
         if (composer.A()) {
            composer.l(rowFactory);
         } else {
            composer.j0();
         }

         I0.b_2.w(composer, rowPolicy, t1.i_2.c());
         I0.b_2.w(composer, rowLocals, t1.i_2.e());
         t1.h_2 rowHashSetter = t1.i_2.b();
         if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
            A.g_2.t(rowHash, composer, rowHash, rowHashSetter);
         }

         I0.b_2.w(composer, rowModifier, t1.i_2.d());
         // onBack is handed straight to n2.g with cachedLambda1 as content; it is the only
         // callback used outside a content object.
         n2.g(onBack, null, false, null, cachedLambda1, composer, 196614, 30);
         p0.u_2 titlePolicy = p0.t_2.a(topArrangement, startAlignment, composer, 0);
         int titleHash = I0.b_2.o(composer);
         m0_2 titleLocals = composer.x();
         U0.r_2 titleModifier = U0.a_2.c(composer, modifier);
         t1.z_2 titleFactory = t1.i_2.a();
         composer.Z();
         if (composer.A()) {
            composer.l(titleFactory);
         } else {
            composer.j0();
         }

         I0.b_2.w(composer, titlePolicy, t1.i_2.c());
         I0.b_2.w(composer, titleLocals, t1.i_2.e());
         t1.h_2 titleHashSetter = t1.i_2.b();
         if (composer.A() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), titleHash)) {
            A.g_2.t(titleHash, composer, titleHash, titleHashSetter);
         }

         I0.b_2.w(composer, titleModifier, t1.i_2.d());
         // titleStyle comes from the w3 value read through x3_2.a and is applied only to the main
         // title text.
         E1.M_2 titleStyle = ((w3)composer.k(x3_2.a)).d();
         remembered = composer.L();
         if (remembered == empty) {
            // ResultMapper(29) is stored once with no key, so the same instance is applied to the
            // title modifier through B1.l_2.b on every later pass.
            remembered = new ResultMapper(29);
            composer.g0(remembered);
         }

         q3_2.b("Compte et abonnement", B1.l_2.b(modifier, (x3.c_2)remembered), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65532);
         // alertColor (colors.y) is shared by the error message card, the device limit card and
         // the sign-out card; outlineColor (colors.B) by the license and organization borders.
         long subtitleColor = colors.a();
         long outlineColor = colors.B;
         long alertColor = colors.y;
         q3_2.b("Licence commune à Lumora Mobile et Desktop", null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
         // These two calls close the title column and the header row, in that order, before the
         // spacer below the header.
         composer.r();
         composer.r();
         p0.c_2.b(composer, SizeKt.e(modifier, padding));
         // The connectivity card appears only when Intrinsics.areEqual returns true for serverReachable
         // against Boolean.FALSE. It gets a spacer of 14 after it and captures onRefresh and busy.
         if (kotlin.jvm.internal.Intrinsics.areEqual(serverReachable, Boolean.FALSE)) {
            composer.W(1641546864);
            n2.c(null, null, n2.l(colors.h(), composer, 24576), null, null, Q0.k_2.d(1831992210, new app.amc.session.SettingsCardContent(colors, entitlement, busy, onRefresh), composer), composer, 196608, 27);
            p0.c_2.b(composer, SizeKt.e(modifier, 14));
            composer.s();
         } else {
            composer.W(1643133475);
            composer.s();
         }

         // The license card always appears. It uses LicenseCardContent with selector 0; the trial
         // card further down reuses the class with selector 1.
         L_2 licenseColors = n2.l(colors.f(), composer, 24576);
         float borderWidth = 1;
         k0.u_2 border = P.h_2.a(borderWidth, outlineColor);
         n2.c(null, v0.e_2.a(padding), licenseColors, null, border, Q0.k_2.d(-1225482163, new LicenseCardContent(entitlement, colors, 0), composer), composer, 196608, 9);
         float spacing = 14;
         p0.c_2.b(composer, SizeKt.e(modifier, spacing));
         // The organization card needs a non-null accountId. Its content receives both invite
         // holders, and that is how the invite and invitation dialogs below get opened.
         if (accountId != null) {
            composer.W(1644607618);
            n2.c(null, null, n2.l(colors.f(), composer, 24576), null, P.h_2.a(borderWidth, outlineColor), Q0.k_2.d(2057137723, new TeamCardContent(organization, colors, busy, onLeaveOrganization, invitationDialogVisible, onRemoveOrganizationMember, onCancelOrganizationInvitation, inviteDialogVisible), composer), composer, 196608, 11);
            p0.c_2.b(composer, SizeKt.e(modifier, spacing));
            composer.s();
         } else {
            composer.W(1648391075);
            composer.s();
         }

         // Because of the else-if, acceptance wins: when needsPrivacyAcceptance() is true the
         // acknowledgement card is skipped even if needsPrivacyAcknowledgement() is also true.
         if (entitlement.privacyConsentRequired) {
            composer.W(1648495669);
            L_2 privacyColors = n2.l(colors.h(), composer, 24576);
            n2.c(null, null, privacyColors, null, null, Q0.k_2.d(20542042, new LegalUpdateCard(colors, entitlement, uriHandler, busy, onAcceptPrivacyPolicy, busyMessage, 0), composer), composer, 196608, 27);
            p0.c_2.b(composer, SizeKt.e(modifier, spacing));
            composer.s();
         } else if (entitlement.privacyPolicyUpdateAvailable) {
            composer.W(1650319058);
            L_2 noticeColors = n2.l(colors.e(), composer, 24576);
            app.review.CardContent noticeContent = new app.review.CardContent(entitlement, uriHandler, busy, onAcknowledgePrivacyPolicy, busyMessage);
            n2.c(null, null, noticeColors, null, null, Q0.k_2.d(338787409, noticeContent, composer), composer, 196608, 27);
            p0.c_2.b(composer, SizeKt.e(modifier, spacing));
            composer.s();
         } else {
            composer.W(1651442467);
            composer.s();
         }

         // The legal card is independent of the privacy cards and reuses PrivacyCard with selector
         // 1 and onAcceptLegalDocuments in place of the privacy callback.
         if (entitlement.legalConsentRequired) {
            composer.W(1651549789);
            n2.c(null, null, n2.l(colors.h(), composer, 24576), null, null, Q0.k_2.d(-2016053639, new LegalUpdateCard(colors, entitlement, uriHandler, busy, onAcceptLegalDocuments, busyMessage, 1), composer), composer, 196608, 27);
            p0.c_2.b(composer, SizeKt.e(modifier, spacing));
            composer.s();
         } else {
            composer.W(1653431427);
            composer.s();
         }

         // The email verification card is shown only for a non-null accountId whose email is not
         // verified. It also receives emailDialogVisible, so it can open the change-email dialog.
         if (accountId != null && !entitlement.isEmailVerified()) {
            composer.W(1653588597);
            n2.c(null, null, n2.l(colors.h(), composer, 24576), null, null, Q0.k_2.d(242317976, new app.review.PendingAccountCard(entitlement, colors, busy, onRequestEmailVerification, busyMessage, emailDialogVisible), composer), composer, 196608, 27);
            p0.c_2.b(composer, SizeKt.e(modifier, spacing));
            composer.s();
         } else {
            composer.W(1656092963);
            composer.s();
         }

         if (status == EntitlementStatus.TRIAL_DEVICE_USED) {
            composer.W(1656197681);
            n2.c(null, null, n2.l(colors.h(), composer, 24576), null, null, Q0.k_2.d(-1794277705, new LicenseCardContent(entitlement, colors, 1), composer), composer, 196608, 27);
            p0.c_2.b(composer, SizeKt.e(modifier, spacing));
            composer.s();
         } else {
            composer.W(1657229795);
            composer.s();
         }

         // When G_2.F() returns false, a card with TextLambda selector 9 is drawn with no spacer
         // after it, unlike the other optional cards.
         if (!G_2.F()) {
            composer.W(1657298181);
            n2.c(null, null, n2.l(colors.e(), composer, 24576), null, null, Q0.k_2.d(464093910, new app.review.CardContent3(colors, 9), composer), composer, 196608, 27);
            composer.s();
         } else {
            composer.W(1657696035);
            composer.s();
         }

         // message null draws nothing. A non-null message gets its own card, padded vertically by
         // 10, in alertColor when messageIsError is true and colors.d() otherwise.
         if (message == null) {
            composer.W(1657739465);
            composer.s();
         } else {
            composer.W(1657739466);
            L_2 messageColors = n2.l(messageIsError ? alertColor : colors.d(), composer, 24576);
            U0.r_2 messageModifier = PaddingKt.l(SizeKt.d(modifier), 0.0F, 10, 1);
            // 0x70000000 is messageIsError's slot at bit 28. 536870912 (bit 29) is its higher
            // value, so CheckedSemanticsSetter is rebuilt only when that flag changed, because the
            // object captures it.
            boolean messageIsErrorChanged = (dirty & 0x70000000) == 536870912;
            remembered = composer.L();
            if (messageIsErrorChanged || remembered == empty) {
               remembered = new CheckedSemanticsSetter(messageIsError);
               composer.g0(remembered);
            }

            n2.c(B1.l_2.b(messageModifier, (kotlin.jvm.functions.Function1)remembered), null, messageColors, null, null, Q0.k_2.d(-712831185, new PaymentSheetContentAction(2, message, colors, messageIsError), composer), composer, 196608, 26);
            composer.s();
         }

         // The busy banner needs both busy true and a non-null busyMessage; busy alone, without a
         // message, shows nothing here.
         if (busy && busyMessage != null) {
            composer.W(1658606071);
            long busyColor = colors.e();
            v0.d_2 busyShape = v0.e_2.a(spacing);
            M2_2.a(PaddingKt.m(SizeKt.d(modifier), 0.0F, 0.0F, 0.0F, 10, 7), busyShape, busyColor, 0L, 0.0F, 0.0F, null, Q0.k_2.d(-819859796, new app.review.TextLambda(busyMessage, 3), composer), composer, 12582918, 120);
            composer.s();
         } else {
            composer.W(1659211811);
            composer.s();
         }

         // The payment card needs a non-null pendingPayment() and a paymentStatus that CollectionsKt.contains
         // accepts against the list of "PENDING", "FAILED" and "CANCELLED".
         if (entitlement.pendingOrderId != null && kotlin.collections.CollectionsKt.contains((Iterable)kotlin.collections.ArraysKt.toSet(new String[]{"PENDING", "FAILED", "CANCELLED"}), entitlement.pendingPaymentStatus)) {
            composer.W(1659433864);
            // Only the exact status "PENDING" sets paymentPending; "FAILED" and "CANCELLED" both
            // leave it false.
            boolean paymentPending = kotlin.jvm.internal.Intrinsics.areEqual(entitlement.pendingPaymentStatus, "PENDING");
            // A linear search for the first plan whose getId() matches entitlement.pendingPlanId. An
            // empty list or no match leaves foundPlan null. Each element is cast to
            // SubscriptionPlan, so the remembered list must hold only that type.
            Iterator iterator = rememberedPlans.iterator();

            Object foundPlan;
            do {
               if (!iterator.hasNext()) {
                  foundPlan = null;
                  break;
               }

               foundPlan = iterator.next();
            } while (!kotlin.jvm.internal.Intrinsics.areEqual(((SubscriptionPlan)foundPlan).getPlanId(), entitlement.pendingPlanId));

            SubscriptionPlan plan = (SubscriptionPlan)foundPlan;
            String planName;
            // planName falls back in order: the matched plan's name, then entitlement.pendingPlanId, then
            // a fixed text. For example, with no plans loaded and a planId set, the raw id is
            // shown.
            if (plan == null || (planName = plan.getName()) == null) {
               planName = entitlement.pendingPlanId;
               if (planName == null) {
                  planName = "Offre non renseignée";
               }
            }

            n2.c(null, null, n2.l(colors.e(), composer, 24576), null, null, Q0.k_2.d(685869844, new PaymentSheetContent(paymentPending, planName, entitlement, busy, rememberedPlans, onRefresh, onResumePayment, selectedPlan, plansDialogVisible), composer), composer, 196608, 27);
            p0.c_2.b(composer, SizeKt.e(modifier, spacing));
            composer.s();
         } else {
            composer.W(1662381251);
            composer.s();
         }

         // The device limit card uses alertColor and hands onReplaceDevice and busyMessage to
         // FormFieldContent.
         if (deviceLimitReached) {
            composer.W(1662447932);
            n2.c(null, null, n2.l(alertColor, composer, 24576), null, null, Q0.k_2.d(-1350725837, new app.amc.session.SettingsCardContent(colors, busy, onReplaceDevice, busyMessage), composer), composer, 196608, 27);
            p0.c_2.b(composer, SizeKt.e(modifier, spacing));
            composer.s();
         } else {
            composer.W(1663284963);
            composer.s();
         }

         // A SIGNED_OUT or UNCONFIGURED status gets only the access section, whose content can
         // open the auth dialog. Every other status gets four sections plus the sign-out card.
         if (kotlin.collections.ArraysKt.toSet(new EntitlementStatus[]{EntitlementStatus.SIGNED_OUT, EntitlementStatus.UNCONFIGURED}).contains(status)) {
            composer.W(1663408932);
            showSection("Accès au compte", "Connectez-vous, créez un compte ou restaurez une licence existante.", Q0.k_2.d(-1029392736, new PaymentSheetContentAction(3, onRestore, authDialogVisible, busy), composer), composer, 438);
            composer.s();
         } else {
            composer.W(1664275909);
            showSection("Actions principales", "Contrôlez immédiatement votre accès à Lumora.", Q0.k_2.d(1649160041, new app.amc.session.SettingsCardContent(busy, onRefresh, onRestore, busyMessage), composer), composer, 438);
            // StudentCard is given both plans and rememberedPlans, along with the holders for the
            // plans and payments dialogs and deviceToRevoke, so the subscription section drives
            // those dialogs.
            AccountActionSection subscriptionContent = new AccountActionSection(busy, entitlement, plans, plansLoading, onLoadPlans, rememberedPlans, colors, onLoadPayments, devices, selectedPlan, plansDialogVisible, paymentsDialogVisible, onRevokeDevice, deviceToRevoke);
            showSection("Abonnement", "Gérez votre offre, vos paiements et les appareils associés.", Q0.k_2.d(1973890080, subscriptionContent, composer), composer, 438);
            showSection("Profil et sécurité", "Mettez à jour votre identité et vos moyens d’accès.", Q0.k_2.d(-1432113503, new ContentLambda(profileDialogVisible, passwordDialogVisible, emailDialogVisible, 10), composer), composer, 438);
            showSection("Données personnelles", "Exportez vos informations et consultez nos engagements de confidentialité.", Q0.k_2.d(-543149790, new app.amc.session.SettingsCardContent(busy, onExportData, uriHandler, entitlement), composer), composer, 438);
            // The sign-out card also receives closeAccountDialogVisible, which is the only place
            // in this method that holder is handed out.
            L_2 signOutColors = n2.l(alertColor, composer, 24576);
            Q0.e_2 signOutContent = Q0.k_2.d(1020228250, new app.amc.session.SettingsCardContent(colors, busy, onSignOut, closeAccountDialogVisible), composer);
            n2.c(null, null, signOutColors, null, null, signOutContent, composer, 196608, 27);
            composer.s();
         }

         // Closes the outer column; everything after this point is emitted outside the scrolling
         // content.
         composer.r();
         // Each dialog below follows one shape: a dismiss action stored once, then n2.a with
         // confirm content, dismiss content, a cached content field and a text content. Each uses
         // its own composer.W key in both branches.
         if (readBooleanStateJ(inviteDialogVisible)) {
            composer.W(412415024);
            remembered = composer.L();
            if (remembered == empty) {
               // FlagSetterAction captures only the holder, which never changes identity, so it is
               // stored without a key and reused for the life of the stored slot.
               remembered = new FlagSetterAction(17, inviteDialogVisible);
               composer.g0(remembered);
            }

            x3.a_2 dismissInvite = (x3.a_2)remembered;
            // OrganizationDialogConfirm with selector 0 captures the invite callback, busy, the
            // email input and the visibility holder. Selector 1 below serves the invitation code
            // flow.
            Q0.e_2 inviteConfirm = Q0.k_2.d(977507522, new EmailFieldContent(onInviteOrganizationMember, busy, inviteEmailInput, inviteDialogVisible, 0), composer);
            Q0.e_2 inviteDismiss = Q0.k_2.d(1564734148, new ToggleRow(17, inviteDialogVisible), composer);
            Q0.e_2 inviteText = Q0.k_2.d(-1849393209, new ToggleRow(18, inviteEmailInput), composer);
            n2.a(dismissInvite, inviteConfirm, null, inviteDismiss, null, cachedLambda30, inviteText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
            composer.s();
         } else {
            composer.W(413119437);
            composer.s();
         }

         // The invitation dialog mirrors the invite dialog, with its own holders, ToggleRow
         // selectors 19 and 20, and cachedLambda34.
         if (readBooleanStateK(invitationDialogVisible)) {
            composer.W(413173129);
            remembered = composer.L();
            if (remembered == empty) {
               remembered = new FlagSetterAction(18, invitationDialogVisible);
               composer.g0(remembered);
            }

            x3.a_2 dismissInvitation = (x3.a_2)remembered;
            Q0.e_2 invitationConfirm = Q0.k_2.d(-1715477653, new EmailFieldContent(onAcceptOrganizationInvitation, busy, invitationCodeInput, invitationDialogVisible, 1), composer);
            Q0.e_2 invitationDismiss = Q0.k_2.d(-31405843, new ToggleRow(19, invitationDialogVisible), composer);
            Q0.e_2 invitationText = Q0.k_2.d(347218224, new ToggleRow(20, invitationCodeInput), composer);
            n2.a(dismissInvitation, invitationConfirm, null, invitationDismiss, null, cachedLambda34, invitationText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
            composer.s();
         } else {
            composer.W(413884269);
            composer.s();
         }

         // The plans dialog uses w1_2.a instead of n2.a. Its content is a PaymentSheet built from
         // the plans, loading state and purchase callback.
         if (readBooleanStateC(plansDialogVisible)) {
            composer.W(414043423);
            // 0x380000 covers busy's slot at bit 19. 1048576 (bit 20) is its higher value, and
            // SessionToggle captures busy, so it is rebuilt when busy changes.
            boolean busyChanged = (dirty & 0x380000) == 1048576;
            remembered = composer.L();
            if (busyChanged || remembered == empty) {
               remembered = new SessionToggle(plansDialogVisible, busy);
               composer.g0(remembered);
            }

            w1_2.a((x3.a_2)remembered, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null, Q0.k_2.d(1021497541, new PaymentSheetContent(colors, plansLoading, rememberedPlans, onLoadPlans, entitlement, busy, onPurchase, selectedPlan, plansDialogVisible), composer), composer, 0);
            composer.s();
         } else {
            composer.W(418300653);
            composer.s();
         }

         // Before drawing the auth dialog, four validation flags are derived from the current
         // inputs on each pass and passed to both SignUpForm and CardContent3.
         if (readBooleanStateA(authDialogVisible)) {
            composer.W(418648008);
            // An input for which StringsKt.isBlank returns true counts as valid. Otherwise it needs a true
            // StringsKt.contains result for "@" and a true StringsKt.contains result for '.' on StringsKt.substringAfter(email, '@',
            // email). The change-email dialog repeats this logic, so edits must keep the two
            // copies in step.
            boolean emailInvalid;
            if (!kotlin.text.StringsKt.isBlank((String)emailInput.getValue())) {
               if (kotlin.text.StringsKt.contains((String)emailInput.getValue(), "@", false)) {
                  String email = (String)emailInput.getValue();
                  if (kotlin.text.StringsKt.contains(kotlin.text.StringsKt.substringAfter(email, '@', email), '.', false)) {
                     emailInvalid = false;
                  } else {
                     emailInvalid = true;
                  }
               } else {
                  emailInvalid = true;
               }
            } else {
               emailInvalid = false;
            }

            // Empty passwords are not flagged; only lengths 1 to 9 are. For example, 3 characters
            // give true, while 0 or 10 give false.
            boolean passwordTooShort;
            if (((String)passwordInput.getValue()).length() > 0 && ((String)passwordInput.getValue()).length() < 10) {
               passwordTooShort = true;
            } else {
               passwordTooShort = false;
            }

            // Checked only in register mode and only for input that StringsKt.isBlank rejects; the length
            // of StringsKt.trim's result must be under 2 to flag it.
            boolean nameTooShort;
            if (readBooleanStateD(registerMode) && !kotlin.text.StringsKt.isBlank((String)nameInput.getValue()) && kotlin.text.StringsKt.trim((String)nameInput.getValue()).toString().length() < 2) {
               nameTooShort = true;
            } else {
               nameTooShort = false;
            }

            // A mismatch is reported only in register mode, and only once the confirmation is
            // non-empty and Intrinsics.areEqual returns false against the password.
            boolean passwordMismatch;
            if (readBooleanStateD(registerMode) && ((String)confirmPasswordInput.getValue()).length() > 0 && !kotlin.jvm.internal.Intrinsics.areEqual((String)confirmPasswordInput.getValue(), (String)passwordInput.getValue())) {
               passwordMismatch = true;
            } else {
               passwordMismatch = false;
            }

            boolean busyChanged = (dirty & 0x380000) == 1048576;
            remembered = composer.L();
            if (busyChanged || remembered == empty) {
               // SubmitAction captures busy together with the reset-mode and visibility holders,
               // and is rebuilt on the same busy test as SessionToggle.
               remembered = new ResetSelectionAction(busy, passwordResetMode, authDialogVisible);
               composer.g0(remembered);
            }

            // Every auth input holder, the validation flags, both consent holders and the error
            // holders go into SignUpForm and CardContent3. The two share state only through these
            // holders; ToggleRow selector 21 receives registerMode.
            n2.a((kotlin.jvm.functions.Function0)remembered, Q0.k_2.d(-1537184087, new CheckoutFooter(onRegister, onLogin, busy, emailInvalid, passwordTooShort, nameTooShort, passwordMismatch, passwordResetMode, authError, validationErrors, authDialogVisible, passwordInput, confirmPasswordInput, firstConsentChecked, secondConsentChecked, registerMode, nameInput, emailInput), composer), null, Q0.k_2.d(146887723, new LambdaContent(busy, authDialogVisible, passwordResetMode), composer), null, Q0.k_2.d(1830959533, new ToggleRow(21, registerMode), composer), Q0.k_2.d(525511790, new SignUpForm(nameTooShort, emailInvalid, passwordTooShort, passwordMismatch, uriHandler, busy, onRequestPasswordReset, registerMode, nameInput, validationErrors, emailInput, passwordInput, showPassword, confirmPasswordInput, firstConsentChecked, secondConsentChecked, authError, colors, passwordResetMode, authDialogVisible), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 16276);
            composer.s();
         } else {
            composer.W(428739469);
            composer.s();
         }

         // The profile dialog seeds its name input from entitlement.accountName, using the empty
         // string for null.
         if (readBooleanStateE(profileDialogVisible)) {
            composer.W(428784915);
            // Whenever composer.g reports displayName changed, a fresh holder seeded from it
            // replaces the stored one, so text typed in the open dialog is discarded at that
            // point.
            boolean displayNameChanged = composer.g(entitlement.accountName);
            remembered = composer.L();
            if (displayNameChanged || remembered == empty) {
               String displayName = entitlement.accountName;
               remembered = I0.b_2.r(displayName == null ? "" : displayName);
               composer.g0(remembered);
            }

            Z_2 profileNameInput = (Z_2)remembered;
            remembered = composer.L();
            if (remembered == empty) {
               remembered = new FlagSetterAction(19, profileDialogVisible);
               composer.g0(remembered);
            }

            x3.a_2 dismissProfile = (x3.a_2)remembered;
            Q0.e_2 profileConfirm = Q0.k_2.d(-1448037304, new app.amc.session.FormFieldContent(onUpdateProfile, profileNameInput, profileDialogVisible, 1), composer);
            Q0.e_2 profileDismiss = Q0.k_2.d(236034506, new ToggleRow(22, profileDialogVisible), composer);
            Q0.e_2 profileText = Q0.k_2.d(614658573, new ToggleRow(23, profileNameInput), composer);
            n2.a(dismissProfile, profileConfirm, null, profileDismiss, null, cachedLambda53, profileText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
            composer.s();
         } else {
            composer.W(429424941);
            composer.s();
         }

         // The three password inputs are created inside this branch, at positions after the dialog
         // key, rather than with the other holders at the top of the method.
         if (readBooleanStateF(passwordDialogVisible)) {
            composer.W(429514345);
            remembered = composer.L();
            if (remembered == empty) {
               remembered = I0.b_2.r("");
               composer.g0(remembered);
            }

            Z_2 currentPasswordInput = (Z_2)remembered;
            remembered = composer.L();
            if (remembered == empty) {
               remembered = I0.b_2.r("");
               composer.g0(remembered);
            }

            Z_2 newPasswordInput = (Z_2)remembered;
            remembered = composer.L();
            if (remembered == empty) {
               remembered = I0.b_2.r("");
               composer.g0(remembered);
            }

            Z_2 confirmNewPasswordInput = (Z_2)remembered;
            // Only the new and confirmation fields are compared, and only once the confirmation is
            // non-empty; the current password is not validated here.
            boolean newPasswordMismatch = ((String)confirmNewPasswordInput.getValue()).length() > 0 && !kotlin.jvm.internal.Intrinsics.areEqual((String)confirmNewPasswordInput.getValue(), readStringState(newPasswordInput));
            remembered = composer.L();
            if (remembered == empty) {
               remembered = new FlagSetterAction(20, passwordDialogVisible);
               composer.g0(remembered);
            }

            x3.a_2 dismissPassword = (x3.a_2)remembered;
            Q0.e_2 passwordConfirm = Q0.k_2.d(-1358890521, new ReviewScreenContent(onChangePassword, currentPasswordInput, newPasswordInput, passwordDialogVisible, confirmNewPasswordInput), composer);
            Q0.e_2 passwordDismiss = Q0.k_2.d(325181289, new ToggleRow(24, passwordDialogVisible), composer);
            Q0.e_2 passwordText = Q0.k_2.d(703805356, new AccountTextFields(newPasswordMismatch, currentPasswordInput, newPasswordInput, confirmNewPasswordInput), composer);
            n2.a(dismissPassword, passwordConfirm, null, passwordDismiss, null, cachedLambda57, passwordText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
            composer.s();
         } else {
            composer.W(431517069);
            composer.s();
         }

         // The payments dialog passes null as the fourth n2.a argument, so it has no dismiss
         // content, and uses flags 1769526 instead of 1772598. PaymentHistoryContent with selector 1 renders the
         // payments list.
         if (readBooleanStateG(paymentsDialogVisible)) {
            composer.W(431563848);
            remembered = composer.L();
            if (remembered == empty) {
               remembered = new FlagSetterAction(21, paymentsDialogVisible);
               composer.g0(remembered);
            }

            x3.a_2 dismissPayments = (x3.a_2)remembered;
            Q0.e_2 paymentsConfirm = Q0.k_2.d(-1269743738, new ToggleRow(25, paymentsDialogVisible), composer);
            Q0.e_2 paymentsText = Q0.k_2.d(792952139, new PaymentHistoryContent(1, payments), composer);
            n2.a(dismissPayments, paymentsConfirm, null, null, null, cachedLambda64, paymentsText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 16284);
            composer.s();
         } else {
            composer.W(432275949);
            composer.s();
         }

         // The close-account dialog keeps its own confirmation text holder, and ContentLambda2
         // selector 3 receives that holder with onCloseAccount.
         if (readBooleanStateH(closeAccountDialogVisible)) {
            composer.W(432336399);
            remembered = composer.L();
            if (remembered == empty) {
               remembered = I0.b_2.r("");
               composer.g0(remembered);
            }

            Z_2 closeConfirmationInput = (Z_2)remembered;
            remembered = composer.L();
            if (remembered == empty) {
               remembered = new FlagSetterAction(22, closeAccountDialogVisible);
               composer.g0(remembered);
            }

            x3.a_2 dismissClose = (x3.a_2)remembered;
            Q0.e_2 closeConfirm = Q0.k_2.d(-1180596955, new ContentLambda2(onCloseAccount, colors, closeConfirmationInput, closeAccountDialogVisible, 3), composer);
            Q0.e_2 closeDismiss = Q0.k_2.d(503474855, new ToggleRow(26, closeAccountDialogVisible), composer);
            Q0.e_2 closeText = Q0.k_2.d(882098922, new ToggleRow(27, closeConfirmationInput), composer);
            n2.a(dismissClose, closeConfirm, null, closeDismiss, null, cachedLambda67, closeText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
            composer.s();
         } else {
            composer.W(433318541);
            composer.s();
         }

         // The email dialog holds a new email and a password input; newEmailInvalid repeats the
         // auth dialog's email checks on the new address.
         if (readBooleanStateI(emailDialogVisible)) {
            composer.W(433388353);
            remembered = composer.L();
            if (remembered == empty) {
               remembered = I0.b_2.r("");
               composer.g0(remembered);
            }

            Z_2 newEmailInput = (Z_2)remembered;
            remembered = composer.L();
            if (remembered == empty) {
               remembered = I0.b_2.r("");
               composer.g0(remembered);
            }

            Z_2 emailPasswordInput = (Z_2)remembered;
            boolean newEmailInvalid;
            if (!kotlin.text.StringsKt.isBlank((String)newEmailInput.getValue())) {
               if (kotlin.text.StringsKt.contains((String)newEmailInput.getValue(), "@", false)) {
                  String newEmail = (String)newEmailInput.getValue();
                  if (kotlin.text.StringsKt.contains(kotlin.text.StringsKt.substringAfter(newEmail, '@', newEmail), '.', false)) {
                     newEmailInvalid = false;
                  } else {
                     newEmailInvalid = true;
                  }
               } else {
                  newEmailInvalid = true;
               }
            } else {
               newEmailInvalid = false;
            }

            remembered = composer.L();
            if (remembered == empty) {
               remembered = new FlagSetterAction(23, emailDialogVisible);
               composer.g0(remembered);
            }

            x3.a_2 dismissEmail = (x3.a_2)remembered;
            Q0.e_2 emailConfirm = Q0.k_2.d(-1091450172, new ContentLambda2(onChangeEmail, newEmailInput, emailPasswordInput, emailDialogVisible), composer);
            Q0.e_2 emailDismiss = Q0.k_2.d(592621638, new ToggleRow(28, emailDialogVisible), composer);
            Q0.e_2 emailText = Q0.k_2.d(971245705, new AccountTextFields(newEmailInvalid, colors, newEmailInput, emailPasswordInput), composer);
            n2.a(dismissEmail, emailConfirm, null, emailDismiss, null, cachedLambda71, emailText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
            composer.s();
         } else {
            composer.W(434875981);
            composer.s();
         }
      } else {
         // Runs when composer.O returns false; none of the holders, effects, cards or dialogs
         // above are touched on that path.
         composer.R();
      }

      // Unlike the smaller functions, this one hands its AccountScreenRecompose to scope.f instead
      // of assigning scope.d. The object captures every argument and the original changed value.
      s0_2 scope = composer.t();
      if (scope != null) {
         scope.f(new AccountScreenContent(entitlement, plans, plansLoading, devices, payments, organization, busy, busyMessage, message, messageIsError, serverReachable, deviceLimitReached, onBack, onLogin, onRegister, onSignOut, onRefresh, onRestore, onReplaceDevice, onRequestEmailVerification, onRequestPasswordReset, onLoadPlans, onPurchase, onResumePayment, onLoadDevices, onRevokeDevice, onLoadPayments, onLoadOrganization, onInviteOrganizationMember, onAcceptOrganizationInvitation, onRemoveOrganizationMember, onCancelOrganizationInvitation, onLeaveOrganization, onUpdateProfile, onAcceptPrivacyPolicy, onAcknowledgePrivacyPolicy, onAcceptLegalDocuments, onChangeEmail, onChangePassword, onExportData, onCloseAccount, changed));
      }
   }

   /**
    * Casts the holder value to Boolean and unboxes it, so it throws if the holder contains null or
    * a non-Boolean. Here it reads authDialogVisible.
    */
   public static final boolean readBooleanStateA(Z_2 state) {
      return (Boolean)state.getValue();
   }

   /**
    * Casts the holder value to String without conversion; here it reads the new password input for
    * the mismatch check.
    */
   public static final String readStringState(Z_2 state) {
      return (String)state.getValue();
   }

   public static final boolean readBooleanStateB(Z_2 state) {
      return (Boolean)state.getValue();
   }

   /**
    * Reads plansDialogVisible in accountScreen; identical to the other boolean readers.
    */
   public static final boolean readBooleanStateC(Z_2 state) {
      return (Boolean)state.getValue();
   }

   /**
    * Reads registerMode for the name and confirmation checks in the auth dialog.
    */
   public static final boolean readBooleanStateD(Z_2 state) {
      return (Boolean)state.getValue();
   }

   public static final boolean readBooleanStateE(Z_2 state) {
      return (Boolean)state.getValue();
   }

   public static final boolean readBooleanStateF(Z_2 state) {
      return (Boolean)state.getValue();
   }

   public static final boolean readBooleanStateG(Z_2 state) {
      return (Boolean)state.getValue();
   }

   public static final boolean readBooleanStateH(Z_2 state) {
      return (Boolean)state.getValue();
   }

   public static final boolean readBooleanStateI(Z_2 state) {
      return (Boolean)state.getValue();
   }

   /**
    * Reads inviteDialogVisible; readBooleanStateK does the same for invitationDialogVisible.
    */
   public static final boolean readBooleanStateJ(Z_2 state) {
      return (Boolean)state.getValue();
   }

   public static final boolean readBooleanStateK(Z_2 state) {
      return (Boolean)state.getValue();
   }

   /**
    * Turns an ISO-8601 instant string into a French day, full month name and four-digit year in
    * the device's default time zone. The day shown can differ from the UTC date for instants near
    * midnight. Any failure returns value itself, unchanged.
    */
   public static final String formatDateFr(String value) {
      Object fallback = value;

      Object result;
      try {
         // Instant.parse needs a full instant with a zone designator such as a trailing Z; a
         // date-only string or null throws here, so it takes the catch path instead.
         result = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.FRENCH).format(Instant.parse(value).atZone(ZoneId.systemDefault()));
      } catch (Throwable error) {
         // The catch covers Throwable, not only parse errors, and stores whatever ResultKt.createFailure returns
         // for the error.
         result = kotlin.ResultKt.createFailure(error);
      }

      Object formatted = fallback;
      // A result that is a j3.j_2 instance is discarded in favour of the original input; a
      // formatted string is returned as is.
      if (!(result instanceof kotlin.Result.Failure)) {
         formatted = result;
      }

      return (String)formatted;
   }

   /**
    * Same fallback scheme as formatDateFr, but with day/month/year, a literal à and a 24-hour
    * time. Locale.FRANCE is used here where formatDateFr uses Locale.FRENCH.
    */
   public static final String formatDateTimeFr(String value) {
      Object fallback = value;

      Object result;
      try {
         // The zone is attached to the formatter with withZone rather than to the instant, which
         // lets format accept the Instant directly; à is not an ASCII letter, so it is copied as
         // literal text.
         result = DateTimeFormatter.ofPattern("dd/MM/yyyy à HH:mm", Locale.FRANCE).withZone(ZoneId.systemDefault()).format(Instant.parse(value));
      } catch (Throwable error) {
         result = kotlin.ResultKt.createFailure(error);
      }

      Object formatted = fallback;
      if (!(result instanceof kotlin.Result.Failure)) {
         formatted = result;
      }

      return (String)formatted;
   }
}
