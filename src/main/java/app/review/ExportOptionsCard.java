/*
 * Renders an export card body. It shows an optional warning card when groupCount is positive, then
 * four status rows for AMC, CSV, ZIP and PDF exports, each with its own enable rule and a click
 * action kept across passes. Every rule needs groupCount to be exactly zero. The rules differ in
 * whether they also need enabled, allowsArchive, a non-empty page list, a project and settings, or
 * annotated files. Each action is rebuilt only when an input it captures is reported changed.
 */
package app.review;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.exam.CorrectedCopy;
import app.exam.ExamSession;
import app.manifest.AmcSubject;

import java.util.Iterator;
import java.util.List;

/**
 * Holds every input d reads; d only reads these fields and never writes them.
 */
public final class ExportOptionsCard implements x3.f_2 {
    /**
     * Above zero shows the warning card and disables every export. A negative value shows no
     * warning, yet still disables every export, because noPending needs exactly zero.
     */
    public final int groupCount;
    public final F0.h0_2 colors;
    public final boolean enabled;
    public final List pages;
    public final ExamSession project;
    public final AmcSubject exportSettings;
    public final kotlinx.coroutines.CoroutineScope sessionState;
    public final Context context;
    public final List groups;
    public final boolean allowsArchive;
    public final x3.a_2 onSelect;

    public ExportOptionsCard(int groupCount, F0.h0_2 colors, boolean enabled, List pages, ExamSession project,
            AmcSubject exportSettings, kotlinx.coroutines.CoroutineScope sessionState, Context context, List groups, boolean allowsArchive,
            x3.a_2 onSelect) {
        this.groupCount = groupCount;
        this.colors = colors;
        this.enabled = enabled;
        this.pages = pages;
        this.project = project;
        this.exportSettings = exportSettings;
        this.sessionState = sessionState;
        this.context = context;
        this.groups = groups;
        this.allowsArchive = allowsArchive;
        this.onSelect = onSelect;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        p0.v_2 scope = (p0.v_2) obj;
        I0.o_2 composer = (I0.o_2) obj2;
        int intValue = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // Same change-bit test as the other card bodies: bits 0x11 equal to 16 skip to composer.R.
        if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            U0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 16);
            p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
            int compoundKeyHash = composer.P;
            I0.m0_2 locals = composer.m();
            U0.r_2 materialized = U0.a_2.c(composer, columnModifier);
            t1.j_2.e.getClass();
            t1.z_2 constructor = t1.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, columnPolicy, t1.i_2.e);
            I0.b_2.w(composer, locals, t1.i_2.d);
            t1.h_2 setHash = t1.i_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compoundKeyHash)) {
                A.g_2.t(compoundKeyHash, composer, compoundKeyHash, setHash);
            }
            I0.b_2.w(composer, materialized, t1.i_2.c);
            int count = this.groupCount;
            F0.h0_2 colors = this.colors;
            // onSelect reaches only the warning card, together with colors and count. Both
            // branches call W with their own key and then p(false).
            if (count > 0) {
                composer.W(-1455866437);
                F0.L_2 cardColors = F0.n2.l(colors.y, composer, 24576);
                v0.d_2 shape = v0.e_2.a(14);
                F0.n2.c(androidx.compose.foundation.layout.a_2.m(fillWidth, 0.0F, 0.0F, 0.0F, 12, 7), shape,
                        cardColors, null, null, Q0.k_2.d(1798717441, new ExportWarningCard(colors, count, onSelect),
                                composer), composer, 196614, 24);
                composer.p(false);
            } else {
                composer.W(-1455271020);
                composer.p(false);
            }
            boolean noPending = count == 0;
            boolean enabled = this.enabled;
            List pages = this.pages;
            ExamSession project = this.project;
            AmcSubject exportSettings = this.exportSettings;
            // For example, enabled true, count 0, three pages and a project but null
            // exportSettings gives false, while the CSV row below stays enabled.
            boolean amcEnabled = enabled && noPending && !pages.isEmpty() && project != null && exportSettings != null;
            kotlinx.coroutines.CoroutineScope sessionState = this.sessionState;
            boolean scopeChanged = composer.i(sessionState);
            Context context = this.context;
            // The | operator, not ||, makes every i call run on each pass whatever the earlier
            // ones return. A change in any of the six inputs rebuilds the DeleteCopyTask.
            boolean sourcesChanged = scopeChanged | composer.i(context) | composer.i(project)
                    | composer.i(exportSettings);
            List groups = this.groups;
            boolean amcChanged = sourcesChanged | composer.i(groups) | composer.i(pages);
            Object onAmc = composer.L();
            I0.U_2 empty = I0.k_2.a;
            if (amcChanged || onAmc == empty) {
                onAmc = new DeleteCopyTask(sessionState, context, project, exportSettings, groups, pages);
                composer.g0(onAmc);
            }
            AmcScreensKt.StatusCard("AMC", "Projet AMC", "R\u00e9sultats et zones r\u00e9importables dans AMC",
                    amcEnabled, (x3.a_2) onAmc, composer, 438);
            F0.n2.f(null, 0.0F, colors.A_3, composer, 0, 3);
            // CSV ignores pages and allowsArchive, so with enabled true and count 0 it is on even
            // for an empty page list.
            boolean csvEnabled = enabled && noPending;
            boolean csvChanged = composer.i(context) | composer.i(groups) | composer.i(pages);
            Object onCsv = composer.L();
            if (csvChanged || onCsv == empty) {
                // CSV and ZIP both use ShareExportTask with the same keys and inputs; only the
                // last argument, 0 or 1, differs.
                onCsv = new ShareExportTask(context, groups, pages, 0);
                composer.g0(onCsv);
            }
            AmcScreensKt.StatusCard("CSV", "R\u00e9sultats CSV", "Notes, identit\u00e9s et \u00e9tats de validation",
                    csvEnabled, (x3.a_2) onCsv, composer, 438);
            F0.n2.f(null, 0.0F, colors.A_3, composer, 0, 3);
            boolean allowsArchive = this.allowsArchive;
            // ZIP ignores enabled and depends on allowsArchive instead.
            boolean zipEnabled = allowsArchive && noPending && !pages.isEmpty();
            boolean zipChanged = composer.i(context) | composer.i(groups) | composer.i(pages);
            Object onZip = composer.L();
            if (zipChanged || onZip == empty) {
                onZip = new ShareExportTask(context, groups, pages, 1);
                composer.g0(onZip);
            }
            AmcScreensKt.StatusCard("ZIP", "Copies annot\u00e9es", "Archive de toutes les pages corrig\u00e9es",
                    zipEnabled, (x3.a_2) onZip, composer, 438);
            F0.n2.f(null, 0.0F, colors.A_3, composer, 0, 3);
            // PDF export needs at least one copy with annotated pages.
            boolean pdfEnabled = false;
            // The loop stops at the first copy with non-empty annotatedFiles. For example, two
            // copies where only the second has files gives true. If every list is empty, PDF stays
            // off even when ZIP is on.
            if (allowsArchive && noPending && (pages == null || !pages.isEmpty())) {
                Iterator iterator = pages.iterator();
                while (iterator.hasNext()) {
                    if (!((CorrectedCopy) iterator.next()).annotatedFiles.isEmpty()) {
                        pdfEnabled = true;
                        break;
                    }
                }
            }
            // Keyed only on context and pages, the two values the MultiAction with first argument
            // 8 receives.
            boolean pdfChanged = composer.i(context) | composer.i(pages);
            Object onPdf = composer.L();
            if (pdfChanged || onPdf == empty) {
                onPdf = new MultiAction(8, context, pages);
                composer.g0(onPdf);
            }
            AmcScreensKt.StatusCard("PDF", "Copies annot\u00e9es en PDF",
                    "Un document unique, une page PDF par page corrig\u00e9e", pdfEnabled, (x3.a_2) onPdf, composer,
                    438);
            // This single p(true) matches the one Z that opened the column.
            composer.p(true);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
