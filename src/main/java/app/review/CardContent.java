/*
 * Card body with two layouts chosen by variant: variant 0 is a multi-selection toolbar, and
 * variant 1 is a privacy-policy update notice with a consent button. In both, invoke takes the
 * card's box scope, the composer and the change flags. It emits a padded full-width column and
 * attaches remembered click actions so they survive recomposition. The shared Object fields hold
 * different values per constructor, and invoke casts them according to the variant the constructor
 * set.
 */
package app.review;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.account.EntitlementSnapshot;
import app.account.legal.AccountScreenKt;
import app.account.legal.FieldValueAction;
import app.ui.dashboard.ResultCardRenderer;
import kotlin.jvm.internal.Intrinsics;
import font.FontStyle;
import functions.Action;
import kotlin.jvm.functions.Function3;
import helper.ComposeHelper;
import lambda.ComposableLambda;
import lambda.ComposableLambdas;
import kotlin.Unit;
import layout.Arrangement;
import layout.BoxScope;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.RowLayout;
import layout.RowPolicy;
import material.ActionButtons;
import material.AppColors;
import material.Text;
import node.ComposeNodeContext;
import node.ComposeUi;
import node.ComposeUiNode;
import node.ComposeUiSetter;
import u1.W_2;
import runtime.Applier;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.EmptyMarker;
import runtime.MutableState;
import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;

import java.util.ArrayList;

public final class CardContent implements Function3 {
    /**
     * The first constructor sets 0 and the second sets 1. Any value other than 0 takes the consent
     * layout.
     */
    public final int variant;
    public final Object content;
    /**
     * In variant 0, the list given to the select-all action and its label renderer. In variant 1,
     * the resource item used by the open action.
     */
    public final Object items;
    /**
     * In variant 0, the selection state shared by the select-all and clear actions. In variant 1,
     * the accept action.
     */
    public final Object onClick;
    /**
     * Variant 0 uses it directly as the confirm button's enabled state. Variant 1 inverts it, so
     * the accept button is enabled only when it is false.
     */
    public final boolean clickable;
    /**
     * In variant 0, the state that the confirm action resets. In variant 1, the accept button's
     * label.
     */
    public final Object description;

    public CardContent(AppColors appColors, ArrayList arrayList, MutableState mutableState, boolean z, MutableState mutableState2) {
        this.variant = 0;
        this.content = appColors;
        this.items = arrayList;
        this.onClick = mutableState;
        this.clickable = z;
        this.description = mutableState2;
    }

    public CardContent(EntitlementSnapshot entitlementSnapshot, W_2 consentButton, boolean clickable, x3.a_2 onClick, String onClickAction) {
        this.variant = 1;
        this.content = entitlementSnapshot;
        this.items = consentButton;
        this.clickable = clickable;
        this.onClick = onClick;
        this.description = onClickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                AppColors colors = (AppColors) this.content;
                ArrayList items = (ArrayList) this.items;
                MutableState selection = (MutableState) this.onClick;
                MutableState confirmState = (MutableState) this.description;
                BoxScope cardScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Content is emitted only when shouldExecute allows it from the flags. Otherwise
                // the group is skipped, and the earlier output and remembered actions are kept.
                if (composer.shouldExecute(changed & 0x01, (changed & 0x11) != 16)) {
                    FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                    Modifier padded = PaddingKt.k(fillWidth, 12, 8);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.TOP, AlignmentCompanion.START, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    Applier localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, padded);
                    ComposeUiNode.COMPANION.getClass();
                    ComposeNodeContext factory = ComposeUi.CONSTRUCTOR;
                    // Node emission: reuse the node on recomposition or create it on insert, then
                    // set measure policy, locals, key hash and modifier in that order. Each start
                    // is matched by one of the three end(true) calls at the bottom.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiSetter setMeasurePolicy = ComposeUi.SET_MEASURE_POLICY;
                    ComposeUpdater.update(composer, columnPolicy, setMeasurePolicy);
                    ComposeUiSetter setLocalMap = ComposeUi.SET_LOCAL_MAP;
                    ComposeUpdater.update(composer, localMap, setLocalMap);
                    ComposeUiSetter setKeyHash = ComposeUi.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only on insert or when it differs from the
                    // remembered one.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeHelper.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUiSetter setModifier = ComposeUi.SET_MODIFIER;
                    ComposeUpdater.update(composer, materialized, setModifier);
                    Text.render("Sélection multiple", null, colors.primary, 0L, FontStyle.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034);
                    // The header row spreads the select-all button and the button group to
                    // opposite ends and centres them vertically.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangement.SPACE_BETWEEN, AlignmentCompanion.CENTER_VERTICALLY, composer, 54);
                    int rowKeyHash = composer.compoundKeyHash;
                    Applier rowLocalMap = composer.currentLocalMap();
                    Modifier rowModifier = ModifierFactory.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.update(composer, rowPolicy, setMeasurePolicy);
                    ComposeUpdater.update(composer, rowLocalMap, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        ComposeHelper.updateCompositeKey(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeUpdater.update(composer, rowModifier, setModifier);
                    // The select-all action is rebuilt only on first composition, while the slot
                    // still holds EMPTY, or when a different items instance arrives.
                    boolean itemsChanged = composer.changedInstance(items);
                    Object selectAllAction = composer.rememberedValue();
                    EmptyMarker empty = ComposerConstants.EMPTY;
                    if (itemsChanged || selectAllAction == empty) {
                        selectAllAction = new ReadyCopiesUpdater(items, selection, 0);
                        composer.updateRememberedValue(selectAllAction);
                    }
                    // Its label comes from a ResultCardRenderer given the same list and selection.
                    ActionButtons.textButton((Action) selectAllAction, null, false, null, null, null, ComposableLambdas.create(1019026889, new ResultCardRenderer(6, items, selection), composer), composer, 805306368, 510);
                    // The nested row packs the clear and confirm buttons at the start, aligned to
                    // the top.
                    RowPolicy buttonsPolicy = RowLayout.measurePolicy(Arrangement.START, AlignmentCompanion.TOP, composer, 0);
                    int buttonsKeyHash = composer.compoundKeyHash;
                    Applier buttonsLocalMap = composer.currentLocalMap();
                    Modifier buttonsModifier = ModifierFactory.materialize(composer, ModifierCompanion.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.update(composer, buttonsPolicy, setMeasurePolicy);
                    ComposeUpdater.update(composer, buttonsLocalMap, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(buttonsKeyHash))) {
                        ComposeHelper.updateCompositeKey(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                    }
                    ComposeUpdater.update(composer, buttonsModifier, setModifier);
                    // The clear and confirm actions are not keyed. Each is created once on first
                    // composition, bound to the state instance seen then, and reused afterwards.
                    Object clearAction = composer.rememberedValue();
                    if (clearAction == empty) {
                        clearAction = new StateResetter(13, selection);
                        composer.updateRememberedValue(clearAction);
                    }
                    // The clear button is always enabled, and its content is the shared
                    // clearSelectionContent lambda.
                    ActionButtons.textButton((Action) clearAction, null, false, null, null, null, AmcScreensLambdas.clearSelectionContent, composer, 805306374, 510);
                    Object confirmAction = composer.rememberedValue();
                    if (confirmAction == empty) {
                        confirmAction = new StateResetter(14, confirmState);
                        composer.updateRememberedValue(confirmAction);
                    }
                    Action onConfirm = (Action) confirmAction;
                    ComposableLambda confirmContent = ComposableLambdas.create(666712142, new CardContent3((F0.h0_2) colors, 4), composer);
                    // The confirm button is enabled exactly when clickable is true, and
                    // CardContent3 builds its label from the colors.
                    ActionButtons.textButton(onConfirm, null, this.clickable, null, null, null, confirmContent, composer, 805306374, 506);
                    // These three calls close, in order, the button row, the header row and the
                    // outer column. Dropping one would leave the composer's groups unbalanced.
                    composer.end(true);
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                EntitlementSnapshot entitlement = (EntitlementSnapshot) this.content;
                W_2 resource = (W_2) this.items;
                x3.a_2 onAccept = (x3.a_2) this.onClick;
                String acceptLabel = (String) this.description;
                BoxScope cardScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The receiver is checked for null before any UI is emitted.
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if (composer.shouldExecute(changed & 0x01, (changed & 0x11) != 16)) {
                    FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                    Modifier padded = PaddingKt.j(fillWidth, 16);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.TOP, AlignmentCompanion.START, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    Applier localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, padded);
                    ComposeUiNode.COMPANION.getClass();
                    ComposeNodeContext factory = ComposeUi.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.update(composer, columnPolicy, ComposeUi.SET_MEASURE_POLICY);
                    ComposeUpdater.update(composer, localMap, ComposeUi.SET_LOCAL_MAP);
                    ComposeUiSetter setKeyHash = ComposeUi.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeHelper.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUpdater.update(composer, materialized, ComposeUi.SET_MODIFIER);
                    Text.render("Politique de confidentialité mise à jour", null, 0L, 0L, FontStyle.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                    String privacySummary = entitlement.privacyPolicySummary;
                    // A null summary falls back to a generic prompt, while an empty string is
                    // shown as it is.
                    String summaryText = privacySummary == null ? "Consultez les changements apportés." : privacySummary;
                    // The same gap value goes to PaddingKt.m for both the summary text and the
                    // accept button.
                    float gap = 6;
                    Text.render(summaryText, PaddingKt.m(ModifierCompanion.INSTANCE, 0.0f, gap, 0.0f, 0.0f, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                    // The open action is keyed on both resource and entitlement. The
                    // non-short-circuit | makes both slot comparisons always run, and
                    // FieldValueAction receives them with tag 2.
                    boolean argumentsChanged = composer.changedInstance(resource) | composer.changedInstance(entitlement);
                    Object openAction = composer.rememberedValue();
                    if (argumentsChanged || openAction == ComposerConstants.EMPTY) {
                        openAction = new FieldValueAction(resource, entitlement, 2);
                        composer.updateRememberedValue(openAction);
                    }
                    // The open button is always enabled and uses the shared cachedLambda9 content.
                    ActionButtons.outlinedButton((x3.a_2) openAction, PaddingKt.m(fillWidth, 0.0f, 10, 0.0f, 0.0f, 13), false, null, null, null, null, AccountScreenKt.cachedLambda9, composer, 805306416, 508);
                    boolean enabled = !this.clickable;
                    // The accept button calls onAccept directly, without remembering it. Its label
                    // is a ConsentButton holding acceptLabel.
                    ActionButtons.button(onAccept, PaddingKt.m(fillWidth, 0.0f, gap, 0.0f, 0.0f, 13), enabled, null, null, null, null, null, ComposableLambdas.create(-552221653, new ConsentButton(acceptLabel, 3), composer), composer, 805306416, 504);
                    // Closes the single column node of this variant.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
