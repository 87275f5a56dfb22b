/*
 * Draws the body of one scanned-copy card for the page at index. The card has a header row with an
 * optional checkbox, a numbered badge, a text column, an examine button and a preview toggle.
 * Below that come an optional preview image, a divider, and a row of three rotate buttons or a
 * progress line. Each nested layout node is emitted with the same fixed sequence of composer
 * calls. Each callback object is kept in the value read back by composer.L() and is rebuilt only
 * when its inputs change. The Set states selectedPages and expandedPages, the Boolean state
 * enabled and selectedIndex decide what is shown and which controls can be used.
 */
package app.review;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import amc.reader.CaptureAnalysis;
import amc.reader.PageCorrectionResult;
import app.ui.dashboard.DisposableEffectLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CopyCardContent implements x3.f_2 {
    public final long accentColor;
    /**
     * Its value is the inverse of the controls' enabled flag: the checkbox, examine and rotate
     * buttons can be enabled only while it holds false.
     */
    public final I0.Z_2 enabled;
    /**
     * Set of card indices whose preview is open; this card shows its preview only when the set
     * contains index.
     */
    public final I0.Z_2 expandedPages;
    public final int index;
    public final PageCorrectionResult copy;
    public final x3.e_2 onMove;
    public final x3.c_2 onSelect;
    /**
     * List of CaptureAnalysis pages; its size feeds the summary and the caption, and the preview
     * takes its analysis from it through CollectionsKt.firstOrNull.
     */
    public final List pages;
    /**
     * Set of checked card indices; it is read for the checkbox only when status is "READY".
     */
    public final I0.Z_2 selectedPages;
    /**
     * Null when no page is being reanalysed. When it equals index, this card shows the progress
     * line, and any non-null value disables the rotate buttons on every card.
     */
    public final Integer selectedIndex;
    public final F0.h0_2 style;
    /**
     * Compared with "READY" to show the checkbox and with "REJECTED" to choose the preview file;
     * it is also passed to ExamineButtonContent.
     */
    public final String status;
    public final String subtitle;
    public final String title;
    /**
     * Only its emptiness is read: a non-empty list is one of the conditions for enabling the
     * examine button.
     */
    public final ArrayList warnings;

    public CopyCardContent(int index, List pages, F0.h0_2 style, String status, I0.Z_2 selectedPages, long accentColor, x3.c_2 onSelect, ArrayList warnings, I0.Z_2 enabled, String title, PageCorrectionResult copy, String subtitle, I0.Z_2 expandedPages, Integer selectedIndex, x3.e_2 onMove) {
        this.index = index;
        this.pages = pages;
        this.style = style;
        this.status = status;
        this.selectedPages = selectedPages;
        this.accentColor = accentColor;
        this.onSelect = onSelect;
        this.warnings = warnings;
        this.enabled = enabled;
        this.title = title;
        this.copy = copy;
        this.subtitle = subtitle;
        this.expandedPages = expandedPages;
        this.selectedIndex = selectedIndex;
        this.onMove = onMove;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        p0.v_2 cardScope = (p0.v_2) scopeArg;
        I0.o_2 composer = (I0.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Everything below is emitted only when composer.O returns true for these flags; the else
        // branch only calls composer.R().
        if (composer.O(intValue & 1, (intValue & 17) != 16)) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // The outer column fills the card and is padded by 14.
            U0.r_2 cardPadding = androidx.compose.foundation.layout.a_2.j(fillElement, 14);
            p0.d_2 columnArrangement = p0.j_2.c;
            U0.h_2 columnAlignment = U0.c_2.s;
            p0.u_2 columnPolicy = p0.t_2.a(columnArrangement, columnAlignment, composer, 0);
            int columnKey = composer.P;
            I0.m0_2 columnLocals = composer.m();
            U0.r_2 columnModifier = U0.a_2.c(composer, cardPadding);
            t1.j_2.e.getClass();
            t1.z_2 nodeFactory = t1.i_2.b;
            // Every layout node repeats this sequence. First composer.Z() is called, then
            // composer.l(nodeFactory) when composer.O is true or composer.j0() otherwise. Then
            // policy, locals and modifier go to I0.b_2.w with their setters, and the key setter
            // runs only when composer.O is true or composer.L() differs from the key.
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t1.h_2 setPolicy = t1.i_2.e;
            I0.b_2.w(composer, columnPolicy, setPolicy);
            t1.h_2 setLocals = t1.i_2.d;
            I0.b_2.w(composer, columnLocals, setLocals);
            t1.h_2 setKey = t1.i_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKey)) {
                A.g_2.t(columnKey, composer, columnKey, setKey);
            }
            t1.h_2 setModifier = t1.i_2.c;
            I0.b_2.w(composer, columnModifier, setModifier);
            U0.i_2 rowAlignment = U0.c_2.q;
            // The header row holds the checkbox, the badge and the text column side by side,
            // aligned by rowAlignment.
            p0.T_2 headerPolicy = p0.S_2.a(p0.j_2.a, rowAlignment, composer, 48);
            int headerKey = composer.P;
            I0.m0_2 headerLocals = composer.m();
            U0.r_2 headerModifier = U0.a_2.c(composer, fillElement);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, headerPolicy, setPolicy);
            I0.b_2.w(composer, headerLocals, setLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), headerKey)) {
                A.g_2.t(headerKey, composer, headerKey, setKey);
            }
            I0.b_2.w(composer, headerModifier, setModifier);
            String status = this.status;
            boolean ready = kotlin.jvm.internal.Intrinsics.areEqual(status, "READY");
            I0.U_2 emptySlot = I0.k_2.a;
            int index = this.index;
            I0.S0_2 enabledState = this.enabled;
            // The checkbox exists only for READY pages and is checked when selectedPages holds
            // index; for example, index 3 with the set {1, 3} shows as checked.
            if (ready) {
                composer.W(-1382699334);
                int initMarker = AmcScreensKt.initMarker;
                I0.Z_2 selectedPages = this.selectedPages;
                boolean checked = ((Set) selectedPages.getValue()).contains(index);
                boolean checkboxEnabled = !(Boolean) enabledState.getValue();
                boolean toggleChanged = composer.g(selectedPages) | composer.e(index);
                Object onCheckedChange = composer.L();
                // A new SetToggleCallback is stored through composer.g0 only when selectedPages or
                // index changed, or when the read value is the emptySlot marker; otherwise the
                // stored callback is reused.
                if (toggleChanged || onCheckedChange == emptySlot) {
                    onCheckedChange = new SetToggleCallback(index, selectedPages);
                    composer.g0(onCheckedChange);
                }
                F0.Y_2.a(checked, (x3.c_2) onCheckedChange, null, checkboxEnabled, null, composer, 0, 52);
            } else {
                composer.W(-1382552301);
            }
            // Called after both branches, so each composer.W marker is followed by the same
            // composer.p(false).
            composer.p(false);
            U0.o_2 modifierCompanion = U0.o_2.a;
            // The badge is a 42-unit box clipped with v0.e_2.a and filled with a color that
            // b1.p_2.b derives from 0.13f and accentColor.
            U0.r_2 badgeClip = B.l_2.i(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 42), v0.e_2.a);
            long accentColor = this.accentColor;
            U0.r_2 badgeBackground = androidx.compose.foundation.a_2.b(badgeClip, b1.p_2.b(0.13f, accentColor), b1.D_2.a);
            r1.H_2 badgePolicy = p0.o_2.d(U0.c_2.k, false);
            int badgeKey = composer.P;
            I0.m0_2 badgeLocals = composer.m();
            U0.r_2 badgeModifier = U0.a_2.c(composer, badgeBackground);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, badgePolicy, setPolicy);
            I0.b_2.w(composer, badgeLocals, setLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), badgeKey)) {
                A.g_2.t(badgeKey, composer, badgeKey, setKey);
            }
            I0.b_2.w(composer, badgeModifier, setModifier);
            // Shows a one-based number: index 0 reads "1" and index 4 reads "5".
            F0.q3_2.b(String.valueOf(index + 1), null, accentColor, 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
            composer.p(true);
            p0.U_2 rowScope = p0.U_2.a;
            // The text column takes the row's remaining width through rowScope and gets horizontal
            // padding of spacing, which is 12.
            U0.r_2 weighted = p0.U_2.a(rowScope, modifierCompanion);
            float spacing = 12;
            U0.r_2 textColumnPadding = androidx.compose.foundation.layout.a_2.l(weighted, spacing, 0.0f, 2);
            p0.u_2 textColumnPolicy = p0.t_2.a(columnArrangement, columnAlignment, composer, 0);
            int textColumnKey = composer.P;
            I0.m0_2 textColumnLocals = composer.m();
            U0.r_2 textColumnModifier = U0.a_2.c(composer, textColumnPadding);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, textColumnPolicy, setPolicy);
            I0.b_2.w(composer, textColumnLocals, setLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), textColumnKey)) {
                A.g_2.t(textColumnKey, composer, textColumnKey, setKey);
            }
            I0.b_2.w(composer, textColumnModifier, setModifier);
            I1.k_2 titleWeight = I1.k_2.k;
            F0.q3_2.b(this.title, null, 0L, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
            Bitmap bitmap = null;
            PageCorrectionResult pageCorrectionResult = this.copy;
            // The exemplar and score parts are null when copy is null, and the score part always
            // ends with "/20". The third part is built from the page count and " page(s)", and the
            // array goes through ArraysKt.filterNotNull before being joined with " · ".
            String exemplarLabel = pageCorrectionResult != null ? A.g_2.l("Exemplaire ", pageCorrectionResult.exemplar) : null;
            String scoreLabel = pageCorrectionResult != null ? app.format.NumberFormats.formatDecimal(pageCorrectionResult.scoreOn20, true).concat("/20") : null;
            String[] summaryParts = new String[3];
            summaryParts[0] = exemplarLabel;
            summaryParts[1] = scoreLabel;
            List list = this.pages;
            summaryParts[2] = A.g_2.j(list.size(), " page(s)");
            String listJoin = k3.o_2.C0(kotlin.collections.ArraysKt.filterNotNull(summaryParts), " · ", null, null, null, 62);
            F0.h0_2 style = this.style;
            long mutedColor = style.s;
            I0.T0_2 typographyLocal = F0.x3_2.a;
            // The summary uses the muted color style.s with typography entry l; the subtitle below
            // uses accentColor, titleWeight and entry n.
            F0.q3_2.b(listJoin, null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((F0.w3) composer.k(typographyLocal)).l, composer, 0, 0, 65530);
            E1.M_2 subtitleStyle = ((F0.w3) composer.k(typographyLocal)).n;
            F0.q3_2.b(this.subtitle, null, accentColor, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 196608, 0, 65498);
            composer.p(true);
            x3.c_2 callback = this.onSelect;
            boolean selectChanged = composer.g(callback) | composer.e(index);
            Object selectAction = composer.L();
            // Uses the same rebuild rule as the checkbox callback, keyed on onSelect and index;
            // the stored action passes index to onSelect through SetSelectionToggleAction.
            if (selectChanged || selectAction == emptySlot) {
                selectAction = new SetSelectionToggleAction(index, callback);
                composer.g0(selectAction);
            }
            x3.a_2 action = (x3.a_2) selectAction;
            boolean examineEnabled;
            // Enabled only when there is at least one warning and enabled holds false; for
            // example, two warnings while enabled is true leave the button disabled.
            if (!this.warnings.isEmpty()) {
                int initMarker = AmcScreensKt.initMarker;
                if (!(Boolean) enabledState.getValue()) {
                    examineEnabled = true;
                } else {
                    examineEnabled = false;
                }
            } else {
                examineEnabled = false;
            }
            // The button's label comes from ExamineButtonContent built with status.
            F0.n2.i(action, null, examineEnabled, v0.e_2.a(spacing), null, null, null, Q0.k_2.d(253630109, new ExamineButtonContent(status), composer), composer, 805306368, 498);
            composer.p(true);
            boolean indexChanged = composer.e(index);
            Object toggleAction = composer.L();
            I0.Z_2 expandedPages = this.expandedPages;
            // Rebuilt only when index changed or the read value is emptySlot; the action pairs
            // this card's index with expandedPages.
            if (indexChanged || toggleAction == emptySlot) {
                toggleAction = new SetSelectionToggleAction(index, expandedPages);
                composer.g0(toggleAction);
            }
            // The toggle is aligned with columnAlignment, and its content, PreviewToggleContent,
            // is given the same index and expandedPages.
            F0.n2.j((x3.a_2) toggleAction, new HorizontalAlignElement(columnAlignment), false, null, null, null, Q0.k_2.d(-543332650, new PreviewToggleContent(index, expandedPages), composer), composer, 805306368, 508);
            int initMarker = AmcScreensKt.initMarker;
            // The preview block runs only when expandedPages contains index; otherwise only an
            // empty group is emitted.
            if (((Set) expandedPages.getValue()).contains(index)) {
                composer.W(1915675082);
                // Only the one CaptureAnalysis that CollectionsKt.firstOrNull returns for pages is previewed, and
                // it may be null, which leaves file null.
                CaptureAnalysis captureAnalysis = (CaptureAnalysis) kotlin.collections.CollectionsKt.firstOrNull(list);
                File file = captureAnalysis != null ? captureAnalysis.imageFile : null;
                // For any status except REJECTED, the first non-null of annotatedFile, cleanFile
                // and imageFile is used. A REJECTED page always keeps imageFile, even when an
                // annotated file exists.
                if (captureAnalysis != null && !kotlin.jvm.internal.Intrinsics.areEqual(status, "REJECTED")) {
                    file = captureAnalysis.annotatedFile;
                    if (file == null) {
                        file = captureAnalysis.cleanFile;
                        if (file == null) {
                            file = captureAnalysis.imageFile;
                        }
                    }
                }
                String filePath = file != null ? file.getAbsolutePath() : null;
                Long lastModified = file != null ? Long.valueOf(file.lastModified()) : null;
                // The bitmap is decoded again only when the path or the file's last-modified time
                // changes. An overwritten file with a new timestamp is reloaded, while repeated
                // calls reuse the stored bitmap.
                boolean fileChanged = composer.g(filePath) | composer.g(lastModified);
                Object cachedBitmap = composer.L();
                if (fileChanged || cachedBitmap == emptySlot) {
                    // A null file, or a path that is not a regular file, leaves bitmap null. That
                    // null is still stored, so it is not retried until the path or the time
                    // changes.
                    if (file != null && file.isFile()) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        // The bounds pass with inJustDecodeBounds reads only the dimensions;
                        // non-positive sizes skip the real decode and keep bitmap null.
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        if (options.outWidth > 0 && options.outHeight > 0) {
                            // Largest power-of-two sample size that keeps the longer side at 900 px or more
                            int sampleSize = 1;
                            // For a 4000 by 3000 image, 4000/2 is 2000 and 4000/4 is 1000, both at
                            // least 900, so the size reaches 4, and then 4000/8 is 500, which
                            // stops it. The image decodes near 1000 by 750. For a 1500-pixel
                            // longer side, 1500/2 is 750, so the size stays 1.
                            while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= 900) {
                                sampleSize *= 2;
                            }
                            String absolutePath = file.getAbsolutePath();
                            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                            decodeOptions.inSampleSize = sampleSize;
                            bitmap = BitmapFactory.decodeFile(absolutePath, decodeOptions);
                        }
                    }
                    // The stored value may be null, in which case preview below is null.
                    composer.g0(bitmap);
                    cachedBitmap = bitmap;
                }
                Bitmap preview = (Bitmap) cachedBitmap;
                boolean bitmapChanged = composer.i(preview);
                Object disposeEffect = composer.L();
                // DisposableEffectLambda is rebuilt only when composer.i returns true for preview
                // or the read value is emptySlot, and I0.b_2.d is keyed on that same bitmap.
                if (bitmapChanged || disposeEffect == emptySlot) {
                    disposeEffect = new DisposableEffectLambda(1, preview);
                    composer.g0(disposeEffect);
                }
                I0.b_2.d(preview, (x3.c_2) disposeEffect, composer);
                long previewBackground = b1.p_2.c;
                v0.d_2 previewShape = v0.e_2.a(spacing);
                k0.u_2 previewBorder = P.h_2.a(1, style.B);
                // The preview surface is 230 high, shaped by v0.e_2.a(spacing) and given a 1-wide
                // border in style.B. PreviewPage receives the bitmap, index, pages and style.
                F0.M2_2.a(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 230), previewShape, previewBackground, 0L, 0.0f, 0.0f, previewBorder, Q0.k_2.d(2090707133, new PreviewPage(preview, index, list, style), composer), composer, 12583302, 56);
                // The caption always names page 1 out of the page count, matching the single
                // analysis previewed above.
                String pageLabel = A.g_2.l("Aperçu · page 1 sur ", list.size());
                E1.M_2 captionStyle = ((F0.w3) composer.k(typographyLocal)).o;
                F0.q3_2.b(pageLabel, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 5, 0.0f, 0.0f, 13), style.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 65528);
                composer.p(false);
            } else {
                composer.W(1917094479);
                composer.p(false);
            }
            // The divider is padded 12 above and 8 below, separating the header from the actions
            // row.
            F0.n2.f(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, spacing, 0.0f, 8, 5), 0.0f, style.B, composer, 6, 2);
            p0.T_2 actionsPolicy = p0.S_2.a(new p0.g_2(7), rowAlignment, composer, 54);
            int actionsKey = composer.P;
            I0.m0_2 actionsLocals = composer.m();
            U0.r_2 actionsModifier = U0.a_2.c(composer, fillElement);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, actionsPolicy, setPolicy);
            I0.b_2.w(composer, actionsLocals, setLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), actionsKey)) {
                A.g_2.t(actionsKey, composer, actionsKey, setKey);
            }
            I0.b_2.w(composer, actionsModifier, setModifier);
            // The weighted "Réorienter" label takes the free width, which pushes the buttons or
            // progress line to the right.
            F0.q3_2.b("Réorienter", p0.U_2.a(rowScope, modifierCompanion), style.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((F0.w3) composer.k(typographyLocal)).n, composer, 6, 0, 65528);
            Integer num = this.selectedIndex;
            // The three rotate buttons show when selectedIndex is null or names another card. When
            // it equals index, a progress indicator and "Nouvelle analyse…" take their place.
            if (num == null || num.intValue() != index) {
                composer.W(1517723674);
                // Each rotate button is enabled only if selectedIndex is null and enabled holds
                // false; for example, selectedIndex 2 with this card at 0 shows the buttons but
                // disables them.
                boolean rotateLeftEnabled = num == null && !(Boolean) enabledState.getValue();
                float buttonSize = 10;
                p0.N_2 paddingValues = androidx.compose.foundation.layout.a_2.a(2, buttonSize);
                v0.d_2 buttonShape = v0.e_2.a(buttonSize);
                x3.e_2 onMove = this.onMove;
                boolean moveChanged = composer.g(onMove) | composer.e(index);
                Object rotateAction = composer.L();
                if (moveChanged || rotateAction == emptySlot) {
                    // The second argument, 0, 1 or 2, is what tells the three RotateAction
                    // instances apart; each is rebuilt when onMove or index changes.
                    rotateAction = new RotateAction(index, 0, onMove);
                    composer.g0(rotateAction);
                }
                F0.n2.i((kotlin.jvm.functions.Function0) rotateAction, null, rotateLeftEnabled, buttonShape, null, null, paddingValues, ComposableSingletons$ScanPagesScreenKt.lambda56, composer, 817889280, 370);
                boolean rotateRightEnabled = num == null && !(Boolean) enabledState.getValue();
                p0.N_2 paddingValues2 = androidx.compose.foundation.layout.a_2.a(2, buttonSize);
                v0.d_2 buttonShape2 = v0.e_2.a(buttonSize);
                boolean moveChanged2 = composer.g(onMove) | composer.e(index);
                Object rotateAction2 = composer.L();
                if (moveChanged2 || rotateAction2 == emptySlot) {
                    rotateAction2 = new RotateAction(index, 1, onMove);
                    composer.g0(rotateAction2);
                }
                F0.n2.i((kotlin.jvm.functions.Function0) rotateAction2, null, rotateRightEnabled, buttonShape2, null, null, paddingValues2, ComposableSingletons$ScanPagesScreenKt.lambda57, composer, 817889280, 370);
                boolean rotateHalfEnabled = num == null && !(Boolean) enabledState.getValue();
                p0.N_2 paddingValues3 = androidx.compose.foundation.layout.a_2.a(2, buttonSize);
                v0.d_2 buttonShape3 = v0.e_2.a(buttonSize);
                boolean moveChanged3 = composer.g(onMove) | composer.e(index);
                Object rotateAction3 = composer.L();
                if (moveChanged3 || rotateAction3 == emptySlot) {
                    rotateAction3 = new RotateAction(index, 2, onMove);
                    composer.g0(rotateAction3);
                }
                F0.n2.i((kotlin.jvm.functions.Function0) rotateAction3, null, rotateHalfEnabled, buttonShape3, null, null, paddingValues3, ComposableSingletons$ScanPagesScreenKt.lambda58, composer, 817889280, 370);
                composer.p(false);
            } else {
                composer.W(1517471489);
                // The progress indicator is 22 in size.
                F0.j2_2.a(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 22), 0L, 2, 0L, 0, composer, 390, 26);
                F0.q3_2.b("Nouvelle analyse…", null, style.a, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((F0.w3) composer.k(typographyLocal)).l, composer, 6, 0, 65530);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        // Returned after both branches of the gate.
        return kotlin.Unit.INSTANCE;
    }
}
