/*
 * Builds the body of a scan-quality card from ten values captured at construction. It draws a
 * column of four status lines (scan quality, AMC layout, AMC code, multipage copy) with a divider
 * between each pair. The scan and copy lines take their pass/fail flag straight from the caller.
 * The layout and code lines derive theirs from nullable results, so a missing result shows as a
 * failed line instead of throwing. The render method d receives untyped arguments and casts them,
 * so callers must pass the card scope, the composer and an Integer change mask, in that order.
 */
package app.review;

import amc.reader.AmcCodeResult;
import amc.reader.AmcPageDetection;
import java.util.Set;

/**
 * ScanQualityCard — Quality card for AMC scan status.
 * <p>
 * Shows the scan checks as a vertical list of status lines separated by dividers.
 * <p>
 * Behaviour:
 * <ul>
 *   <li>Displays scan framing/legibility status.</li>
 *   <li>Displays AMC layout status.</li>
 *   <li>Displays exemplar/page code recognition status.</li>
 *   <li>Displays multi-page copy status.</li>
 * </ul>
 */
public final class ScanQualityCard implements x3.f_2 {

    /**
     * Shown unchanged as the value text of the first line; scanValid alone decides that line's
     * state.
     */
    public final String scanLabel;
    public final boolean scanValid;
    /**
     * May be null; a null result is drawn the same way as a result whose geometry was not
     * accepted.
     */
    public final AmcPageDetection layoutResult;
    public final String pageLabel;
    /**
     * Boxed so that an unknown page can be null; d then prints a dash in its place.
     */
    public final Integer pageNumber;
    /**
     * May be null; only its exemplarNumber is read, to decide whether the code line counts as
     * recognised.
     */
    public final AmcCodeResult amcCode;
    public final String copyTitle;
    /**
     * Only the sizes of copyPages and copyPageSet are read, so their element types do not matter
     * here, but both must be non-null when d runs.
     */
    public final Set copyPages;
    public final Set copyPageSet;
    /**
     * Given by the caller and not recomputed from the two set sizes, so the fourth line can show
     * "4/4" and still be drawn as failed.
     */
    public final boolean copyValid;

    /**
     * Constructs the card.
     *
     * @param scanLabel    formatted scan quality text.
     * @param scanValid    whether the scan check passed.
     * @param layoutResult AMC layout detection result, or null.
     * @param pageLabel    label shown before the page number.
     * @param pageNumber   numeric page or null if unknown.
     * @param amcCode      recognized AMC code result, or null.
     * @param copyTitle    title of the current copy status.
     * @param copyPages    set of detected pages in the copy.
     * @param copyPageSet  set of pages the count is compared against.
     * @param copyValid    whether the multi-page copy check passed.
     */
    public ScanQualityCard(
            String scanLabel,
            boolean scanValid,
            AmcPageDetection layoutResult,
            String pageLabel,
            Integer pageNumber,
            AmcCodeResult amcCode,
            String copyTitle,
            Set copyPages,
            Set copyPageSet,
            boolean copyValid
    ) {
        this.scanLabel = scanLabel;
        this.scanValid = scanValid;
        this.layoutResult = layoutResult;
        this.pageLabel = pageLabel;
        this.pageNumber = pageNumber;
        this.amcCode = amcCode;
        this.copyTitle = copyTitle;
        this.copyPages = copyPages;
        this.copyPageSet = copyPageSet;
        this.copyValid = copyValid;
    }

    /** Renders the card content using StatLine components. */
    @Override
    public final Object d(Object androidx_compose_foundation_layout_BoxScope, Object androidx_compose_runtime__composer, Object i10) {
        p0.v_2 $this$Card = (p0.v_2) androidx_compose_foundation_layout_BoxScope;
        I0.o_2 $composer = (I0.o_2) androidx_compose_runtime__composer;
        int $changed = (Integer) i10;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // All drawing happens only when this check on the change mask passes; otherwise the method
        // only calls R and returns the same value.
        if ($composer.O($changed & 1, ($changed & 0x11) != 16)) {
            p0.u_2 measurePolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, $composer, 0);
            // The hash is read before Z() is called so that the comparison below uses the value
            // from before this node starts.
            int compositeKeyHash = $composer.P;
            I0.m0_2 localMap = $composer.m();

            U0.r_2 modifier = U0.a_2.c($composer, U0.o_2.a);

            t1.j_2.e.getClass();
            t1.z_2 func = t1.i_2.b;
            $composer.Z();
            if ($composer.O) {
                $composer.l(func);
            } else {
                $composer.j0();
            }

            I0.b_2.w($composer, measurePolicy, t1.i_2.e);
            I0.b_2.w($composer, localMap, t1.i_2.d);

            t1.h_2 setCompositeKeyHash = t1.i_2.f;
            // The hash is written again when the composer's O flag is set or when L() no longer
            // equals the value captured before Z(); if neither holds, the write is skipped.
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.L(), compositeKeyHash)) {
                A.g_2.t(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }

            I0.b_2.w($composer, modifier, t1.i_2.c);

            // Line 1: Scan Quality
            AmcScreensKt.StatLine("Q", "Qualité du scan", "Cadrage et lisibilité contrôlés", this.scanLabel, this.scanValid, $composer, 438);

            // Divider
            I0.T0_2 colorsLocal = F0.j0_2.a;
            // The colour local is read again at each divider, so all three dividers use the same
            // A_3 colour of the current theme.
            F0.n2.f(null, 0.0f, ((F0.h0_2) $composer.k(colorsLocal)).A_3, $composer, 0, 3);

            // Line 2: AMC Layout
            AmcPageDetection layout = this.layoutResult;
            // A null layout and a rejected geometry give the same result, for example "À
            // reprendre" with a failed state.
            boolean isGeomOk = layout != null && layout.geometryAccepted;
            AmcScreensKt.StatLine("G", "Mise en page AMC", "Repères de la feuille contrôlés", isGeomOk ? "Validée" : "À reprendre", isGeomOk, $composer, 438);

            // Divider
            F0.n2.f(null, 0.0f, ((F0.h0_2) $composer.k(colorsLocal)).A_3, $composer, 0, 3);

            // Line 3: AMC Code
            String pageStr = this.pageLabel + " · page " + (this.pageNumber == null ? "—" : this.pageNumber);
            AmcCodeResult code = this.amcCode;
            // Recognised only when a code result exists and has a non-null exemplarNumber; a
            // result with a null exemplarNumber shows "Inconnu".
            boolean isCodeOk = (code != null ? code.exemplarNumber : null) != null;
            // The subtitle built above joins label and page: label "Copie" with page 3 gives
            // "Copie · page 3", and a null page gives "Copie · page —".
            AmcScreensKt.StatLine("A", "Code AMC", pageStr, isCodeOk ? "Reconnu" : "Inconnu", isCodeOk, $composer, 54);

            // Divider
            F0.n2.f(null, 0.0f, ((F0.h0_2) $composer.k(colorsLocal)).A_3, $composer, 0, 3);

            // Line 4: Copy Integrity (P)
            String pagesStr = this.copyPages.size() + "/" + this.copyPageSet.size();
            // The value text is detected pages over compared pages: three detected against a set
            // of four gives "3/4".
            AmcScreensKt.StatLine("P", "Copie multipage", this.copyTitle, pagesStr, this.copyValid, $composer, 54);

            // p(true) is reached only on the drawing path and follows the Z() call made earlier on
            // that same path.
            $composer.p(true);
        } else {
            $composer.R();
        }
        // Both branches end here with the same return value, so callers cannot tell whether
        // anything was drawn.
        return kotlin.Unit.INSTANCE;
    }
}
