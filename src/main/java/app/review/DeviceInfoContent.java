/*
 * Composable content function that draws one of three UIs, chosen by variant. Variants 0 and 1
 * pass their three strings, flag and handler on to AmcScreensKt.SettingToggle or
 * AmcScreensKt.StatusCard. The second constructor sets variant 2, which draws an account device
 * row: a padded column holding the device name, a platform label and a select button. When the
 * shared selected-id state matches this device, the row also shows the device's version and last
 * activity. A full-width button built from the callback closes the row. The fields are typed
 * Object so both constructors can share them, and invoke casts them back by variant, so each
 * variant must come from its own constructor.
 */
package app.review;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.account.AccountDevice;
import app.account.legal.AccountScreenKt;
import app.ui.dashboard.ResultCardRenderer;
import kotlin.jvm.internal.Intrinsics;
import font.FontStyle;
import functions.Action;
import functions.Callback;
import functions.ComposeFunction2;
import helper.ComposeHelper;
import lambda.ComposableLambdas;
import kotlin.Function;
import kotlin.Unit;
import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.PaddingValues;
import layout.SpacedArrangement;
import material.ActionButtons;
import material.AppColors;
import material.LocalTypography;
import material.Text;
import material.Typography;
import node.ComposeNodeContext;
import node.ComposeUi;
import node.ComposeUiNode;
import node.ComposeUiSetter;
import runtime.Applier;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.CompositionLocal;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.State;
import ui.AlignmentCompanion;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import util.HashUtils;

import java.util.Locale;

public final class DeviceInfoContent implements ComposeFunction2 {
    /**
     * Chooses the branch in invoke. The first constructor takes it from the caller (0 or 1), and
     * the second always sets 2, which reaches the default branch.
     */
    public final int variant;
    public final Object title;
    public final Object subtitle;
    public final Object action;
    /**
     * Variants 0 and 1 pass this flag on unchanged. Variant 2 inverts it, so the bottom button is
     * enabled only when this flag is false.
     */
    public final boolean enabled;
    public final Function handler;

    /**
     * Builds a variant 0 or 1 instance whose three strings invoke later casts back to String.
     */
    public DeviceInfoContent(String title, String subtitle, String action, boolean enabled, Function handler, int key, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.enabled = enabled;
        this.handler = handler;
    }

    /**
     * Builds the device-row instance. title holds the device, subtitle the colors, action the
     * selected-id state and handler the callback, and invoke casts them back in that order.
     */
    public DeviceInfoContent(boolean tint, x3.c_2 currentDate, AccountDevice strokeWidth, AppColors startTime, I0.Z_2 endTime) {
        this.variant = 2;
        this.enabled = tint;
        this.handler = currentDate;
        this.title = strokeWidth;
        this.subtitle = startTime;
        this.action = endTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object action = this.action;
        Object subtitle = this.subtitle;
        Object title = this.title;
        Function handler = this.handler;
        switch (variant) {
            case 0: {
                String titleText = (String) title;
                String subtitleText = (String) subtitle;
                String actionText = (String) action;
                Callback callback = (Callback) handler;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags in obj2 are only cast. The callee always receives the fixed
                // constant after it passes through updateChangedFlags.
                int changed = ComposeUpdater.updateChangedFlags(439);
                AmcScreensKt.SettingToggle(titleText, subtitleText, actionText, this.enabled, callback, composer, changed);
                return unit;
            }
            case 1: {
                String titleText = (String) title;
                String subtitleText = (String) subtitle;
                String actionText = (String) action;
                Action onAction = (Action) handler;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same handling as variant 0, but the handler is cast to Action rather than
                // Callback before it is passed to StatusCard.
                int changed = ComposeUpdater.updateChangedFlags(439);
                AmcScreensKt.StatusCard(titleText, subtitleText, actionText, this.enabled, onAction, composer, changed);
                return unit;
            }
            default: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) handler;
                AccountDevice accountDevice = (AccountDevice) title;
                AppColors appColors = (AppColors) subtitle;
                // Holds the selected device id. Only a row whose id equals this value shows its
                // version and activity, so with unique ids at most one row is expanded.
                State selectedId = (MutableState) action;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs only when shouldExecute allows it from the low bits of changed.
                // Otherwise skipToGroupEnd keeps the previous output and every remembered action
                // as it was.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier padded = PaddingKt.j(modifierCompanion, 12);
                    HorizontalArrangement startArrangement = Arrangement.START;
                    SpacedArrangement spaced = new SpacedArrangement(6);
                    HorizontalAlignment start = AlignmentCompanion.START;
                    // The outer column spaces its children 6 apart, aligns them to the start and
                    // sits inside 12 of padding.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(spaced, start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    Applier localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, padded);
                    ComposeUiNode.COMPANION.getClass();
                    ComposeNodeContext factory = ComposeUi.CONSTRUCTOR;
                    // Node emission: reuse the existing node on recomposition or create one on
                    // first insert, then push measure policy, locals, key hash and modifier. Each
                    // start is matched by a composer.end(true) further down.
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
                    // The composite key hash is written only on insert or when the remembered
                    // value differs, so an unchanged key costs no setter call on recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeHelper.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeUiSetter setModifier = ComposeUi.SET_MODIFIER;
                    ComposeUpdater.update(composer, materialized, setModifier);
                    // The inner column, with no spacing, groups the name, platform label, select
                    // button and optional details. The first end(true) after the details closes
                    // it.
                    ColumnPolicy innerPolicy = ColumnLayout.measurePolicy(Arrangement.TOP, start, composer, 0);
                    int innerKeyHash = composer.compoundKeyHash;
                    Applier innerLocalMap = composer.currentLocalMap();
                    Modifier innerModifier = ModifierFactory.materialize(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.update(composer, innerPolicy, setMeasurePolicy);
                    ComposeUpdater.update(composer, innerLocalMap, setLocalMap);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                        ComposeHelper.updateCompositeKey(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    ComposeUpdater.update(composer, innerModifier, setModifier);
                    Text.render(accountDevice.displayName, null, 0L, 0L, FontStyle.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    // Locale.ROOT keeps the upper-casing independent of the device locale, so a
                    // platform containing a lowercase i maps the same way everywhere.
                    String upperCase = accountDevice.platform.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // Maps the platform code to the label shown under the device name.
                    String platformLabel;
                    // The hash switch picks a candidate and equals confirms it, so a colliding
                    // string still falls back to the generic label. For example, 'android' becomes
                    // 'ANDROID' and shows the mobile label, while 'tablet' or an empty string
                    // takes the default.
                    switch (upperCase.hashCode()) {
                        case -2019877892:
                            platformLabel = upperCase.equals("DESKTOP") ? "Ordinateur" : "Appareil LorvaVik";
                            break;
                        case -2015525726:
                            platformLabel = upperCase.equals("MOBILE") ? "Mobile" : "Appareil LorvaVik";
                            break;
                        case -143408561:
                            platformLabel = upperCase.equals("ANDROID") ? "Mobile" : "Appareil LorvaVik";
                            break;
                        default:
                            platformLabel = "Appareil LorvaVik";
                            break;
                    }
                    Text.render(platformLabel, null, appColors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    // The select action is remembered and rebuilt only on first composition (while
                    // the slot still holds EMPTY) or when a different device instance arrives.
                    boolean deviceChanged = composer.changedInstance(accountDevice);
                    Object selectAction = composer.rememberedValue();
                    EmptyMarker empty = ComposerConstants.EMPTY;
                    if (deviceChanged || selectAction == empty) {
                        selectAction = new MultiAction(17, accountDevice, selectedId);
                        composer.updateRememberedValue(selectAction);
                    }
                    kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) selectAction;
                    float noPadding = 0;
                    // The select button has zero content padding. Its content comes from a
                    // ResultCardRenderer given the same device and selected-id state.
                    ActionButtons.textButton(onSelect, null, false, null, null, new PaddingValues(noPadding, noPadding, noPadding, noPadding), ComposableLambdas.create(238487678, new ResultCardRenderer(11, accountDevice, selectedId), composer), composer, 817889280, 382);
                    // Both branches open a replace group with distinct keys, which keeps the slot
                    // table aligned whether the details are shown or not. The empty group marks
                    // the collapsed case.
                    if (Intrinsics.areEqual((String) selectedId.getValue(), accountDevice.id)) {
                        composer.startReplaceGroup(335237820);
                        String versionText = "Version ".concat(accountDevice.appVersion);
                        long mutedColor = appColors.onSurfaceVariant;
                        CompositionLocal typographyLocal = LocalTypography.INSTANCE;
                        Text.render(versionText, null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
                        // lastSeenAt is formatted by AccountScreenKt.formatDateTimeFr and prefixed
                        // with the last-activity label. Both detail lines use the theme's
                        // bodySmall style in the muted color.
                        Text.render(HashUtils.concat("Dernière activité : ", AccountScreenKt.formatDateTimeFr(accountDevice.lastSeenAt)), null, appColors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodySmall, composer, 0, 0, 65530);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(335586663);
                        composer.end(false);
                    }
                    // Closes the inner column, so the button below becomes its sibling inside the
                    // outer column.
                    composer.end(true);
                    boolean enabled = !this.enabled;
                    Modifier buttonModifier = SizeKt.n(SizeKt.FillWholeMaxWidth, 0.0f, 48, 0.0f, 13);
                    // The action is keyed on both the callback and the device. The
                    // non-short-circuit | makes both changed calls always run and record their
                    // slots, which keeps later slot reads in step.
                    boolean removeChanged = composer.changed(callback) | composer.changedInstance(accountDevice);
                    Object removeAction = composer.rememberedValue();
                    if (removeChanged || removeAction == empty) {
                        removeAction = new MultiAction(18, callback, accountDevice);
                        composer.updateRememberedValue(removeAction);
                    }
                    // The button content is the shared cachedLambda20 from AccountScreenKt, so
                    // only the action and the enabled state vary per row.
                    ActionButtons.textButton((kotlin.jvm.functions.Function0) removeAction, buttonModifier, enabled, null, null, null, AccountScreenKt.cachedLambda20, composer, 805306416, 504);
                    // Closes the outer column node opened at the top of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
