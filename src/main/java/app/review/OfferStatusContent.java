/*
 * Renders one of three composable bodies chosen by kind: with kind 0, a status line for an
 * identity code check; with kind 1, a short label or check mark; with any other kind, a selectable
 * subscription plan row with its name, price and capacity. The fields selected, label, available
 * and item are read differently by each kind. In kind 0, item is a Student and label a String. In
 * kind 1, item is the AppColors and label a String. In the plan row, item is a SubscriptionPlan
 * and label the AppColors. A cast fails if a caller pairs the wrong kind with the wrong objects.
 */
package app.review;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.account.SubscriptionPlan;
import kotlin.Unit;
import app.exam.Student;
import app.font.FontWeights;
import kotlin.jvm.functions.Function2;
import app.helper.ComposeHelper;
import app.lang.Checks;
import app.layout.Arrangements;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.material.AppColors;
import app.material.AppTypography;
import app.material.GroupNode;
import app.material.SelectionButton;
import app.material.TypographyLocal;
import app.node.ComposeUi;
import app.node.ComposeUiSetter;
import app.node.NodeFactory;
import app.node.UiNode;
import app.require.Requirements;
import app.runtime.ComposeUpdater;
import app.runtime.Composer2;
import app.runtime.LocalKey;
import app.runtime.LocalValueMap;
import app.style.TextAppearance;
import app.text.ImageUtils;
import app.ui.AlignmentCompanion;
import app.ui.ModifierCompanion;
import app.ui.ModifierFactory;
import app.ui.UiModifier;

import java.util.Arrays;
import java.util.Locale;

public final class OfferStatusContent implements Function2 {
    public final int kind;
    public final boolean selected;
    public final Object label;
    public final boolean available;
    public final Object item;

    /**
     * Always builds the kind 1 label body, so item must be an AppColors and label the text shown
     * when not selected.
     */
    public OfferStatusContent(boolean selected, String label, boolean available, AppColors item) {
        this.kind = 1;
        this.selected = selected;
        this.label = label;
        this.available = available;
        this.item = item;
    }

    /**
     * Takes kind from the caller, so the objects passed as item and label must match the casts
     * that kind's branch makes.
     */
    public OfferStatusContent(boolean selected, boolean available, Object item, Object label,
                              int kind) {
        this.kind = kind;
        this.selected = selected;
        this.available = available;
        this.item = item;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer2 composer = (Composer2) p1;
                int changed = (Integer) p2;
                // Composes only when the composer reports work to do for these changed bits;
                // otherwise the branch skips its group so the previous output is kept.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The message is chosen in a fixed order. Selected wins with the
                    // already-associated text, then available gives the not-in-list text.
                    // Otherwise a non-null Student shows its display name, a blank label gives the
                    // no-identity text, and anything else shows the checking text. Only the first
                    // two cases use the warning color.
                    GroupNode.text(this.selected ? "Cet INE AMC est déjà associé à une autre copie." : this.available ? "Cet INE AMC n’existe pas dans la liste importée." : item != null ? ((Student) item).displayName : ImageUtils.isBlank((String) label) ? "Aucune identité ne sera associée à la copie." : "Vérification en cours", null, !this.selected && !this.available ? AmcScreensKt.infoColor : AmcScreensKt.warningColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer2 composer2 = (Composer2) p1;
                int changed2 = (Integer) p2;
                if (composer2.shouldCompose(changed2 & 1, (changed2 & 3) != 2)) {
                    // A selected entry shows a check mark in place of its label. The muted color
                    // is used only when the entry is neither selected nor available; every other
                    // case gets the highlight color.
                    GroupNode.text(this.selected ? "✓" : (String) label, androidx.compose.foundation.layout.a_2.k(ModifierCompanion.NONE, 10, 6), !this.selected && !this.available ? ((AppColors) item).muted : ((AppColors) item).highlight, 0L, FontWeights.strong, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196656, 0, 131032);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer2 composer3 = (Composer2) p1;
                int changed3 = (Integer) p2;
                if (composer3.shouldCompose(changed3 & 1, (changed3 & 3) != 2)) {
                    UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.NONE, 14);
                    // The outer row lays its children from the start edge and centers them
                    // vertically; the selection button and the text column below become its two
                    // children.
                    RowPolicy rowPolicy = RowPolicies.measure(Arrangements.start, AlignmentCompanion.centerVertically, composer3, 48);
                    int keyHash = composer3.compositeKeyHash;
                    LocalValueMap locals = composer3.currentLocals();
                    UiModifier rowModifier = ModifierFactory.materialize(composer3, paddedModifier);
                    UiNode.companion.getClass();
                    NodeFactory composeUi = ComposeUi.factory;
                    // A node is created on first composition and reused afterwards. Its measure
                    // policy, locals, key hash and modifier are then applied in that order.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(composeUi);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUpdater.set(composer3, rowPolicy, ComposeUi.setMeasurePolicy);
                    ComposeUpdater.set(composer3, locals, ComposeUi.setLocals);
                    ComposeUiSetter composeUiSetter = ComposeUi.setKeyHash;
                    // The key hash is pushed to the node only when inserting or when the
                    // remembered value differs from the current hash, which avoids redundant
                    // writes on recomposition.
                    if (composer3.inserting || !Checks.equal(composer3.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeHelper.applyKeyHash(keyHash, composer3, keyHash, composeUiSetter);
                    }
                    ComposeUpdater.set(composer3, rowModifier, ComposeUi.setModifier);
                    // The button is enabled exactly when the plan is not marked available, so
                    // available plans cannot be toggled from here.
                    boolean enabled = !this.available;
                    SelectionButton.render(this.selected, null, null, enabled, null, composer3, 48, 52);
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    // The column takes all space left after the button (weight 1, filling) and is
                    // built with the same node, locals and key-hash steps as the row.
                    UiModifier weightedModifier = androidx.compose.foundation.layout.a_2.m(new LayoutWeightElement(1.0f, true), 8, 0.0f, 0.0f, 0.0f, 14);
                    ColumnPolicy columnPolicy = ColumnPolicies.measure(Arrangements.top, AlignmentCompanion.start, composer3, 0);
                    int columnKeyHash = composer3.compositeKeyHash;
                    LocalValueMap columnLocals = composer3.currentLocals();
                    UiModifier columnModifier = ModifierFactory.materialize(composer3, weightedModifier);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(composeUi);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUpdater.set(composer3, columnPolicy, ComposeUi.setMeasurePolicy);
                    ComposeUpdater.set(composer3, columnLocals, ComposeUi.setLocals);
                    if (composer3.inserting || !Checks.equal(composer3.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        ComposeHelper.applyKeyHash(columnKeyHash, composer3, columnKeyHash, composeUiSetter);
                    }
                    ComposeUpdater.set(composer3, columnModifier, ComposeUi.setModifier);
                    GroupNode.text(((SubscriptionPlan) this.item).name, null, 0L, 0L, FontWeights.strong, 0L, null, 0L, 0, false, 0, 0, null, composer3, 196608, 0, 131038);
                    // Only the plan with this id gets the recommended badge. Both branches open
                    // and close a group under distinct keys, so the slot layout stays consistent
                    // when a plan switches between them.
                    if (((SubscriptionPlan) this.item).planId.equals("individual-annual")) {
                        composer3.startGroup(-406139917);
                        GroupNode.text("Offre recommandée", null, ((AppColors) label).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer3.consume(TypographyLocal.KEY)).badgeStyle, composer3, 6, 0, 65530);
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(-405971742);
                        composer3.endGroup(false);
                    }
                    int durationDays = ((SubscriptionPlan) this.item).durationDays;
                    // Durations from 27 to 31 days read as "mois" and 360 to 370 as "an"; others
                    // print the day count. For example, 30 gives "mois", 365 gives "an" and 90
                    // gives "90 jours".
                    String period = 27 > durationDays || durationDays >= 32 ? 360 > durationDays || durationDays >= 371 ? ComposeHelper.join(durationDays, " jours") : "an" : "mois";
                    int price = ((SubscriptionPlan) this.item).priceXof;
                    Locale locale = Locale.FRENCH;
                    // The French locale applies that language's thousands grouping, so a price of
                    // 15000 with "mois" prints 15000 grouped with the French separator, followed
                    // by " FCFA/mois".
                    String priceText = String.format(locale, "%,d FCFA/%s", Arrays.copyOf(new Object[]{Integer.valueOf(price), period}, 2));
                    LocalKey compositionLocal = TypographyLocal.KEY;
                    TextAppearance textStyle = ((AppTypography) composer3.consume(compositionLocal)).priceStyle;
                    GroupNode.text(priceText, null, ((AppColors) label).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 0, 0, 65530);
                    int seats = ((SubscriptionPlan) this.item).seats;
                    // A single seat gets the singular wording and any other count, zero included,
                    // gets the plural. For example, 3 seats with limits 2 and 1 give "3
                    // enseignants • 2 mobile(s) • 1 ordinateur(s)".
                    String capacityText = (seats == 1 ? "1 enseignant" : ComposeHelper.join(seats, " enseignants")) + " • " + ((SubscriptionPlan) this.item).mobileLimit + " mobile(s) • " + ((SubscriptionPlan) this.item).desktopLimit + " ordinateur(s)";
                    GroupNode.text(capacityText, null, ((AppColors) label).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer3.consume(compositionLocal)).detailStyle, composer3, 0, 0, 65530);
                    // The first end closes the text column and the second closes the outer row;
                    // dropping either would leave the node tree unbalanced.
                    composer3.endGroup(true);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
