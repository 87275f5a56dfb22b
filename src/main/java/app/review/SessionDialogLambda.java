/*
 * Supplies the small composable bodies of the session, import and backup screens, with one switch
 * branch for each slot. The caller picks a slot through the index given to the constructor, then
 * calls invoke with a composer and an integer flag word. Most branches draw one Icon or Text and
 * return Unit.INSTANCE. One branch instead turns a page list into a string key. Two branches build
 * vector icons on first use and store them in static fields (IconCache.roundedDocumentScanner and
 * IntRanges.searchIcon), so later calls from any instance reuse them. Instances hold no mutable
 * state of their own.
 */
package app.review;

import helpers.ComposeHelper;
import material.ActionButtons;
import material.AppColors;
import material.ContentColors;
import material.Icon;
import material.LocalTypography;
import material.Text;
import material.Typography;
import runtime.ComposeUpdater;
import runtime.Composer2;
import runtime.CompositionLocal;
import runtime.LocalValueMap;
import ranges.IntRanges;
import chars.CharsKt;
import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import text.TextStyle;
import amc.reader.CaptureAnalysis;
import app.backup.AppUtils;
import app.interop.AndroidUtilsKt;
import app.sync.PaddingHelper;
import androidx.compose.ui.graphics.vector.PathBuilder;
import autoclose.AutoCloseKt;
import graphics.Colors;
import graphics.RectShape;
import graphics.SolidColor;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import kotlin.Unit;
import collections.CollectionUtils;
import box.ColumnLayout;
import measure.ColumnMeasure;
import node.ComposeNodeContext;
import node.ComposeUi;
import node.ComposeUiNode;
import node.ComposeUiSetter;
import shapes.RoundedShapes;
import functions.ComposeFunction2;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.util.List;

/**
 * One class backs about thirty distinct lambdas, so every behaviour change must be made inside the
 * matching case, and any new slot needs both a new case and a caller that passes its index.
 */
public final class SessionDialogLambda implements ComposeFunction2 {
    /**
     * Fixed for the life of the instance and read on every invoke; values 0 to 28 pick their own
     * case, and every other value, negatives included, falls through to the default branch.
     */
    public final int caseIndex;

    /**
     * No range check is done here, so an out-of-range index is accepted silently and later renders
     * the default placeholder text.
     */
    public SessionDialogLambda(int i) {
        this.caseIndex = i;
    }

    /**
     * The argument types depend on the branch: case 9 expects an Integer index and a List, while
     * every other case expects a Composer2 and a boxed Integer, so a wrong pairing fails with a
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each case returns its own value; only case 9 returns a String, and all the others return
        // Unit.INSTANCE once they have rendered or skipped.
        switch (this.caseIndex) {
            case 0:
                // p0 must be the active composer; the cast throws if a caller passes anything
                // else.
                Composer2 $this$invoke = (Composer2) p0;
                // The flag word is unboxed twice: its lowest bit is passed as is, and the boolean
                // is true unless the two lowest bits equal exactly 2, so a flag of 2 gives (0,
                // false) while 3 gives (1, true).
                if ($this$invoke.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    // Back-arrow icon with the accessible label "Retour"; cases 6, 8, 22 and 23
                    // repeat this exact call, so a change to the back button must be made in all
                    // five places.
                    Icon.render(AndroidUtilsKt.getArrowBackIcon(), "Retour", null, 0L, $this$invoke, 48, 12);
                } else {
                    // When shouldExecute says no work is needed, the group is skipped, so nothing
                    // from this branch is emitted on that pass and the earlier output stays in
                    // place.
                    $this$invoke.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer2 $this$invoke2 = (Composer2) p0;
                if ($this$invoke2.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    // Title of the dialog that cancels an import; only the text and composer vary,
                    // and the other arguments are left at the values every plain text branch uses.
                    Text.render("Annuler cet import ?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$invoke2, 6, 0, 131070);
                } else {
                    $this$invoke2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer2 $this$invoke3 = (Composer2) p0;
                if ($this$invoke3.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    // Body text warning that the report and its temporary files will be deleted
                    // while copies already saved stay available; keep it in line with what the
                    // cancel action actually removes.
                    Text.render("Le bilan et ses fichiers temporaires seront supprimés. Les copies déjà enregistrées resteront disponibles.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$invoke3, 6, 0, 131070);
                } else {
                    $this$invoke3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer2 $this$invoke4 = (Composer2) p0;
                if ($this$invoke4.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    // The divider colour is read from the ContentColors composition local on each
                    // run, so a theme change takes effect when this branch recomposes.
                    ActionButtons.render(null, 0.0f, ((AppColors) $this$invoke4.consume(ContentColors.local)).dividerColor, $this$invoke4, 0, 3);
                } else {
                    $this$invoke4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer2 $this$invoke5 = (Composer2) p0;
                if ($this$invoke5.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    // Label text for the INE AMC field, drawn with the default style because no
                    // TextStyle is passed.
                    Text.render("INE AMC", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$invoke5, 6, 0, 131070);
                } else {
                    $this$invoke5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer2 $this$invoke6 = (Composer2) p0;
                if ($this$invoke6.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    // Both the colour and the style come from composition locals, so this badge
                    // follows the current theme rather than fixed values.
                    long j = ((AppColors) $this$invoke6.consume(ContentColors.local)).labelColor;
                    TextStyle textStyle = ((Typography) $this$invoke6.consume(LocalTypography.local)).badgeStyle;
                    // Unlike the plain text branches, this call passes a padding modifier, an
                    // explicit colour and the badge TextStyle, which is why its trailing integer
                    // arguments differ from the 6, 0, 131070 pattern.
                    Text.render("Générée", androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, 10, 5), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $this$invoke6, 54, 0, 65528);
                } else {
                    $this$invoke6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer2 $this$invoke7 = (Composer2) p0;
                if ($this$invoke7.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    Icon.render(AndroidUtilsKt.getArrowBackIcon(), "Retour", null, 0L, $this$invoke7, 48, 12);
                } else {
                    $this$invoke7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer2 $this$invoke8 = (Composer2) p0;
                if ($this$invoke8.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    // Decorative icon: the content description is null and the size comes from a
                    // modifier built with 18, unlike the labelled back-arrow branches.
                    Icon.render(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, androidx.compose.foundation.layout.c_2.k(ModifierCompanion.INSTANCE, 18), 0L, $this$invoke8, 432, 8);
                } else {
                    $this$invoke8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer2 $this$invoke9 = (Composer2) p0;
                if ($this$invoke9.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    Icon.render(AndroidUtilsKt.getArrowBackIcon(), "Retour", null, 0L, $this$invoke9, 48, 12);
                } else {
                    $this$invoke9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                // In this branch p0 is an Integer index and not a composer; a null p0 fails on
                // unboxing.
                int index = (Integer) p0;
                List pages = (List) p1;
                Intrinsics.checkNotNullParameter(pages, "pages");
                // Only the first element is consulted; an empty list yields null and takes the
                // fallback below.
                CaptureAnalysis page = (CaptureAnalysis) CollectionUtils.firstOrNull(pages);
                // Without a page image, fall back to a numbered copy name
                if (page == null) {
                    return ComposeHelper.concat("copy-", index);
                }
                // A page with no image file takes the same fallback as an empty list, so for index
                // 3 both cases give the result of concatenating "copy-" with 3.
                File file = page.imageFile;
                if (file != null) {
                    // The absolute path is returned when a file is present, so two indexes whose
                    // first pages share one image file produce the same string.
                    return file.getAbsolutePath();
                }
                return ComposeHelper.concat("copy-", index);
            case 10:
                Composer2 $this$invoke10 = (Composer2) p0;
                if ($this$invoke10.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    // The modifier chain is applied in order: an offset of -8, a size of 54, then
                    // a clip to a rounded shape of 15, so the background drawn next is cut to the
                    // rounded outline.
                    Modifier $this$setBinding$iv = draw.ClipHelper.clip(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.h(ModifierCompanion.INSTANCE, -8), 54), RoundedShapes.rounded(15));
                    // Kept in a local because the same ContentColors local is read twice: once
                    // here for the background and again for the icon tint below.
                    CompositionLocal this_$iv = ContentColors.local;
                    // The background uses RectShape, but the clip earlier in the chain already
                    // rounds the visible area.
                    Modifier modifier = androidx.compose.foundation.a_2.b($this$setBinding$iv, ((AppColors) $this$invoke10.consume(this_$iv)).background, RectShape.INSTANCE);
                    // The box lays out its single child from the top-start corner; the false
                    // argument is passed straight through to ColumnLayout.measurePolicy.
                    ColumnMeasure measurePolicy$iv = ColumnLayout.measurePolicy(AlignmentCompanion.topStart, false);
                    // The key hash, local map and materialized modifier are all read before
                    // startReusableNode and applied only after the node exists.
                    int compositeKeyHash$iv = $this$invoke10.compoundKeyHash;
                    LocalValueMap localMap$iv = $this$invoke10.currentLocalMap();
                    Modifier $this$with$iv$iv = ModifierFactory.materialize($this$invoke10, modifier);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeContext compositionContext$iv$iv = ComposeUi.nodeFactory;
                    // startReusableNode must be paired with the endNode(true) call at the end of
                    // this branch; returning or throwing in between leaves the composer's node
                    // stack unbalanced.
                    $this$invoke10.startReusableNode();
                    // On first insertion a new node is built from ComposeUi.nodeFactory; on later
                    // passes the existing node is reused and only the setters below change it.
                    if ($this$invoke10.inserting) {
                        $this$invoke10.createNode(compositionContext$iv$iv);
                    } else {
                        $this$invoke10.useNode();
                    }
                    // The measure policy and local map are pushed through ComposeUpdater.set, so
                    // each value reaches the node through its own ComposeUi setter.
                    ComposeUpdater.set($this$invoke10, measurePolicy$iv, ComposeUi.setMeasurePolicy);
                    ComposeUpdater.set($this$invoke10, localMap$iv, ComposeUi.setLocalMap);
                    ComposeUiSetter setCompositeKeyHash$iv$iv = ComposeUi.setKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so a hash of 42 remembered as 42 on a later pass is not written
                    // again.
                    if ($this$invoke10.inserting || !Intrinsics.areEqual($this$invoke10.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                        ComposeHelper.applyKeyHash(compositeKeyHash$iv, $this$invoke10, compositeKeyHash$iv, setCompositeKeyHash$iv$iv);
                    }
                    // The modifier is set last, after the policy, locals and key hash, while the
                    // node is still open.
                    ComposeUpdater.set($this$invoke10, $this$with$iv$iv, ComposeUi.setModifier);
                    // The icon is built once and then cached
                    ImageVector bin = cache.IconCache.roundedDocumentScanner;
                    // The null check is the only guard, and the cache is a static field, so once
                    // one instance fills it every later call and every instance draws the same
                    // vector.
                    if (bin == null) {
                        // The builder is sized 24 by 24 in both its default and viewport
                        // dimensions, so the path coordinates below are in that 24-unit space.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.DocumentScanner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = VectorDefaults.defaultFillType;
                        SolidColor solidColor = new SolidColor(Colors.black);
                        // Each moveTo starts a subpath that its matching close() ends; the fill is
                        // the black SolidColor, and the real colour is applied later as the icon
                        // tint.
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(3.0f, 6.0f);
                        pathBuilder.curveTo(2.45f, 6.0f, 2.0f, 5.55f, 2.0f, 5.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.reflectiveCurveTo(6.55f, 3.0f, 6.0f, 3.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.curveTo(4.0f, 5.55f, 3.55f, 6.0f, 3.0f, 6.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.0f, 2.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.horizontalLineToRelative(-3.0f);
                        pathBuilder.curveTo(17.45f, 1.0f, 17.0f, 1.45f, 17.0f, 2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(3.0f, 18.0f);
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.curveTo(4.0f, 18.45f, 3.55f, 18.0f, 3.0f, 18.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.0f, 22.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.verticalLineToRelative(-3.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.curveTo(17.45f, 21.0f, 17.0f, 21.45f, 17.0f, 22.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 18.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder.horizontalLineToRelative(10.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.verticalLineTo(18.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(9.0f, 9.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.curveTo(9.45f, 8.0f, 9.0f, 8.45f, 9.0f, 9.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(9.0f, 12.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.curveTo(9.45f, 11.0f, 9.0f, 11.45f, 9.0f, 12.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(9.0f, 15.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.horizontalLineToRelative(-4.0f);
                        pathBuilder.curveTo(9.45f, 14.0f, 9.0f, 14.45f, 9.0f, 15.0f);
                        pathBuilder.close();
                        // Only one path is added, so every subpath above is filled together with a
                        // single colour.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                        // build() runs only on the first pass; afterwards the cached vector is
                        // reused and these path calls are skipped.
                        bin = imageVectorBuilder.build();
                        cache.IconCache.roundedDocumentScanner = bin;
                    }
                    // The tint comes from the content colour of the current theme, so the black
                    // fill never shows; the label "Scanner une copie" gives the icon its
                    // accessible name.
                    Icon.render(bin, "Scanner une copie", null, ((AppColors) $this$invoke10.consume(this_$iv)).content, $this$invoke10, 48, 4);
                    // Closes the node opened by startReusableNode; the true argument is passed
                    // unchanged to the composer.
                    $this$invoke10.endNode(true);
                } else {
                    $this$invoke10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer2 $this$invoke11 = (Composer2) p0;
                if ($this$invoke11.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    // The button label uses the theme's buttonStyle, and this call passes 1 and
                    // 3072 where the plain text branches pass 0 and 0.
                    Text.render("Scanner", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, ((Typography) $this$invoke11.consume(LocalTypography.local)).buttonStyle, $this$invoke11, 6, 3072, 57342);
                } else {
                    $this$invoke11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer2 $this$invoke12 = (Composer2) p0;
                if ($this$invoke12.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    Text.render("Restaurer cette sauvegarde ?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$invoke12, 6, 0, 131070);
                } else {
                    $this$invoke12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer2 $this$invoke13 = (Composer2) p0;
                if ($this$invoke13.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    // Explains that restoring creates a new session so the current one is kept;
                    // this must stay true of the restore action that goes with it.
                    Text.render("Une nouvelle session restaurée sera créée afin de préserver la session actuelle.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$invoke13, 6, 0, 131070);
                } else {
                    $this$invoke13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer2 $this$invoke14 = (Composer2) p0;
                if ($this$invoke14.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    // Title for sharing a protected backup; cases 15 and 16 supply the password
                    // and confirm labels that belong with it.
                    Text.render("Partager une sauvegarde protégée", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$invoke14, 6, 0, 131070);
                } else {
                    $this$invoke14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer2 $this$invoke15 = (Composer2) p0;
                if ($this$invoke15.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    Text.render("Mot de passe", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$invoke15, 6, 0, 131070);
                } else {
                    $this$invoke15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer2 $this$invoke16 = (Composer2) p0;
                if ($this$invoke16.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    Text.render("Confirmer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$invoke16, 6, 0, 131070);
                } else {
                    $this$invoke16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer2 $this$invoke17 = (Composer2) p0;
                if ($this$invoke17.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    Text.render("Gérer la session", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$invoke17, 6, 0, 131070);
                } else {
                    $this$invoke17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer2 $this$invoke18 = (Composer2) p0;
                if ($this$invoke18.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    Text.render("Renommer la session", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$invoke18, 6, 0, 131070);
                } else {
                    $this$invoke18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer2 $this$invoke19 = (Composer2) p0;
                if ($this$invoke19.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    Text.render("Nom de la session", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$invoke19, 6, 0, 131070);
                } else {
                    $this$invoke19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer2 $this$invoke20 = (Composer2) p0;
                if ($this$invoke20.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    Text.render("Supprimer la session ?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$invoke20, 6, 0, 131070);
                } else {
                    $this$invoke20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer2 $this$invoke21 = (Composer2) p0;
                if ($this$invoke21.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    // Label telling the user to type SUPPRIMER to confirm deleting a session; if
                    // the word the delete check expects changes, this text must change with it.
                    Text.render("Saisissez SUPPRIMER", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$invoke21, 6, 0, 131070);
                } else {
                    $this$invoke21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer2 $this$invoke22 = (Composer2) p0;
                if ($this$invoke22.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    Icon.render(AndroidUtilsKt.getArrowBackIcon(), "Retour", null, 0L, $this$invoke22, 48, 12);
                } else {
                    $this$invoke22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer2 $this$invoke23 = (Composer2) p0;
                if ($this$invoke23.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    Icon.render(AndroidUtilsKt.getArrowBackIcon(), "Retour", null, 0L, $this$invoke23, 48, 12);
                } else {
                    $this$invoke23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer2 $this$invoke24 = (Composer2) p0;
                if ($this$invoke24.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    // Decorative icon with no content description, taken from CharsKt.icon().
                    Icon.render(CharsKt.icon(), null, null, 0L, $this$invoke24, 48, 12);
                } else {
                    $this$invoke24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer2 $this$invoke25 = (Composer2) p0;
                if ($this$invoke25.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    Text.render("Nom, matière ou année", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$invoke25, 6, 0, 131070);
                } else {
                    $this$invoke25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer2 $this$invoke26 = (Composer2) p0;
                if ($this$invoke26.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    // Uses the same build-once pattern as case 10, but stores its result in the
                    // static IntRanges.searchIcon field.
                    ImageVector bin2 = IntRanges.searchIcon;
                    if (bin2 == null) {
                        // Same 24-unit canvas as the scanner icon, so the coordinates below are in
                        // that space.
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType2 = VectorDefaults.defaultFillType;
                        SolidColor solidColor2 = new SolidColor(Colors.black);
                        PathBuilder pathBuilder2 = new PathBuilder();
                        pathBuilder2.moveTo(15.5f, 14.0f);
                        pathBuilder2.horizontalLineToRelative(-0.79f);
                        pathBuilder2.lineToRelative(-0.28f, -0.27f);
                        pathBuilder2.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        pathBuilder2.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        pathBuilder2.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
                        pathBuilder2.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
                        pathBuilder2.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder2.lineToRelative(0.27f, 0.28f);
                        pathBuilder2.verticalLineToRelative(0.79f);
                        pathBuilder2.lineToRelative(5.0f, 4.99f);
                        pathBuilder2.lineTo(20.49f, 19.0f);
                        pathBuilder2.lineToRelative(-4.99f, -5.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(9.5f, 14.0f);
                        pathBuilder2.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        pathBuilder2.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
                        pathBuilder2.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
                        pathBuilder2.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, solidColor2);
                        bin2 = imageVectorBuilder2.build();
                        // Stored before rendering, so later passes take the cached branch even if
                        // the render below throws.
                        IntRanges.searchIcon = bin2;
                    }
                    // Shown with no content description and the default tint, so it takes the
                    // colour of its surroundings.
                    Icon.render(bin2, null, null, 0L, $this$invoke26, 48, 12);
                } else {
                    $this$invoke26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer2 $this$invoke27 = (Composer2) p0;
                if ($this$invoke27.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    Text.render("Ouvrir la session", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$invoke27, 6, 0, 131070);
                } else {
                    $this$invoke27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer2 $this$invoke28 = (Composer2) p0;
                if ($this$invoke28.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    // Decorative icon with no content description, taken from AutoCloseKt.icon().
                    Icon.render(AutoCloseKt.icon(), null, null, 0L, $this$invoke28, 48, 12);
                } else {
                    $this$invoke28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches every index outside 0 to 28, so a wrong index shows this placeholder and
            // raises no error.
            default:
                Composer2 $this$invoke29 = (Composer2) p0;
                if ($this$invoke29.shouldExecute(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    // Example placeholder for the session-name field.
                    Text.render("Ex. Compilation · L3 S6 · Normale", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $this$invoke29, 6, 0, 131070);
                } else {
                    $this$invoke29.skipToGroupEnd();
                }
                // Like the other rendering branches, it returns Unit.INSTANCE whether it rendered
                // or skipped, so the caller cannot tell the two apart from the result.
                return Unit.INSTANCE;
        }
    }
}
