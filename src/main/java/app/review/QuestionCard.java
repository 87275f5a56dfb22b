/*
 * Renders one question's review card: a header with the question label, its position on the copy,
 * and the copy number with its first page, plus a tinted pill badge. Below the header come a row
 * of outlined cards showing each answer box image, a hint line and a validation button. invoke
 * emits each layout node with the same sequence: start or reuse the node, then set its measure
 * policy, locals, key hash and modifier. It closes nodes with end(true) in reverse order of
 * opening. Each answer card runs a remembered ApplyFilterAction, and the button runs a remembered
 * StateResetAction; both capture the constructor's states, maps and save callback and are rebuilt
 * only when one of those inputs changes.
 */
package app.review;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.layout.FillElement;

import amc.reader.AnswerBoxZoom;
import amc.reader.PageCorrectionResult;
import amc.reader.QuestionReading;
import app.scan.ScanHelpers;
import collections.CollectionUtils;
import font.FontWeight;
import foundation.BorderStroke;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.Colors;
import graphics.ImageBitmapWrapper;
import kotlin.jvm.internal.Intrinsics;
import lambda.ComposableLambdaKt;
import kotlin.Unit;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.SpacedArrangement;
import layout.Spacers;
import layout.VerticalArrangement;
import material.CardColors;
import material.CardKt;
import material.ColorScheme;
import material.ColorSchemeKt;
import material.SurfaceKt;
import material.TextKt;
import material.Typography;
import material.TypographyKt;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import outline.ComposeOutlines;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.Updater;
import shape.PercentCornerSize;
import shape.RoundedCornerShape;
import shape.RoundedCornerShapes;
import text.TextStyle;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.Modifiers;
import ui.VerticalAlignment;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Card item for current question
public final class QuestionCard implements Function3 {

    /**
     * Answer boxes to display, read as AnswerBoxZoom; the first one also supplies the page number
     * shown in the header.
     */
    public final List pages;
    public final String copyLabel;
    public final PageCorrectionResult examCopy;
    public final String questionNumber;
    public final QuestionReading copyRecord;
    public final MutableState pageState;
    public final Function1 saveCallback;
    /**
     * An answer box counts as selected when its answer value is in this set; selection picks the
     * card colors and border.
     */
    public final Set checkedPages;
    public final MutableState nextState;
    public final MutableState validationState;
    public final Map pageMap;
    public final Map answerMap;
    /**
     * Passed to every answer card action and to the validation button, and also one of the inputs
     * that forces the card action to be rebuilt.
     */
    public final boolean isEnabled;

    /**
     * Parameters arrive in a different order from the fields, so callers must follow this
     * signature's order: for example, save is the seventh argument and pages is the last.
     */
    public QuestionCard(MutableState pageState, QuestionReading copyRecord, Set checkedPages, PageCorrectionResult examCopy, Map pageMap, Map answerMap, Function1 save, MutableState nextState, MutableState validationState, boolean isEnabled, String questionNumber, String copyLabel, List pages) {
        this.pages = pages;
        this.pageState = pageState;
        this.copyRecord = copyRecord;
        this.checkedPages = checkedPages;
        this.examCopy = examCopy;
        this.pageMap = pageMap;
        this.answerMap = answerMap;
        this.saveCallback = save;
        this.questionNumber = questionNumber;
        this.nextState = nextState;
        this.validationState = validationState;
        this.isEnabled = isEnabled;
        this.copyLabel = copyLabel;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ColumnScope boxScope = (ColumnScope) scope;
        Composer composerObj = (Composer) composer;
        int intFlags = (Integer) flags;
        Intrinsics.checkNotNullParameter(boxScope, "$this$Card");
        
        boolean isNullOrUnit = (intFlags & 17) == 16;
        // When shouldExecute returns false, the whole group is skipped and the nodes emitted on
        // the previous pass are kept unchanged.
        if (!composerObj.shouldExecute(intFlags & 1, !isNullOrUnit)) {
            composerObj.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        
        // Outermost column of the card; its node stays open until the last end(true) just before
        // the return.
        Modifier outerColumnModifier = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 16);
        
        VerticalArrangement arrangement = Arrangements.top;
        HorizontalAlignment alignment = Alignments.start;
        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(arrangement, alignment, composerObj, 0);
        
        int compositionId = composerObj.compoundKeyHash;
        CompositionLocalMap rowManager = composerObj.currentCompositionLocalMap();
        Modifier columnModifier = Modifiers.materialize(composerObj, outerColumnModifier);
        
        ComposeUiNode.companion.getClass();
        NodeFactory buildBlock = NodeSetters.factory;
        // createNode runs only while inserting for the first time; on recomposition useNode reuses
        // the existing node, and the setters below update it in place.
        composerObj.startReusableNode();
        if (composerObj.inserting) {
            composerObj.createNode(buildBlock);
        } else {
            composerObj.useNode();
        }
        
        NodeSetter f1 = NodeSetters.setMeasurePolicy;
        // For every node in this method, the measure policy, locals, key hash and modifier are
        // applied in this order, reusing the same four setter handles f1 to f4.
        Updater.set(composerObj, columnPolicy, f1);
        
        NodeSetter f2 = NodeSetters.setLocals;
        Updater.set(composerObj, rowManager, f2);
        
        NodeSetter f3 = NodeSetters.setCompositeKeyHash;
        // The composite key hash is written only when the node is new or the remembered value
        // differs from the current hash, so an unchanged node skips the write.
        boolean match = composerObj.inserting || !Intrinsics.areEqual(composerObj.rememberedValue(), compositionId);
        if (match) {
            ComposeOutlines.applyCompositeKeyHash(compositionId, composerObj, compositionId, f3);
        }
        
        NodeSetter f4 = NodeSetters.setModifier;
        Updater.set(composerObj, columnModifier, f4);
        
        VerticalAlignment verticalCenter = Alignments.centerVertically;
        // Header row with vertically centred children: the weighted text column first and the pill
        // badge after it.
        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, verticalCenter, composerObj, 48);
        
        int compositionId2 = composerObj.compoundKeyHash;
        CompositionLocalMap rowManager2 = composerObj.currentCompositionLocalMap();
        Modifier rowModifier = Modifiers.materialize(composerObj, ModifierCompanion.INSTANCE);
        composerObj.startReusableNode();
        if (composerObj.inserting) {
            composerObj.createNode(buildBlock);
        } else {
            composerObj.useNode();
        }
        
        Updater.set(composerObj, rowPolicy, f1);
        Updater.set(composerObj, rowManager2, f2);
        
        boolean match2 = composerObj.inserting || !Intrinsics.areEqual(composerObj.rememberedValue(), compositionId2);
        if (match2) {
            ComposeOutlines.applyCompositeKeyHash(compositionId2, composerObj, compositionId2, f3);
        }
        
        Updater.set(composerObj, rowModifier, f4);
        
        RowScopeInstance columnScope = RowScopeInstance.INSTANCE;
        // The weight lets the text column take the row's remaining width while the badge keeps its
        // own size.
        Modifier innerColumnModifier = RowScopeInstance.weight(columnScope, ModifierCompanion.INSTANCE);
        
        ColumnMeasurePolicy columnPolicy2 = ColumnLayout.columnMeasurePolicy(arrangement, alignment, composerObj, 0);
        int compositionId3 = composerObj.compoundKeyHash;
        CompositionLocalMap rowManager3 = composerObj.currentCompositionLocalMap();
        Modifier weightedColumn = Modifiers.materialize(composerObj, innerColumnModifier);
        composerObj.startReusableNode();
        if (composerObj.inserting) {
            composerObj.createNode(buildBlock);
        } else {
            composerObj.useNode();
        }
        
        Updater.set(composerObj, columnPolicy2, f1);
        Updater.set(composerObj, rowManager3, f2);
        
        boolean match3 = composerObj.inserting || !Intrinsics.areEqual(composerObj.rememberedValue(), compositionId3);
        if (match3) {
            ComposeOutlines.applyCompositeKeyHash(compositionId3, composerObj, compositionId3, f3);
        }
        
        Updater.set(composerObj, weightedColumn, f4);
        
        // Example: questionNumber "4" gives the title "Question 4", drawn semi-bold in the
        // titleMedium style with the scheme's onSurface color.
        String questionLabel = "Question " + this.questionNumber;
        CompositionLocal themeCompositionLocal = ColorSchemeKt.localColorScheme;
        long colorVal = ((ColorScheme) composerObj.consume(themeCompositionLocal)).onSurface;
        FontWeight titleWeight = FontWeight.semiBold;
        CompositionLocal typographyCompositionLocal = TypographyKt.localTypography;
        TextKt.text(questionLabel, null, colorVal, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0,
                ((Typography) composerObj.consume(typographyCompositionLocal)).titleMedium, composerObj, 196608, 0, 65498);

        // Example: questionNumber "4" and copyLabel "B" give "Position 4 sur la copie · B", drawn
        // in the primary color.
        TextKt.text("Position " + this.questionNumber + " sur la copie · " + this.copyLabel, null,
                ((ColorScheme) composerObj.consume(themeCompositionLocal)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                ((Typography) composerObj.consume(typographyCompositionLocal)).bodySmall, composerObj, 0, 0, 65530);

        // Page number of the first zoomed answer box, or "?" when there is none
        AnswerBoxZoom firstPage = (AnswerBoxZoom) CollectionUtils.firstOrNull(this.pages);
        // Example: copyNumber 12 with a first box on page 3 gives "Exemplaire 12 · page 3"; an
        // empty pages list gives "Exemplaire 12 · page ?".
        String copyText = "Exemplaire " + this.examCopy.exemplar + " · page "
                + String.valueOf(firstPage != null ? (Object) Integer.valueOf(firstPage.page) : "?");
        long colorS = ((ColorScheme) composerObj.consume(themeCompositionLocal)).onSurfaceVariant;
        TextStyle copyTextStyle = ((Typography) composerObj.consume(typographyCompositionLocal)).bodySmall;
        TextKt.text(copyText, null, colorS, 0L, null, 0L, null, 0L, 0, false, 0, 0, copyTextStyle, composerObj, 0, 0, 65530);
        
        // Closes the weighted text column, so the surface that follows is a sibling inside the
        // header row.
        composerObj.end(true);
        // The badge background is the accent color at 12 percent alpha.
        long alpha = Colors.copyWithAlpha(0.12F, AmcScreensKt.accentColor);
        
        RoundedCornerShape shapeSpacing = RoundedCornerShapes.circle;
        // A 50 percent corner size on all four corners rounds the badge fully into a pill or
        // circle.
        PercentCornerSize circleShape = new PercentCornerSize(50);
        
        // The badge's content comes from cachedLambda70.
        SurfaceKt.surface(null, new RoundedCornerShape(circleShape, circleShape, circleShape, circleShape), alpha, 0L, 0.0F, 0.0F, null, ComposableLambdas.cachedLambda70, composerObj, 12583296, 121);
        // Closes the header row and returns to the outer column.
        composerObj.end(true);
        
        Spacers.spacer(composerObj, androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 12));
        
        FillElement horizontalLayoutModifier = androidx.compose.foundation.layout.c_2.a;
        // Answer row: cards are aligned to the top with a spacing of 7 between neighbours.
        RowMeasurePolicy rowHorizontalPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(7), Alignments.top, composerObj, 6);
        
        int compositionId4 = composerObj.compoundKeyHash;
        CompositionLocalMap rowManager4 = composerObj.currentCompositionLocalMap();
        Modifier loopColumnModifier = Modifiers.materialize(composerObj, horizontalLayoutModifier);
        composerObj.startReusableNode();
        if (composerObj.inserting) {
            composerObj.createNode(buildBlock);
        } else {
            composerObj.useNode();
        }
        
        Updater.set(composerObj, rowHorizontalPolicy, f1);
        Updater.set(composerObj, rowManager4, f2);
        
        boolean match4 = composerObj.inserting || !Intrinsics.areEqual(composerObj.rememberedValue(), compositionId4);
        if (match4) {
            ComposeOutlines.applyCompositeKeyHash(compositionId4, composerObj, compositionId4, f3);
        }
        
        Updater.set(composerObj, loopColumnModifier, f4);
        // The replace group wraps the loop so the varying number of cards recomposes as one group;
        // end(false) after the loop closes it.
        composerObj.startReplaceGroup(712812895);
        
        Iterator iterator = this.pages.iterator();
        while (iterator.hasNext()) {
            AnswerBoxZoom pageZoomItem = (AnswerBoxZoom) iterator.next();
            // option is the box's answer value, which is looked up in checkedPages; imageFile is
            // the zoomed image to show.
            final int option = pageZoomItem.answer;
            final File imageFile = pageZoomItem.imageFile;
            
            final boolean isSelected = this.checkedPages.contains(option);
            
            // The decoded image is remembered per file path
            boolean remember1 = composerObj.changed(imageFile.getAbsolutePath());
            Object remObj = composerObj.rememberedValue();
            // Decoding runs on the first composition or when the path changes;
            // BitmapFactory.decodeFile returns null for a missing or undecodable file, so imageBmp
            // can be null and is passed on as such.
            if (remember1 || remObj == ComposerDefaults.EMPTY) {
                Bitmap bmp = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                remObj = bmp != null ? new ImageBitmapWrapper(bmp) : null;
                composerObj.updateRememberedValue(remObj);
            }
            ImageBitmapWrapper imageBmp = (ImageBitmapWrapper) remObj;
            
            long borderColor;
            // Each branch opens its own replace group with a distinct key, so toggling the
            // selection swaps groups instead of reusing the other branch's slots; the end(false)
            // below closes either one.
            if (isSelected) {
                composerObj.startReplaceGroup(-537396097);
                borderColor = ((ColorScheme) composerObj.consume(ColorSchemeKt.localColorScheme)).primaryContainer;
            } else {
                composerObj.startReplaceGroup(-537394563);
                borderColor = ((ColorScheme) composerObj.consume(ColorSchemeKt.localColorScheme)).surfaceVariant;
            }
            composerObj.end(false);
            // Selected cards use primaryContainer as their card color; unselected cards use
            // surfaceVariant.
            CardColors style = CardKt.outlinedCardColors(borderColor, composerObj, 24576);
            
            // Selected cards get a border width of 2 tinted primary; unselected cards get width 1
            // tinted with the outline color.
            float borderWidth = isSelected ? 2 : 1;
            long borderTint;
            if (isSelected) {
                composerObj.startReplaceGroup(-537390954);
                borderTint = ((ColorScheme) composerObj.consume(ColorSchemeKt.localColorScheme)).primary;
            } else {
                composerObj.startReplaceGroup(-537389706);
                borderTint = ((ColorScheme) composerObj.consume(ColorSchemeKt.localColorScheme)).outline;
            }
            composerObj.end(false);
            
            BorderStroke borderStroke = ScanHelpers.toSessionControls(borderWidth, borderTint);
            // Each answer card has rounded corners of 13.
            RoundedCornerShape cardShapeZoom = RoundedCornerShapes.rounded(13);
            
            // Every card receives the same weight modifier, so the cards share the row width.
            Modifier weightedColumn2 = RowScopeInstance.weight(columnScope, ModifierCompanion.INSTANCE);

            boolean cs1 = composerObj.changedFlag(this.isEnabled);
            boolean cs2 = composerObj.changedFlag(isSelected);
            boolean cs3 = composerObj.changedInstance(this.checkedPages);
            boolean cs4 = composerObj.changedInstance(pageZoomItem);
            boolean cs5 = composerObj.changed(this.pageState);
            boolean cs6 = composerObj.changedInstance(this.copyRecord);
            boolean cs7 = composerObj.changedInstance(this.examCopy);
            boolean cs8 = composerObj.changedInstance(this.pageMap);
            boolean cs9 = composerObj.changedInstance(this.answerMap);
            boolean cs10 = composerObj.changed(this.saveCallback);
            // Plain | is used so all ten change checks run on every pass in the same order; with
            // || the checks after the first true one would be skipped.
            boolean inputsChanged = cs1 | cs2 | cs3 | cs4 | cs5 | cs6 | cs7 | cs8 | cs9 | cs10;

            Object boolCheckBlock = composerObj.rememberedValue();
            Object theAction;
            // The click action is rebuilt when any captured input changes or nothing is remembered
            // yet; otherwise the remembered instance is reused, which keeps the card's click
            // handler identity stable across passes.
            if (inputsChanged || boolCheckBlock == ComposerDefaults.EMPTY) {
                // Captures the enabled flag, the current selection, the checked set, this answer
                // box, the record, the copy, both maps, the save callback and pageState.
                theAction = new ApplyFilterAction(this.isEnabled, isSelected, this.checkedPages, pageZoomItem, this.copyRecord, this.examCopy, this.pageMap, this.answerMap, (x3.c_2) this.saveCallback, this.pageState);
                composerObj.updateRememberedValue(theAction);
            } else {
                theAction = boolCheckBlock;
            }
            
            // The remembered action becomes the card's click handler; the content lambda, keyed
            // -839276956, draws the answer box with its selection flag and the possibly null
            // bitmap.
            CardKt.outlinedCard((Function0) theAction, weightedColumn2, false, cardShapeZoom, style, null, borderStroke, ComposableLambdaKt.rememberComposableLambda(-839276956, new ActionCardContent(pageZoomItem, isSelected, imageBmp), composerObj), composerObj, 100663296, 164);
        }

        // Ends the loop's replace group; the following end(true) then closes the answer row.
        composerObj.end(false);
        composerObj.end(true);
        
        long colorM = ((ColorScheme) composerObj.consume(ColorSchemeKt.localColorScheme)).onSurfaceVariant;
        TextStyle hintStyle = ((Typography) composerObj.consume(TypographyKt.localTypography)).bodySmall;
        // Hint under the answer row telling the user to tap only the choices the student really
        // ticked.
        TextKt.text("Touchez uniquement les choix réellement cochés par l’étudiant.",
                androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 0.0F, 9, 0.0F, 10, 5), colorM, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, hintStyle, composerObj, 54, 0, 65528);

        // Button action logic
        boolean cb1 = composerObj.changed(this.pageState) | composerObj.changedInstance(this.copyRecord) | composerObj.changedInstance(this.checkedPages) | composerObj.changedInstance(this.examCopy) | composerObj.changedInstance(this.pageMap) | composerObj.changedInstance(this.answerMap) | composerObj.changed(this.saveCallback);
        boolean cb2 = cb1 | composerObj.changed(this.nextState);
        boolean cb3 = cb2 | composerObj.changed(this.validationState);
        Object finalAction = composerObj.rememberedValue();
        if (cb3 || finalAction == ComposerDefaults.EMPTY) {
            // Captures the record, checked set, copy, both maps, save callback and the three
            // states; StateResetAction defines what happens on click.
            finalAction = new StateResetAction(this.copyRecord, this.checkedPages, this.examCopy, this.pageMap, this.answerMap, (x3.c_2) this.saveCallback, this.pageState, this.nextState, this.validationState);
            composerObj.updateRememberedValue(finalAction);
        }
        
        // The "Valider cette question" button is enabled only while isEnabled is true.
        AmcScreensKt.actionButton("Valider cette question", (Function0) finalAction, this.isEnabled, composerObj, 6, 0);
        // Closes the outer column opened at the start of invoke.
        composerObj.end(true);
        
        return Unit.INSTANCE;
    }
}
