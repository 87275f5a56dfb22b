/*
 * Shows a bold status badge for a page correction, choosing among three fixed texts. A finished
 * correction wins over a pending result, and a missing result asks for a new capture.
 */
package app.review;

import amc.reader.PageCorrectionResult;

import kotlin.Unit;
import app.font.FontWeights;
import kotlin.jvm.functions.Function2;
import app.material.AppTypography;
import app.material.GroupNode;
import app.material.TypographyLocal;
import app.runtime.Composer2;
import app.ui.ModifierCompanion;

public final class CorrectionStatusText implements Function2 {
    public final boolean corrected;
    public final PageCorrectionResult pendingNote;
    /**
     * amount is passed in the argument slot the other text calls in this package use for text
     * color.
     */
    public final long amount;

    public CorrectionStatusText(boolean corrected, PageCorrectionResult pageCorrectionResult, long amount) {
        this.corrected = corrected;
        this.pendingNote = pageCorrectionResult;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int changed = (Integer) obj2;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // The text is chosen in this order. Corrected shows the finished text even when a
            // result is still set; otherwise a non-null result asks for a check; with no result at
            // all, a new capture is requested.
            GroupNode.text(this.corrected ? "✓  CORRECTION TERMINÉE" : this.pendingNote != null ? "À VÉRIFIER AVANT VALIDATION" : "NOUVELLE CAPTURE NÉCESSAIRE", androidx.compose.foundation.layout.a_2.k(ModifierCompanion.NONE, 14, 8), this.amount, 0L, FontWeights.strong, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(TypographyLocal.KEY)).badgeStyle, composer, 196656, 0, 65496);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
