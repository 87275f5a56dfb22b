/*
 * Composable content that shows a preview of one copy page, or a centred "Prévisualisation
 * indisponible" text when no bitmap is available. The bitmap, page index, page list and color
 * scheme are fixed at construction. On each composition invoke reads them and draws one of the two
 * branches inside its own replace group.
 */
package app.review;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import kotlin.jvm.functions.Function2;
import graphics.ImageBitmapWrapper;
import kotlin.Unit;
import layout.BoxLayout;
import material.AppColors;
import material.TextKt;
import measure.ContentScales;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import outline.ComposeOutlines;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Updater;
import ui.Alignments;
import ui.Modifier;
import ui.Modifiers;

import java.util.List;

public final class PreviewPage implements Function2 {

    /**
     * May be null; a null bitmap selects the placeholder branch.
     */
    public final Bitmap preview;
    public final AppColors theme;
    public final List pages;
    /**
     * Counted from zero, since the title uses pageIndex + 1.
     */
    public final int pageIndex;

    public PreviewPage(Bitmap bitmap, int pageIndex, List list, AppColors h0Theme) {
        this.preview = bitmap;
        this.pageIndex = pageIndex;
        this.pages = list;
        this.theme = h0Theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        
        boolean isNullOrUnit = (flags & 3) == 2;
        // When shouldExecute returns false, the group is skipped and the previous output is kept.
        if (composer.shouldExecute(flags & 1, !isNullOrUnit)) {
            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            
            if (this.preview != null) {
                composer.startReplaceGroup(-1359463744);
                // ComposeOutlines.concat builds the title from pageIndex + 1, the page count and
                // two fixed text fragments; concat itself decides how they are joined.
                String title = ComposeOutlines.concat(this.pageIndex + 1, this.pages.size(), "Prévisualisation de la copie ", ", page 1 sur ");
                Modifier paddedFillMax = androidx.compose.foundation.layout.a_2.j(fillMax, 5);
                
                // Wraps the bitmap on every pass and draws it scaled with ContentScales.fit,
                // passing the title string along with it.
                l1.c_2.b(new ImageBitmapWrapper(this.preview), title, paddedFillMax, ContentScales.fit, composer, 24960);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-875126264);
                
                // The placeholder box centres its single text child.
                MeasurePolicy centerPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
                
                int compositeId = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier fillMaxForColumn = Modifiers.materialize(composer, fillMax);
                
                ComposeUiNode.companion.getClass();
                NodeFactory nodeFactory = NodeSetters.factory;
                // createNode runs only while inserting; afterwards useNode reuses the existing box
                // node.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                
                Updater.set(composer, centerPolicy, NodeSetters.setMeasurePolicy);
                Updater.set(composer, localMap, NodeSetters.setLocals);
                
                NodeSetter compositeKeyFunc = NodeSetters.setCompositeKeyHash;
                // The key hash is written only for a new node or when the remembered value differs
                // from the current hash.
                if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeId)) {
                    ComposeOutlines.applyCompositeKeyHash(compositeId, composer, compositeId, compositeKeyFunc);
                }
                
                Updater.set(composer, fillMaxForColumn, NodeSetters.setModifier);
                
                // The placeholder color comes from the scheme captured at construction, not from a
                // composition local.
                TextKt.text("Prévisualisation indisponible", null, this.theme.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066);
                // end(true) closes the box node, then end(false) closes the replace group.
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        
        return Unit.INSTANCE;
    }
}
