/*
 * Dispatches on a fixed kind to one of thirty small composable bodies, each run with a layout
 * scope, a Composer and an integer flag word passed as three untyped arguments. Most kinds draw
 * one French label inside a Column-scoped button body, or skip the group when told not to draw.
 * Kinds 24 and 28 instead drive the composer directly to build a Row node inside a card, with a
 * Divider followed by status text. That manual node code must keep a strict order per node:
 * startReusableNode, create or reuse the node, set the measure policy, locals, key hash and
 * modifier, emit the children, then end.
 */
package app.review;

import A.ComposeHelper;
import F0.Divider;
import F0.Text;
import I0.ComposeUpdater;
import I0.Composer;
import I0.CompositionLocalMap;
import I1.FontStyle;
import kotlin.Unit;
import p0.Arrangement;
import p0.BoxScope;
import p0.ColumnLayout;
import p0.ColumnMeasurePolicy;
import p0.ColumnScope;
import p0.MeasurePolicy;
import p0.RowLayout;
import t1.ComposeNodeContext;
import t1.ComposeUiSetter;
import t1.NodeConstructor;
import U0.AlignmentCompanion;
import U0.Modifier;
import U0.ModifierCompanion;
import U0.ModifierFactory;
import U0.VerticalAlignment;
import x3.CardContent;
import kotlin.jvm.internal.Intrinsics;

/**
 * The only state is kind, so an instance always renders the same content. Any kind outside 0 to
 * 28, negatives included, falls to the default branch and draws the list-selection label.
 */
public final class Action implements CardContent {
    /**
     * Set once by the caller at construction and never changed; it alone picks the branch in
     * invoke, so two instances with the same kind produce identical output.
     */
    public final int kind;

    public Action(int kind) {
        this.kind = kind;
    }

    /**
     * obj is the receiver scope, obj2 the Composer and obj3 a boxed Integer flag word. A scope of
     * the wrong type throws ClassCastException, and a null obj3 throws NullPointerException on
     * unboxing. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case casts, checks and returns on its own, so nothing falls through between cases.
        // Adding a kind means adding a full case with its own cast, null check, draw branch and
        // skip branch.
        switch (this.kind) {
            case 0:
                // Cases 0 to 23, 25 to 27 and the default expect a ColumnScope here. Only 24 and
                // 28 expect a BoxScope, so the caller must pair each kind with the matching scope
                // type or the cast fails.
                ColumnScope TextButton = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The string is the receiver name handed to the null check. Apart from this check,
                // the plain label cases never use the scope.
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The second argument is false only when bit 16 is set and bit 1 is clear. A flag
                // word of 16 gives 16 & 17 = 16, so false; 17 gives 17, so true; 0 gives 0, so
                // true. The low bit alone is passed as the first argument.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Only the label is supplied. Every other styling argument is null or zero, so
                    // the text takes whatever defaults Text.draw gives those values. The plain
                    // cases below repeat this call with only the label changed.
                    Text.draw("Plus tard", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // When nothing is drawn, the composer is moved to the end of this body's group
                    // instead of being left inside it.
                    composer.skipToGroupEnd();
                }
                // The result carries no data; callers rely only on the side effects on the
                // composer.
                return Unit.INSTANCE;
            case 1:
                ColumnScope OutlinedButton = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Same shape as case 0, with an OutlinedButton receiver name in the null check
                    // and a different label.
                    Text.draw("CSV", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope OutlinedButton2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Kinds 2 and 23 draw the same label through separate cases, so editing one
                    // leaves the other unchanged.
                    Text.draw("Exporter", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ColumnScope Button = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Longest of the plain labels. Text.draw receives it with no width or overflow
                    // arguments set, so its layout depends on the button's defaults.
                    Text.draw("Enregistrer l’identité", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ColumnScope OutlinedButton3 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Précédente is drawn by kinds 4, 7 and 27 through three separate cases. A
                    // wording change must be made in each kind that should follow it.
                    Text.draw("Précédente", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ColumnScope OutlinedButton4 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton4, "$this$OutlinedButton");
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // The label keeps the upper-case AMC exactly as written; nothing here
                    // transforms the string.
                    Text.draw("Zoom AMC", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ColumnScope OutlinedButton5 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton5, "$this$OutlinedButton");
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Suivante is drawn by kinds 6 and 8, each through its own case.
                    Text.draw("Suivante", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ColumnScope OutlinedButton6 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton6, "$this$OutlinedButton");
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    Text.draw("Précédente", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ColumnScope OutlinedButton7 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton7, "$this$OutlinedButton");
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    Text.draw("Suivante", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ColumnScope Button2 = (ColumnScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Button2, "$this$Button");
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Paired with kind 3's label. Both use the Button receiver name, unlike the
                    // outlined and text variants around them.
                    Text.draw("Enregistrer la recorrection", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ColumnScope TextButton2 = (ColumnScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // TextButton body. The receiver name differs from the Button cases, but the
                    // drawing call is identical.
                    Text.draw("Ignorer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ColumnScope Button3 = (ColumnScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Button3, "$this$Button");
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    Text.draw("Résoudre", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ColumnScope OutlinedButton8 = (ColumnScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton8, "$this$OutlinedButton");
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Kinds 11, 12 and 13 are independent of one another; this case shares only
                    // the call shape with its neighbours.
                    Text.draw("Rouvrir", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                ColumnScope Button4 = (ColumnScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Button4, "$this$Button");
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    Text.draw("Confirmer la résolution", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ColumnScope TextButton3 = (ColumnScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Annuler is drawn by kinds 14, 17, 19, 21, 22 and 26, each a separate case
                    // with identical code.
                    Text.draw("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                ColumnScope Button5 = (ColumnScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Button5, "$this$Button");
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Button body like kinds 3, 9, 11 and 13; only the label distinguishes it.
                    Text.draw("Partager", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ColumnScope TextButton4 = (ColumnScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Confirmer is a TextButton body here, while kind 13's confirmation label uses
                    // the Button receiver name.
                    Text.draw("Confirmer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                ColumnScope TextButton5 = (ColumnScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    Text.draw("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ColumnScope TextButton6 = (ColumnScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // The label contains its own capital À and is passed through unchanged.
                    Text.draw("Ouvrir À vérifier", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                ColumnScope TextButton7 = (ColumnScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    Text.draw("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                ColumnScope TextButton8 = (ColumnScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // This is the only plain case that passes a colour, AmcScreensKt.DangerColor,
                    // in the third position. Its two trailing integers, 390 and 131066, also
                    // differ from the 6 and 131070 used by the uncoloured labels. Compare against
                    // this call when adding an argument to a label.
                    Text.draw("Supprimer définitivement", null, AmcScreensKt.DangerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 390, 0, 131066);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                ColumnScope TextButton9 = (ColumnScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    Text.draw("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                ColumnScope TextButton10 = (ColumnScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    Text.draw("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                ColumnScope OutlinedButton9 = (ColumnScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton9, "$this$OutlinedButton");
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    // Identical to kind 2. A change to one does not reach the other.
                    Text.draw("Exporter", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                // Card bodies receive a BoxScope. The scope is only null-checked. The content is a
                // Row node whose children are a Divider and a nested Column node holding two
                // texts.
                BoxScope Card = (BoxScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // Every modifier in this body is built from this one companion: the row's, the
                    // divider's and the nested column's.
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier paddingModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 20);
                    // Row children are centred vertically, so the divider and the text column line
                    // up along their middles.
                    VerticalAlignment centerVertically = AlignmentCompanion.CenterVertically;
                    // Row node: indicator followed by a column of two texts
                    MeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangement.Start, centerVertically, composer25, 48);
                    // The key hash, the composition locals and the materialized modifier are all
                    // read before the node is started. They are applied only after the node
                    // exists.
                    int currentCompositeKeyHash2 = composer25.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap2 = composer25.getCurrentCompositionLocalMap();
                    Modifier materializeModifier2 = ModifierFactory.materialize(composer25, paddingModifier);
                    NodeConstructor constructor2 = ComposeNodeContext.Constructor;
                    // On first composition the composer is inserting, so a fresh node is built
                    // from the constructor. On later passes useNode takes the existing node, and
                    // the setters below then run on either path.
                    composer25.startReusableNode();
                    if (composer25.inserting) {
                        composer25.createNode(constructor2);
                    } else {
                        composer25.useNode();
                    }
                    ComposeUiSetter setMeasurePolicy = ComposeNodeContext.SetMeasurePolicy;
                    // The setters are held in locals because the nested column below reuses the
                    // same measure-policy, locals, key-hash and modifier setters.
                    ComposeUpdater.set(composer25, rowMeasurePolicy, setMeasurePolicy);
                    ComposeUiSetter setResolvedCompositionLocals = ComposeNodeContext.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer25, currentCompositionLocalMap2, setResolvedCompositionLocals);
                    ComposeUiSetter setCompositeKeyHash2 = ComposeNodeContext.SetCompositeKeyHash;
                    // The hash is written only when inserting or when the remembered value
                    // differs. On a recomposition with 42 remembered and 42 current, areEqual is
                    // true and the write is skipped. A change to 43 triggers it.
                    if (composer25.inserting || !Intrinsics.areEqual(composer25.rememberedValue(), currentCompositeKeyHash2)) {
                        ComposeHelper.setCompositeKeyHash(currentCompositeKeyHash2, composer25, currentCompositeKeyHash2, setCompositeKeyHash2);
                    }
                    ComposeUiSetter setModifier = ComposeNodeContext.SetModifier;
                    ComposeUpdater.set(composer25, materializeModifier2, setModifier);
                    // The Divider is the row's first child, so it comes before the column. Its
                    // modifier is built from the companion and 28.
                    Divider.draw(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 28), 0L, 3, 0L, 0, composer25, 390, 26);
                    // Built from the companion with 14 in the first and last numeric positions and
                    // zeros between. It is attached to the nested column node, not to the texts
                    // inside it.
                    Modifier columnModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 14, 0.0F, 0.0F, 0.0F, 14);
                    // Nested column node holding the title and the subtitle
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer25, 0);
                    // The column node repeats the row's sequence. The hash and locals are read
                    // again here, now inside the row, rather than reusing the row's captured
                    // values. constructor2 and the row's setters are reused.
                    int currentCompositeKeyHash3 = composer25.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap3 = composer25.getCurrentCompositionLocalMap();
                    Modifier materializeModifier3 = ModifierFactory.materialize(composer25, columnModifier);
                    composer25.startReusableNode();
                    if (composer25.inserting) {
                        composer25.createNode(constructor2);
                    } else {
                        composer25.useNode();
                    }
                    // Top arrangement with Start alignment stacks the title above the subtitle,
                    // both against the start edge.
                    ComposeUpdater.set(composer25, columnMeasurePolicy, setMeasurePolicy);
                    ComposeUpdater.set(composer25, currentCompositionLocalMap3, setResolvedCompositionLocals);
                    if (composer25.inserting || !Intrinsics.areEqual(composer25.rememberedValue(), currentCompositeKeyHash3)) {
                        ComposeHelper.setCompositeKeyHash(currentCompositeKeyHash3, composer25, currentCompositeKeyHash3, setCompositeKeyHash2);
                    }
                    ComposeUpdater.set(composer25, materializeModifier3, setModifier);
                    // Title line, coloured with AmcScreensKt.ErrorColor and drawn with
                    // FontStyle.EMPHASIZED. Its trailing integers differ from those of the plain
                    // label calls.
                    Text.draw("Analyse du paquet…", null, AmcScreensKt.ErrorColor, 0L, FontStyle.EMPHASIZED, 0L, null, 0L, 0, false, 0, 0, null, composer25, 196998, 0, 131034);
                    // Second child of the column, so it is laid out under the title.
                    Text.draw("Validation des exemplaires et du barème AMC", null, AmcScreensKt.subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 390, 0, 131066);
                    // The two ends close the nodes in reverse order, column first and then row.
                    // Their count must equal the two startReusableNode calls above, or the node
                    // nesting is left unbalanced.
                    composer25.end(true);
                    composer25.end(true);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                ColumnScope Button6 = (ColumnScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Button6, "$this$Button");
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    Text.draw("Importer et créer la session", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                ColumnScope TextButton11 = (ColumnScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    Text.draw("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                ColumnScope OutlinedButton10 = (ColumnScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton10, "$this$OutlinedButton");
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    Text.draw("Précédente", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                // Lighter variant of kind 24: one Row node whose children are a Divider and a
                // single text, with no nested column.
                BoxScope Card2 = (BoxScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Card2, "$this$Card");
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    Modifier paddingModifier2 = androidx.compose.foundation.layout.a_2.j(modifierCompanion2, 20);
                    VerticalAlignment centerVertically2 = AlignmentCompanion.CenterVertically;
                    // Row node: indicator followed by a single text
                    MeasurePolicy rowMeasurePolicy2 = RowLayout.measurePolicy(Arrangement.Start, centerVertically2, composer29, 48);
                    int currentCompositeKeyHash4 = composer29.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap4 = composer29.getCurrentCompositionLocalMap();
                    Modifier materializeModifier4 = ModifierFactory.materialize(composer29, paddingModifier2);
                    NodeConstructor constructor4 = ComposeNodeContext.Constructor;
                    // Same create-or-reuse step as kind 24. It is the only node this case opens.
                    composer29.startReusableNode();
                    if (composer29.inserting) {
                        composer29.createNode(constructor4);
                    } else {
                        composer29.useNode();
                    }
                    // The setters are read straight from ComposeNodeContext because no second node
                    // needs them.
                    ComposeUpdater.set(composer29, rowMeasurePolicy2, ComposeNodeContext.SetMeasurePolicy);
                    ComposeUpdater.set(composer29, currentCompositionLocalMap4, ComposeNodeContext.SetResolvedCompositionLocals);
                    ComposeUiSetter setCompositeKeyHash4 = ComposeNodeContext.SetCompositeKeyHash;
                    // Same write-only-on-change rule as kind 24. An unchanged hash on
                    // recomposition skips the write.
                    if (composer29.inserting || !Intrinsics.areEqual(composer29.rememberedValue(), currentCompositeKeyHash4)) {
                        ComposeHelper.setCompositeKeyHash(currentCompositeKeyHash4, composer29, currentCompositeKeyHash4, setCompositeKeyHash4);
                    }
                    ComposeUpdater.set(composer29, materializeModifier4, ComposeNodeContext.SetModifier);
                    // Same divider call as kind 24, so both cards begin with the same leading
                    // element.
                    Divider.draw(androidx.compose.foundation.layout.c_2.k(modifierCompanion2, 28), 0L, 3, 0L, 0, composer29, 390, 26);
                    long errorColor = AmcScreensKt.ErrorColor;
                    FontStyle emphasized = FontStyle.EMPHASIZED;
                    // The modifier that kind 24 puts on its column node is applied here to the
                    // text itself. Colour and style come from the two locals above, and the
                    // trailing integers differ from kind 24's title call.
                    Text.draw("Lecture de la liste…", androidx.compose.foundation.layout.a_2.m(modifierCompanion2, 14, 0.0F, 0.0F, 0.0F, 14), errorColor, 0L, emphasized, 0L, null, 0L, 0, false, 0, 0, null, composer29, 197046, 0, 131032);
                    // A single end matches the single startReusableNode opened earlier in this
                    // case.
                    composer29.end(true);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for kind 29 and for every value not listed above.
                ColumnScope Button7 = (ColumnScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Button7, "$this$Button");
                if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 17) != 16)) {
                    Text.draw("Utiliser cette liste", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 131070);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
