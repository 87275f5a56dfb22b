/*
 * Draws two payment views from one class. Kind 0 fills a modal bottom sheet with the offer picker,
 * a consent warning and continue and dismiss buttons. Kind 1 fills a card describing an existing
 * payment: title, amount, creation time, status, masked reference, provider and follow-up buttons.
 * Both layouts read the same constructor fields, and the remembered actions get selectedOffer and
 * agreed as state objects rather than their current values. Each layout emits layout nodes through
 * the composer and closes every group it opens, in order, on every branch.
 */
package app.account.legal;

import app.review.MultiAction;
import app.review.OfferStatusContent;
import app.review.TaskRunner;

import androidx.compose.foundation.layout.FillElement;

import app.account.EntitlementSnapshot;
import app.account.SubscriptionPlan;


import kotlin.Unit;

import androidx.compose.ui.text.font.FontStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import keys.ComposeHelper;

import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.BoxLayout;
import layout.BoxScope;
import layout.ColumnLayout;
import layout.HorizontalArrangement;
import layout.MeasurePolicy;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import material.ActionButtons;
import material.AppColors;
import material.Card;
import material.Divider;
import material.LocalTypography;
import material.Text;
import material.Typography;

import measure.ColumnMeasure;

import modifiers.Alignment;
import modifiers.HorizontalAlignment;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import modifiers.ModifierFactory;

import node.ComposeNodeContext;
import node.ComposeUi;
import node.ComposeUiNode;

import runtime.Applier;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerConstants;
import I0.Z_2;

import app.amc.session.FlagSetterAction;

import shape.Dp;

import strings.IntParser;
import strings.StringUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * kind is fixed at construction and decides which layout invoke draws. payload holds the AppColors
 * for kind 0 and the offer name String for kind 1, and each branch casts it back to that type, so
 * a payload never crosses between the two layouts.
 */
public final class PaymentSheetContent implements Function3 {
    public final int kind;
    public final Object payload;
    /**
     * In kind 0, true replaces the offer list with a divider placeholder and keeps the continue
     * button off. In kind 1, it picks the awaiting wording and resume button over the recreate
     * wording and retry button.
     */
    public final boolean pending;
    public final List offers;
    public final Function0 onAction;
    public final EntitlementSnapshot payment;
    /**
     * Works as a lock in both layouts: every card and button receives its negation as the enabled
     * argument. So true turns all controls off and also forces canContinue to false.
     */
    public final boolean enabled;
    public final Function1 onSelect;
    /**
     * Holds the chosen plan id as a String and is compared by equality with each planId, so null
     * or an id absent from offers selects nothing.
     */
    public final Z_2 selectedOffer;
    /**
     * Never read in this class; it is only handed to the remembered continue, dismiss and retry
     * actions.
     */
    public final Z_2 agreed;

    /**
     * Builds the bottom-sheet variant (kind 0) and keeps the colours as payload.
     */
    public PaymentSheetContent(AppColors colors, boolean pending, List offers, Function0 onAction, EntitlementSnapshot payment, boolean enabled, Function1 onSelect, Z_2 selectedOffer, Z_2 agreed) {
        this.kind = 0;
        this.payload = colors;
        this.pending = pending;
        this.offers = offers;
        this.onAction = onAction;
        this.payment = payment;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.selectedOffer = selectedOffer;
        this.agreed = agreed;
    }

    /**
     * Builds the payment-card variant (kind 1); payload is the offer name shown in the Offre row.
     */
    public PaymentSheetContent(boolean pending, String payload, EntitlementSnapshot payment, boolean enabled, List offers, Function0 onAction, Function1 onSelect, Z_2 selectedOffer, Z_2 agreed) {
        this.kind = 1;
        this.pending = pending;
        this.payload = payload;
        this.payment = payment;
        this.enabled = enabled;
        this.offers = offers;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.selectedOffer = selectedOffer;
        this.agreed = agreed;
    }

    /**
     * The composer calls this with the receiver scope, itself and a changed-flags int. Both
     * branches check that the scope is non-null, then either emit their content or skip, and
     * always return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                AppColors appColors = (AppColors) this.payload;
                Intrinsics.checkNotNullParameter(boxScope, "$this$ModalBottomSheet");
                // When shouldExecute returns false, the else branch calls skipToGroupEnd and the
                // previously emitted sheet content is kept unchanged.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    final Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.l(fillWidth, 18, 0.0f, 2), 0.0f, 0.0f, 0.0f, 28, 7);
                    HorizontalArrangement arrangement = Arrangement.Start;
                    // Children are spaced 12 apart. Everything emitted below, up to the
                    // endGroup(true) at the end of this branch, is a child of the node started
                    // next.
                    MeasurePolicy columnMeasurePolicy = BoxLayout.measurePolicy(new SpacedArrangement(12), Alignment.Top, composer, 6);
                    int currentCompositeKeyHash = composer.compoundKeyHash;
                    Applier applier = composer.applier();
                    final Modifier materialize = ModifierFactory.materialize(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeContext composeNodeContext = ComposeUi.Constructor;
                    // The existing node is reused on recomposition and a new one is created only
                    // while inserting. The setters that follow then apply measure policy, density,
                    // compound key and modifier to that node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeContext);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, columnMeasurePolicy, ComposeUi.SetMeasurePolicy);
                    ComposeUpdater.set(composer, applier, ComposeUi.SetDensity);
                    // The compound key hash is written only on first insertion or when the
                    // remembered value differs, so an unchanged key is not rewritten on every
                    // pass.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        ComposeHelper.setCompoundKey(currentCompositeKeyHash, composer, currentCompositeKeyHash, ComposeUi.SetCompoundKeyHash);
                    }
                    ComposeUpdater.set(composer, materialize, ComposeUi.SetModifier);
                    Text.Text("Choisir votre offre", null, 0L, 0L, FontStyle.Normal, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(LocalTypography.LOCAL)).headline, composer, 196614, 0, 65502);
                    Text.Text("L’essai gratuit démarre après confirmation de l’adresse e-mail.", null, appColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    final List list = this.offers;
                    final boolean enabled = this.enabled;
                    boolean loading = this.pending;
                    final Z_2 mutableState = this.selectedOffer;
                    // Three mutually exclusive bodies follow: pending, no offers and offers. Each
                    // sits in its own replaceable group with a distinct key, so switching between
                    // them replaces the previous content rather than reusing its slots.
                    if (loading) {
                        composer.startReplaceableGroup(-1468185865);
                        Modifier indicatorModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 32);
                        ColumnMeasure columnMeasurePolicy2 = ColumnLayout.measurePolicy(Alignment.Start, false);
                        int currentCompositeKeyHash2 = composer.compoundKeyHash;
                        Applier applier2 = composer.applier();
                        final Modifier materialize2 = ModifierFactory.materialize(composer, indicatorModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeNodeContext);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, columnMeasurePolicy2, ComposeUi.SetMeasurePolicy);
                        ComposeUpdater.set(composer, applier2, ComposeUi.SetDensity);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                            ComposeHelper.setCompoundKey(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, ComposeUi.SetCompoundKeyHash);
                        }
                        ComposeUpdater.set(composer, materialize2, ComposeUi.SetModifier);
                        Divider.Divider(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                        // The first endGroup closes the node started in this branch and the second
                        // closes the replaceable group. Swapping them would unbalance the
                        // composer's group stack.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else if (list.isEmpty()) {
                        composer.startReplaceableGroup(1731079509);
                        Text.Text("Les offres sont momentanément indisponibles.", null, appColors.warningText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        // With no offers, onAction is the only way forward; the continue button
                        // further down stays off because canContinue needs a non-empty list.
                        ActionButtons.ActionButton(this.onAction, fillWidth, false, null, null, null, null, AccountScreenKt.cachedLambda36, composer, 805306416, 508);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1731414030);
                        // Each plan becomes a selectable card. It is selected when the stored id
                        // equals its planId: with plans A and B and a stored B, only B gets the
                        // selected container and border colours.
                        for (final SubscriptionPlan subscriptionPlan : (List<SubscriptionPlan>) list) {
                            boolean selected = Intrinsics.areEqual((String) mutableState.getValue(), subscriptionPlan.planId);
                            Modifier sizedModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.a, 0.0f, 56, 0.0f, 13);
                            boolean selectable = !enabled;
                            semantics.SelectionHandler selectionHandler = new semantics.SelectionHandler(3);
                            // The click action is remembered per position and rebuilt only when
                            // this plan instance changes. It receives the selectedOffer state
                            // object, not its current value.
                            boolean changed = composer.changedInstance(subscriptionPlan);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                                rememberedValue = new MultiAction(13, subscriptionPlan, mutableState);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function0 action = (Function0) rememberedValue;
                            Card.Card(ModifierFactory.then(sizedModifier, new selection.SelectableElement(selected, selectable, selectionHandler, action)), Dp.roundedShape(16), selected ? appColors.selectedContainer : appColors.unselectedContainer, 0L, 0.0f, 0.0f, P.h_2.a(1, selected ? appColors.selectedBorder : appColors.unselectedBorder), ComposableLambdas.composableLambda(131034086, new OfferStatusContent(selected, enabled, subscriptionPlan, appColors, 2), composer), composer, 12582912, 56);
                        }
                        composer.endGroup(false);
                    }
                    EntitlementSnapshot entitlementSnapshot = this.payment;
                    // Either outstanding consent adds a warning and blocks continuing through
                    // canContinue.
                    boolean consentRequired = entitlementSnapshot.privacyConsentRequired || entitlementSnapshot.legalConsentRequired;
                    if (consentRequired) {
                        composer.startReplaceableGroup(1733578481);
                        Text.Text("Acceptez d’abord les documents mis à jour dans la section Action requise ci-dessus.", androidx.compose.foundation.layout.a_2.m(ModifierCompanion.Default, 0.0f, 0.0f, 0.0f, 8, 7), appColors.warningText, 0L, FontStyle.Italic, 0L, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131032);
                        composer.endGroup(false);
                    } else {
                        // This empty group gives both branches the same group structure.
                        composer.startReplaceableGroup(1733894247);
                        composer.endGroup(false);
                    }
                    // Continuing is only possible when the selected id matches one of the listed offers.
                    boolean canContinue = false;
                    // Example: offers [A, B], lock off, not pending, no consent needed and stored
                    // id B gives true. A stored null or C leaves it false, because equals finds no
                    // matching planId.
                    if (!enabled && !loading && !consentRequired && (list == null || !list.isEmpty())) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (((SubscriptionPlan) iterator.next()).planId.equals((String) mutableState.getValue())) {
                                canContinue = true;
                                break;
                            }
                        }
                    }
                    FillElement fillWidth2 = androidx.compose.foundation.layout.c_2.a;
                    // The continue action is rebuilt only when the offers list instance or
                    // onSelect changes. Selection and agreement are passed as state objects rather
                    // than values.
                    boolean changed2 = composer.changedInstance(list);
                    Function1 callback = this.onSelect;
                    boolean changed3 = changed2 | composer.changed(callback);
                    Object rememberedValue2 = composer.rememberedValue();
                    Z_2 mutableState3 = this.agreed;
                    if (changed3 || rememberedValue2 == ComposerConstants.EMPTY) {
                        TaskRunner taskRunner = new TaskRunner(list, mutableState, callback, mutableState3, 10);
                        composer.updateRememberedValue(taskRunner);
                        rememberedValue2 = taskRunner;
                    }
                    // Enabled only when canContinue is true.
                    ActionButtons.PrimaryButton((Function0) rememberedValue2, fillWidth2, canContinue, null, null, null, null, null, AccountScreenKt.cachedLambda37, composer, 805306416, 504);
                    boolean secondaryEnabled = !enabled;
                    // The dismiss action depends only on agreed and is created once, on the first
                    // composition of this slot.
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == ComposerConstants.EMPTY) {
                        FlagSetterAction flagSetterAction = new FlagSetterAction(11, mutableState3);
                        composer.updateRememberedValue(flagSetterAction);
                        rememberedValue3 = flagSetterAction;
                    }
                    // Unlike the continue button, this one ignores pending, consent and selection,
                    // and only the lock flag turns it off.
                    ActionButtons.SecondaryButton((Function0) rememberedValue3, fillWidth2, secondaryEnabled, null, null, null, AccountScreenKt.cachedLambda38, composer, 805306422, 504);
                    // Closes the outer node opened before the heading.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Rows of the payment card come in a fixed order: title, offer, optional amount,
            // optional creation time, status, reference and optional provider. An explanation and
            // the button column follow.
            default:
                BoxScope boxScope2 = (BoxScope) obj;
                Composer cardComposer = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                String offerName = (String) this.payload;
                Intrinsics.checkNotNullParameter(boxScope2, "$this$Card");
                if (cardComposer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Modifier cardPadding = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 16);
                    VerticalArrangement arrangement2 = Arrangement.Top;
                    HorizontalAlignment alignment = Alignment.Top;
                    // This is the card's outer column; its node stays open until the final
                    // endGroup(true) of this branch.
                    MeasurePolicy columnMeasurePolicy3 = BoxLayout.measurePolicy(arrangement2, alignment, cardComposer, 0);
                    int currentCompositeKeyHash3 = cardComposer.compoundKeyHash;
                    Applier applier3 = cardComposer.applier();
                    final Modifier materialize3 = ModifierFactory.materialize(cardComposer, cardPadding);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeContext composeNodeContext2 = ComposeUi.Constructor;
                    cardComposer.startReusableNode();
                    if (cardComposer.inserting) {
                        cardComposer.createNode(composeNodeContext2);
                    } else {
                        cardComposer.useNode();
                    }
                    ComposeUpdater.set(cardComposer, columnMeasurePolicy3, ComposeUi.SetMeasurePolicy);
                    ComposeUpdater.set(cardComposer, applier3, ComposeUi.SetDensity);
                    if (cardComposer.inserting || !Intrinsics.areEqual(cardComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                        ComposeHelper.setCompoundKey(currentCompositeKeyHash3, cardComposer, currentCompositeKeyHash3, ComposeUi.SetCompoundKeyHash);
                    }
                    ComposeUpdater.set(cardComposer, materialize3, ComposeUi.SetModifier);
                    // The title switches on pending alone, not on the snapshot's status field.
                    Text.Text(this.pending ? "Paiement en attente" : "Paiement à recréer", null, 0L, 0L, FontStyle.Normal, 0L, null, 0L, 0, false, 0, 0, null, cardComposer, 196608, 0, 131038);
                    AccountScreenKt.labeledValue("Offre", offerName, cardComposer, 6);
                    EntitlementSnapshot entitlementSnapshot2 = this.payment;
                    Number amountXof = entitlementSnapshot2.pendingAmountXof;
                    // Both outcomes open a group, with keys one apart, and share the endGroup
                    // below. A null amount leaves that group empty and draws no Montant row.
                    if (amountXof == null) {
                        cardComposer.startReplaceableGroup(-756713018);
                    } else {
                        cardComposer.startReplaceableGroup(-756713017);
                        // intValue drops any fractional part, so 1500.7 becomes 1500. French
                        // grouping then puts a separator every three digits, so 15000 becomes 15
                        // 000, shown as 15 000 F CFA after the next line.
                        String format = String.format(Locale.FRANCE, "%,d", Arrays.copyOf(new Object[]{Integer.valueOf(amountXof.intValue())}, 1));
                        // Grouping separators become plain spaces.
                        String amount = IntParser.replace$default(IntParser.replace$default(format, (char) 8239, ' '), (char) 160, ' ');
                        AccountScreenKt.labeledValue("Montant", amount.concat(" F CFA"), cardComposer, 6);
                    }
                    cardComposer.endGroup(false);
                    String createdAt = entitlementSnapshot2.pendingCreatedAt;
                    if (createdAt == null) {
                        cardComposer.startReplaceableGroup(-756602193);
                        cardComposer.endGroup(false);
                    } else {
                        cardComposer.startReplaceableGroup(-756602192);
                        // The raw creation string goes through formatDateTimeFr before it is
                        // displayed.
                        AccountScreenKt.labeledValue("Créé le", AccountScreenKt.formatDateTimeFr(createdAt), cardComposer, 6);
                        cardComposer.endGroup(false);
                    }
                    // Unrecognised statuses are shown as received.
                    String statusLabel = entitlementSnapshot2.pendingPaymentStatus;
                    // Matching is exact and case-sensitive, so pending in lower case stays as is,
                    // while a null status shows Inconnu.
                    if (statusLabel != null) {
                        switch (statusLabel) {
                            case "CANCELLED":
                                statusLabel = "Annulé";
                                break;
                            case "PENDING":
                                statusLabel = "En attente";
                                break;
                            case "COMPLETED":
                                statusLabel = "Payé";
                                break;
                            case "FAILED":
                                statusLabel = "Échoué";
                                break;
                            default:
                                break;
                        }
                    } else {
                        statusLabel = "Inconnu";
                    }
                    AccountScreenKt.labeledValue("État", statusLabel, cardComposer, 6);
                    // pendingOrderId is dereferenced with no null check, so this card expects it
                    // to be present.
                    String orderId = entitlementSnapshot2.pendingOrderId;
                    // Mask the reference, keeping only its ends visible.
                    String maskedReference = orderId.length() <= 8 ? "••••".concat(StringUtils.takeLast(4, orderId)) : StringUtils.takeFirst(4, orderId) + "••••" + StringUtils.takeLast(4, orderId);
                    AccountScreenKt.labeledValue("Référence", maskedReference, cardComposer, 6);
                    String providerLabel = entitlementSnapshot2.pendingProvider;
                    if (providerLabel == null) {
                        cardComposer.startReplaceableGroup(-756309243);
                    } else {
                        cardComposer.startReplaceableGroup(-756309242);
                        Locale locale = Locale.ROOT;
                        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                        String lowerCase = providerLabel.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        // The string switch compares hashes first and then equals, so only the
                        // three listed ids map to labels, in any input casing. Any other provider
                        // is shown as received: Other stays Other.
                        switch (lowerCase.hashCode()) {
                            case -1081415738:
                                if (lowerCase.equals("manual")) {
                                    providerLabel = "Vente manuelle Nuvora";
                                }
                                break;
                            case 561434690:
                                if (lowerCase.equals("ligdicash")) {
                                    providerLabel = "LigdiCash";
                                }
                                break;
                            case 1989428267:
                                if (lowerCase.equals("paydunya_legacy")) {
                                    providerLabel = "PayDunya (historique)";
                                }
                                break;
                            default:
                                break;
                        }
                        // A row is drawn only for a non-null provider; the null branch opens an
                        // empty group whose key differs by one.
                        AccountScreenKt.labeledValue("Prestataire", providerLabel, cardComposer, 6);
                    }
                    cardComposer.endGroup(false);
                    // Both the explanatory text and which button set follows switch on pending.
                    boolean pendingPayment = this.pending;
                    Text.Text(pendingPayment ? "Nuvora vérifiera automatiquement son état. Ne créez pas un second paiement tant que celui-ci reste en attente." : "Cette transaction ne peut plus être reprise. Choisissez à nouveau une offre pour créer un nouveau paiement sécurisé.", androidx.compose.foundation.layout.a_2.m(ModifierCompanion.Default, 0.0f, 8, 0.0f, 0.0f, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, cardComposer, 48, 0, 131068);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // The button column is spaced 8 apart, fills the width and is nested inside
                    // the card's outer column.
                    MeasurePolicy columnMeasurePolicy4 = BoxLayout.measurePolicy(new SpacedArrangement(8), alignment, cardComposer, 6);
                    int currentCompositeKeyHash4 = cardComposer.compoundKeyHash;
                    Applier applier4 = cardComposer.applier();
                    final Modifier materialize4 = ModifierFactory.materialize(cardComposer, fillWidth);
                    cardComposer.startReusableNode();
                    if (cardComposer.inserting) {
                        cardComposer.createNode(composeNodeContext2);
                    } else {
                        cardComposer.useNode();
                    }
                    ComposeUpdater.set(cardComposer, columnMeasurePolicy4, ComposeUi.SetMeasurePolicy);
                    ComposeUpdater.set(cardComposer, applier4, ComposeUi.SetDensity);
                    if (cardComposer.inserting || !Intrinsics.areEqual(cardComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                        ComposeHelper.setCompoundKey(currentCompositeKeyHash4, cardComposer, currentCompositeKeyHash4, ComposeUi.SetCompoundKeyHash);
                    }
                    ComposeUpdater.set(cardComposer, materialize4, ComposeUi.SetModifier);
                    boolean enabled = this.enabled;
                    // A pending payment offers a resume button only when a checkout URL exists;
                    // otherwise only the primary button appears.
                    if (pendingPayment) {
                        cardComposer.startReplaceableGroup(-1082146969);
                        String checkoutUrl = entitlementSnapshot2.pendingCheckoutUrl;
                        if (checkoutUrl == null) {
                            cardComposer.startReplaceableGroup(813182330);
                            cardComposer.endGroup(false);
                        } else {
                            cardComposer.startReplaceableGroup(813182331);
                            boolean resumeEnabled = !enabled;
                            Function1 callback2 = this.onSelect;
                            // The resume action is rebuilt whenever onSelect or the URL changes,
                            // so a new URL is never served by an older action.
                            boolean changed4 = cardComposer.changed(callback2) | cardComposer.changed(checkoutUrl);
                            Object rememberedValue4 = cardComposer.rememberedValue();
                            if (changed4 || rememberedValue4 == ComposerConstants.EMPTY) {
                                rememberedValue4 = new MultiAction(16, callback2, checkoutUrl);
                                cardComposer.updateRememberedValue(rememberedValue4);
                            }
                            ActionButtons.ActionButton((Function0) rememberedValue4, fillWidth, resumeEnabled, null, null, null, null, AccountScreenKt.cachedLambda13, cardComposer, 805306416, 504);
                            cardComposer.endGroup(false);
                        }
                        cardComposer.endGroup(false);
                    } else {
                        // A non-pending payment gets a retry action built from the snapshot, the
                        // offers and both shared states. It is rebuilt only when the snapshot or
                        // offers instance changes.
                        cardComposer.startReplaceableGroup(813607527);
                        boolean retryEnabled = !enabled;
                        boolean changed5 = cardComposer.changedInstance(entitlementSnapshot2);
                        List list6 = this.offers;
                        boolean changed6 = changed5 | cardComposer.changedInstance(list6);
                        Object rememberedValue5 = cardComposer.rememberedValue();
                        Z_2 mutableState4 = this.agreed;
                        if (changed6 || rememberedValue5 == ComposerConstants.EMPTY) {
                            TaskRunner taskRunner2 = new TaskRunner(entitlementSnapshot2, list6, this.selectedOffer, mutableState4, 11);
                            cardComposer.updateRememberedValue(taskRunner2);
                            rememberedValue5 = taskRunner2;
                        }
                        ActionButtons.ActionButton((Function0) rememberedValue5, fillWidth, retryEnabled, null, null, null, null, AccountScreenKt.cachedLambda14, cardComposer, 805306416, 504);
                        cardComposer.endGroup(false);
                    }
                    // The primary button always calls onAction and, like every control here, is
                    // off while the lock flag is set.
                    ActionButtons.PrimaryButton(this.onAction, fillWidth, !enabled, null, null, null, null, null, AccountScreenKt.cachedLambda15, cardComposer, 805306416, 504);
                    // The first call closes the button column and the second closes the card's
                    // outer column.
                    cardComposer.endGroup(true);
                    cardComposer.endGroup(true);
                } else {
                    cardComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
