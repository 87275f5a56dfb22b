/*
 * Card body that shows three stacked lines: a bold title in a color the caller chooses, a
 * semi-bold subtitle and a muted detail. invoke emits one padded column node and reads typography
 * and colors from composition locals while composing. As a result, the subtitle and detail colors
 * follow the current theme, while the title color stays fixed by the constructor.
 */
package app.review;

import androidx.compose.foundation.layout.PaddingKt;
import kotlin.jvm.internal.Intrinsics;
import font.FontStyle;
import kotlin.jvm.functions.Function3;
import helper.ComposeHelper;
import kotlin.Unit;
import layout.Arrangement;
import layout.BoxScope;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import material.AppColors;
import material.ContentColors;
import material.LocalTypography;
import material.Text;
import material.Typography;
import node.ComposeNodeContext;
import node.ComposeUi;
import node.ComposeUiNode;
import runtime.Applier;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.CompositionLocal;
import style.TextStyle;
import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;

public final class InfoCardContent implements Function3 {

    public final String title;

    /**
     * A packed color value passed straight to Text.render. Only the title uses it, since the other
     * two lines take their colors from the theme.
     */
    public final long titleColor;

    public final String subtitle;

    public final String detail;

    public InfoCardContent(long titleColor, String title, String subtitle, String detail) {
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(boxScope, "$this$Card");
        // When shouldExecute rejects the flags, skipToGroupEnd keeps the last output and nothing
        // below runs.
        if (composer.shouldExecute(1 & intValue, (intValue & 17) != 16)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier padded = PaddingKt.j(modifierCompanion, 18);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.TOP, AlignmentCompanion.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            Applier localMap = composer.currentLocalMap();
            Modifier materialized = ModifierFactory.materialize(composer, padded);
            ComposeUiNode.COMPANION.getClass();
            ComposeNodeContext factory = ComposeUi.CONSTRUCTOR;
            // Reuse the existing node on recomposition or create it on first insert. The end(true)
            // after the third text closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.update(composer, columnPolicy, ComposeUi.SET_MEASURE_POLICY);
            ComposeUpdater.update(composer, localMap, ComposeUi.SET_LOCAL_MAP);
            // The key hash is pushed only on insert or when it differs from the remembered value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelper.updateCompositeKey(keyHash, composer, keyHash, ComposeUi.SET_COMPOSITE_KEY_HASH);
            }
            ComposeUpdater.update(composer, materialized, ComposeUi.SET_MODIFIER);
            // The title uses the theme's titleMedium style together with bold weight and the
            // constructor's color.
            TextStyle titleStyle = ((Typography) composer.consume(LocalTypography.INSTANCE)).titleMedium;
            FontStyle bold = FontStyle.BOLD;
            Text.render(this.title, null, this.titleColor, 0L, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
            CompositionLocal colorsLocal = ContentColors.INSTANCE;
            long subtitleColor = ((AppColors) composer.consume(colorsLocal)).onSurface;
            FontStyle semiBold = FontStyle.SEMI_BOLD;
            // Only the subtitle carries a padding modifier, which PaddingKt.l builds from 4.
            Modifier subtitlePadding = PaddingKt.l(modifierCompanion, 0.0f, 4, 1);
            Text.render(this.subtitle, subtitlePadding, subtitleColor, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 196656, 0, 131032);
            // Read from the same colors local as the subtitle, so the detail line stays in step
            // with the theme.
            long detailColor = ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant;
            Text.render(this.detail, null, detailColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
