/*
 * Renders the list item at a given index of the copy list. For that index it reads one group of
 * CaptureAnalysis entries and the matching status name. It then keeps the captures with accepted
 * geometry and a correction, finds the first student code, picks an identity text or a rejection
 * reason, and maps the status to a colour and a label. All of this goes, together with the
 * captured callbacks and state holders, into a CopyCardContent drawn inside a bordered, rounded
 * surface. copyGroups and statusNames are read at the same index, so they must have matching
 * length and order.
 */
package app.review;

import amc.reader.CaptureAnalysis;
import amc.reader.PageCorrectionResult;
import amc.reader.StudentIdentityResult;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * CopyStatusList — Item content of the list of student copies.
 * <p>
 * For each copy group it derives the status colour and label, the student
 * identifier or the blocking reason, and the best corrected capture, then
 * renders the copy card.
 */
public final class CopyStatusList extends y3.k_2 implements x3.g_2 {
    /**
     * Each element is itself a List of CaptureAnalysis; n casts the elements without checking
     * them.
     */
    public final List $copyGroups;
    /**
     * Holds the status strings compared in n, such as READY, REVIEW and REJECTED, at the same
     * positions as the groups.
     */
    public final ArrayList $statusNames;
    public final F0.h0_2 $theme;
    public final I0.Z_2 $packageState;
    public final x3.c_2 $onRetry;
    public final I0.Z_2 $summaryState;
    public final I0.Z_2 $detailState;
    public final Integer $pageIndex;
    public final x3.e_2 $onOpen;

    public CopyStatusList(List copyGroups, ArrayList statusNames, F0.h0_2 theme, I0.Z_2 packageState, x3.c_2 onRetry,
                          I0.Z_2 summaryState, I0.Z_2 detailState, Integer pageIndex, x3.e_2 onOpen) {
        super(4);
        this.$copyGroups = copyGroups;
        this.$statusNames = statusNames;
        this.$theme = theme;
        this.$packageState = packageState;
        this.$onRetry = onRetry;
        this.$summaryState = summaryState;
        this.$detailState = detailState;
        this.$pageIndex = pageIndex;
        this.$onOpen = onOpen;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        int $changed;
        final r0.c_2 $this$items = (r0.c_2) obj;
        int index = ((Number) obj2).intValue();
        final I0.o_2 $composer = (I0.o_2) obj3;
        int $changed2 = ((Number) obj4).intValue();

        if (($changed2 & 6) == 0) {
            $changed = ($composer.g($this$items) ? 4 : 2) | $changed2;
        } else {
            $changed = $changed2;
        }
        if (($changed2 & 48) == 0) {
            $changed |= $composer.e(index) ? 32 : 16;
        }

        if ($composer.O($changed & 1, ($changed & 0x93) != 146)) {
            // An index past the end of copyGroups, or of statusNames below, throws
            // IndexOutOfBoundsException.
            List group = (List) this.$copyGroups.get(index);
            $composer.W(-1957138497);

            // Captures with accepted geometry and a correction result
            ArrayList captures = new ArrayList<>();
            Iterator it = group.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                CaptureAnalysis analysis = (CaptureAnalysis) element;
                // Only captures with accepted geometry and a non-null correction are kept; this
                // filtered list is also handed to the card as captures.
                if (analysis.pageDetection.geometryAccepted && analysis.correctionResult != null) {
                    captures.add(element);
                }
            }
            CaptureAnalysis bestCapture = (CaptureAnalysis) kotlin.collections.CollectionsKt.firstOrNull(captures);
            // When no capture passes the filter, bestCapture is null and the card gets a null
            // correction.
            PageCorrectionResult correction = bestCapture != null ? bestCapture.correctionResult : null;

            // First student code found in the group
            String studentCode = null;
            // Captures are scanned in group order and the loop stops at the first non-null code,
            // so codes from later captures are ignored; with no code anywhere, studentCode stays
            // null.
            Iterator it2 = group.iterator();
            while (it2.hasNext()) {
                StudentIdentityResult identity = ((CaptureAnalysis) it2.next()).identityResult;
                String code;
                if (identity != null) {
                    code = identity.code;
                } else {
                    code = null;
                }
                if (code != null) {
                    studentCode = code;
                    break;
                }
            }

            String status = (String) this.$statusNames.get(index);
            String blocker;
            // Any status other than REJECTED shows identity text: code "123" gives "INE AMC 123",
            // and no code gives "Identité à vérifier".
            if (!kotlin.jvm.internal.Intrinsics.areEqual(status, "REJECTED")) {
                if (studentCode != null) {
                    blocker = "INE AMC ".concat(studentCode);
                } else {
                    blocker = "Identité à vérifier";
                }
            } else {
                boolean geometryOk = false;
                Iterator it4 = group.iterator();
                while (it4.hasNext()) {
                    if (((CaptureAnalysis) it4.next()).pageDetection.geometryAccepted) {
                        geometryOk = true;
                        break;
                    }
                }
                // For REJECTED, the reason is picked in this order: no capture with accepted
                // geometry gives "Géométrie AMC non reconnue"; geometry but no exemplar number
                // gives "Code AMC non reconnu"; both give "Copie non exploitable".
                if (geometryOk) {
                    boolean barcodeOk = false;
                    Iterator it5 = group.iterator();
                    while (it5.hasNext()) {
                        // Geometry and exemplar number are checked across the whole group, not on
                        // one capture, so one capture with each counts as both present.
                        if (((CaptureAnalysis) it5.next()).codeResult.exemplarNumber != null) {
                            barcodeOk = true;
                            break;
                        }
                    }
                    blocker = barcodeOk ? "Copie non exploitable" : "Code AMC non reconnu";
                } else {
                    blocker = "Géométrie AMC non reconnue";
                }
            }

            // Only the exact strings READY and REVIEW get the success and warning colours; every
            // other status, including unknown ones, gets the error colour and the label "Rejetée".
            long statusColor = kotlin.jvm.internal.Intrinsics.areEqual(status, "READY") ? AmcScreensKt.successColor
                    : kotlin.jvm.internal.Intrinsics.areEqual(status, "REVIEW") ? AmcScreensKt.warningColor : AmcScreensKt.errorColor;
            String statusLabel = kotlin.jvm.internal.Intrinsics.areEqual(status, "READY") ? "Prête"
                    : kotlin.jvm.internal.Intrinsics.areEqual(status, "REVIEW") ? "À vérifier" : "Rejetée";

            U0.r_2 surfaceModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.a,
                    0.0f, 0.0f, 0.0f, 10, 7
            );

            F0.h0_2 theme = this.$theme;
            F0.L_2 style = F0.n2.l(theme.p, $composer, 24576);
            k0.u_2 border = P.h_2.a(1, theme.B);
            v0.d_2 shapeRadius = v0.e_2.a(18);

            Integer pageIndex = this.$pageIndex;
            x3.e_2 onOpen = this.$onOpen;
            I0.Z_2 packageState = this.$packageState;
            x3.c_2 onRetry = this.$onRetry;
            I0.Z_2 summaryState = this.$summaryState;
            I0.Z_2 detailState = this.$detailState;

            // Internal Card UI
            CopyCardContent contentLambda = new CopyCardContent(index, group, theme, status, packageState, statusColor,
                    onRetry, captures, summaryState, blocker, correction, statusLabel, detailState, pageIndex, onOpen);
            F0.n2.c(surfaceModifier, shapeRadius, style, null, border,
                    Q0.k_2.d(-682505495, contentLambda, $composer),
                    $composer, 196614, 8);
            // p(false) is called only on the drawing path, after the surface has been emitted.
            $composer.p(false);
        } else {
            $composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
