/*
 * Renders one small piece of screen UI chosen by a fixed integer: icon buttons' contents, a busy
 * overlay, or single text labels, mostly in French. Each instance keeps its index, and the
 * two-argument invoke receives a Composer2 and an Integer of change bits, then runs the branch for
 * that index. Every branch follows the same pattern: decide from the change bits whether to emit;
 * if not, skip the whole group. Two branches build a vector icon on first use and store it in a
 * static field, so later calls reuse it. One branch emits a layout node by hand, and that node's
 * start and end calls must stay paired.
 */
package app.scan.ui;

import assets.HelpIcons;

import graphics.Color2;
import graphics.SolidColor;

import material3.Icon;
import material3.ProgressIndicator;

import runtime.Composer2;

// Composable lambda bodies, one per index.
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the switch branch in invoke; it is fixed for the instance's lifetime, and any value
     * outside 0 to 28, negatives included, reaches the default branch.
     */
    public final int index;

    /**
     * No range check is made here, so an unknown index is only noticed at invoke time, when it
     * silently renders the default label.
     */
    public ScreenContentLambda(int index) {
        this.index = index;
    }

    /**
     * Always returns Unit. composerObj must be a Composer2 and changedObj an Integer, or the casts
     * in the chosen branch throw ClassCastException; a null changedObj fails on unboxing with
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int index = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // flag is never reassigned, so every ternary on it reduces to whether the low two bits of
        // changed differ from 2.
        boolean flag = false;
        // Each branch repeats the cast and skip logic instead of sharing it, so a change to that
        // pattern has to be made in all thirty branches.
        switch (index) {
            case 0:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    // Both arguments come from the low bits of changed. For example, changed = 2
                    // gives (0, false), changed = 3 gives (1, true), and changed = 0 gives (0,
                    // true). Only the pattern where the low two bits equal 2 passes false as the
                    // second argument.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // The content description is the only difference from case 1. The color
                        // argument is 0L here, while cases 2 to 4 pass the theme's primary color
                        // with 4 as the last argument instead of 12.
                        Icon.render(androidx.compose.material.icons.automirrored.outlined.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE), "Retour au scanner", null, 0L, composer, 48, 12);
                    } else {
                        // When shouldExecute returns false, nothing is emitted and the composer
                        // jumps past this group, which keeps the previously emitted icon in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // Same icon source as case 0, with the shorter description "Retour". Both
                        // read the library's ArrowBack icon rather than the IconCache.arrowBack
                        // field that case 9 fills.
                        Icon.render(androidx.compose.material.icons.automirrored.outlined.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Outlined.INSTANCE), "Retour", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // The tint comes from composer.consume of LocalAppColors, cast to
                        // material3.AppColors. The value provided under that key must therefore be
                        // an AppColors, or the cast fails during composition.
                        Icon.render(androidx.compose.material.icons.outlined.ImageKt.getImage(androidx.compose.material.icons.Icons.Outlined.INSTANCE), "Importer des copies", null, ((material3.AppColors) composer.consume(material3.ContentColors.LocalAppColors)).primary, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // Uses the same primary-color lookup as case 2, with the help icon from
                        // HelpIcons and a description for accessibility.
                        Icon.render(HelpIcons.getHelpIcon(), "Aide au scan", null, ((material3.AppColors) composer.consume(material3.ContentColors.LocalAppColors)).primary, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // Builds the camera icon once and caches it.
                        vector.ImageVector imageVector = cache.IconCache.roundedCamera;
                        // The check-then-store on the static field means the path is built only
                        // while roundedCamera is null; after the first successful build every call
                        // reuses the stored ImageVector.
                        if (imageVector == null) {
                            // The builder gets the name "Rounded.Camera" and 24 for all four size
                            // values, so the path coordinates below are in a 24 by 24 space. The
                            // boolean argument is false here, unlike the true passed in case 9.
                            vector.ImageVectorBuilder imageVectorBuilder = new vector.ImageVectorBuilder("Rounded.Camera", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = vector.VectorDefaults.DefaultFillType;
                            // The path is filled with solid black. The color seen on screen is the
                            // primary color that Icon.render receives below, not this fill.
                            SolidColor solidColor = new SolidColor(graphics.Color2.Black);
                            // Six closed subpaths follow, each opened by an absolute moveTo and
                            // ended by close. Relative commands offset from the current point. For
                            // example, the first subpath goes from (13.81, 2.86) through (13.46,
                            // 2.12), (6.02, 3.98), (5.90, 4.63), (8.91, 9.85) and (9.78, 9.85),
                            // then lineToRelative(4.03, -6.99) returns exactly to the start.
                            androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = new androidx.compose.ui.graphics.vector.PathBuilder();
                            pathBuilder.moveTo(13.81F, 2.86F);
                            pathBuilder.curveToRelative(0.17F, -0.3F, 0.0F, -0.7F, -0.35F, -0.74F);
                            pathBuilder.curveToRelative(-2.62F, -0.37F, -5.3F, 0.28F, -7.44F, 1.86F);
                            pathBuilder.curveToRelative(-0.19F, 0.15F, -0.25F, 0.43F, -0.12F, 0.65F);
                            pathBuilder.lineToRelative(3.01F, 5.22F);
                            pathBuilder.curveToRelative(0.19F, 0.33F, 0.67F, 0.33F, 0.87F, 0.0F);
                            pathBuilder.lineToRelative(4.03F, -6.99F);
                            pathBuilder.close();
                            pathBuilder.moveTo(21.3F, 8.33F);
                            pathBuilder.curveToRelative(-0.98F, -2.47F, -2.92F, -4.46F, -5.35F, -5.5F);
                            pathBuilder.curveToRelative(-0.23F, -0.1F, -0.5F, 0.0F, -0.63F, 0.22F);
                            pathBuilder.lineToRelative(-3.01F, 5.21F);
                            pathBuilder.curveToRelative(-0.19F, 0.32F, 0.05F, 0.74F, 0.44F, 0.74F);
                            pathBuilder.horizontalLineToRelative(8.08F);
                            pathBuilder.curveToRelative(0.35F, 0.0F, 0.6F, -0.35F, 0.47F, -0.67F);
                            pathBuilder.close();
                            pathBuilder.moveTo(21.37F, 10.0F);
                            pathBuilder.horizontalLineToRelative(-6.2F);
                            pathBuilder.curveToRelative(-0.38F, 0.0F, -0.63F, 0.42F, -0.43F, 0.75F);
                            pathBuilder.lineTo(19.0F, 18.14F);
                            pathBuilder.curveToRelative(0.17F, 0.3F, 0.6F, 0.35F, 0.82F, 0.08F);
                            pathBuilder.curveToRelative(1.74F, -2.18F, 2.48F, -5.03F, 2.05F, -7.79F);
                            pathBuilder.curveToRelative(-0.03F, -0.25F, -0.25F, -0.43F, -0.5F, -0.43F);
                            pathBuilder.close();
                            pathBuilder.moveTo(4.18F, 5.79F);
                            pathBuilder.curveToRelative(-1.73F, 2.19F, -2.48F, 5.02F, -2.05F, 7.79F);
                            pathBuilder.curveToRelative(0.03F, 0.24F, 0.25F, 0.42F, 0.5F, 0.42F);
                            pathBuilder.horizontalLineToRelative(6.2F);
                            pathBuilder.curveToRelative(0.38F, 0.0F, 0.63F, -0.42F, 0.43F, -0.75F);
                            pathBuilder.lineTo(5.0F, 5.87F);
                            pathBuilder.curveToRelative(-0.18F, -0.3F, -0.61F, -0.35F, -0.82F, -0.08F);
                            pathBuilder.close();
                            pathBuilder.moveTo(2.7F, 15.67F);
                            pathBuilder.curveToRelative(0.98F, 2.47F, 2.92F, 4.46F, 5.35F, 5.5F);
                            pathBuilder.curveToRelative(0.23F, 0.1F, 0.5F, 0.0F, 0.63F, -0.22F);
                            pathBuilder.lineToRelative(3.01F, -5.21F);
                            pathBuilder.curveToRelative(0.19F, -0.33F, -0.05F, -0.75F, -0.43F, -0.75F);
                            pathBuilder.lineTo(3.17F, 14.99F);
                            pathBuilder.curveToRelative(-0.35F, 0.01F, -0.6F, 0.36F, -0.47F, 0.68F);
                            pathBuilder.close();
                            pathBuilder.moveTo(10.53F, 21.89F);
                            pathBuilder.curveToRelative(2.62F, 0.37F, 5.3F, -0.28F, 7.44F, -1.86F);
                            pathBuilder.curveToRelative(0.2F, -0.15F, 0.26F, -0.44F, 0.13F, -0.66F);
                            pathBuilder.lineToRelative(-3.01F, -5.22F);
                            pathBuilder.curveToRelative(-0.19F, -0.33F, -0.67F, -0.33F, -0.87F, 0.0F);
                            pathBuilder.lineToRelative(-4.04F, 6.99F);
                            pathBuilder.curveToRelative(-0.17F, 0.3F, 0.01F, 0.7F, 0.35F, 0.75F);
                            pathBuilder.close();
                            // Added as a single path only after every subpath is closed, so all
                            // six shapes share the one black fill.
                            vector.ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                            imageVector = imageVectorBuilder.build();
                            // Storing the result here is what makes later calls skip the build.
                            // Clearing this field makes the next render rebuild the icon.
                            cache.IconCache.roundedCamera = imageVector;
                        }
                        // Unlike the other icon branches, the content description is null, so this
                        // icon carries no spoken label of its own.
                        Icon.render(imageVector, null, null, ((material3.AppColors) composer.consume(material3.ContentColors.LocalAppColors)).primary, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // Inlined column layout node: progress indicator, spacer and two texts.
                        androidx.compose.foundation.layout.FillElement fillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
                        // The column's children are centered on both axes: vertically through
                        // Arrangement.Center and horizontally through CenterHorizontally.
                        layout.ColumnMeasurePolicy measurePolicy = layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.Center, ui.AlignmentCompanion.CenterHorizontally, composer, 54);
                        // The key hash, composition locals and materialized modifier are read
                        // before startReusableNode, so they describe the surrounding group rather
                        // than the new node.
                        int compositeKeyHash = composer.compoundKeyHash;
                        runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        ui.Modifier modifier = ui.ModifierFactory.materializeModifier(composer, fillElement);
                        node.ComposeUiNode.Companion.getClass();
                        node.ComposeNodeContext constructor = node.ComposeUi.Constructor;
                        // Opens the node that the composer.end(true) call at the end of this
                        // branch closes. Every child emitted in between becomes a child of this
                        // column, and removing either call unbalances the composer's groups.
                        composer.startReusableNode();
                        // On first composition the node is created from the ComposeUi constructor.
                        // On later compositions the existing node is reused, and the setters below
                        // update it.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy and the resolved composition locals are applied
                        // through setters on every pass, not just on insertion.
                        runtime.ComposeUpdater.set(composer, measurePolicy, node.ComposeUi.SetMeasurePolicy);
                        runtime.ComposeUpdater.set(composer, localMap, node.ComposeUi.SetResolvedCompositionLocals);
                        node.ComposeUiSetter compositeKeySetter = node.ComposeUi.SetCompositeKeyHash;
                        // The composite key hash is written on insertion, or when the remembered
                        // value no longer equals the current hash. When it is unchanged, the
                        // update is skipped.
                        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            composeutil.ComposeHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, compositeKeySetter);
                        }
                        // The modifier is set last among the node properties. It carries
                        // FillWholeMaxSize, so the column takes all the space its parent allows.
                        runtime.ComposeUpdater.set(composer, modifier, node.ComposeUi.SetModifier);
                        // White is shared by the progress indicator and the title. The second line
                        // uses its own color from ColorKt.Color.
                        long contentColor = graphics.Color2.White;
                        // The first child is the circular indicator, with no other argument
                        // specialized beyond the color.
                        ProgressIndicator.circular(null, contentColor, 0.0F, 0L, 0, composer, 48, 29);
                        // An 18-unit-high spacer separates the indicator from the title.
                        layout.SpacerHelper.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(ui.ModifierCompanion.INSTANCE, 18));
                        // The typography local is consumed twice: titleLarge for the title and
                        // bodyLarge for the status line. Both must be provided as
                        // material3.Typography.
                        runtime.CompositionLocal typographyLocal = material3.LocalTypography.LOCAL;
                        text.TextStyle textStyle = ((material3.Typography) composer.consume(typographyLocal)).titleLarge;
                        // The title is semi-bold in the shared white color with titleLarge style.
                        // Its trailing int arguments differ from the plain label branches because
                        // more parameters are supplied.
                        material3.Text.render("Copie captur\u00e9e", null, contentColor, 0L, font.FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                                196998, 0, 65498);
                        // The status line ends with a single ellipsis character rather than three
                        // dots.
                        material3.Text.render("Analyse en cours\u2026", null, graphics.ColorKt.Color(4292469233L), 0L, null, 0L, null, 0L, 0, false, 0,
                                0, ((material3.Typography) composer.consume(typographyLocal)).bodyLarge, composer, 390, 0, 65530);
                        // Closes the column node opened by startReusableNode. It is reached only
                        // on the executing path; the skip branch never opened a node, so it has
                        // nothing to close.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // Same help icon as case 3, but with no description and the 0L color used
                        // by cases 0 and 1, so it takes whatever tint Icon.render applies for that
                        // value.
                        Icon.render(HelpIcons.getHelpIcon(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // From here on, most branches emit a single Text with only the string set.
                        // The color is 0L, the style is null, and the ints 6, 0 and 131070 are the
                        // same in each.
                        material3.Text.render("R\u00e9ussir le scan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // A long instruction paragraph passed as one string. The literal
                        // guillemets and apostrophe are Unicode escapes, so the text renders with
                        // typographic punctuation.
                        material3.Text.render("Placez la copie \u00e0 plat, gardez les quatre rep\u00e8res noirs visibles et \u00e9vitez les ombres. Attendez l\u2019indication \u00ab Pr\u00eat \u00e0 capturer \u00bb. Activez le flash si la feuille est trop sombre.",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // Builds the back arrow icon once and caches it.
                        vector.ImageVector arrowBackIcon = cache.IconCache.arrowBack;
                        // This works like the camera cache in case 4, but uses
                        // IconCache.arrowBack. Any other code that reads that field sees
                        // the icon built here once this branch has run.
                        if (arrowBackIcon == null) {
                            // The name "AutoMirrored.Outlined.ArrowBack", the 24 by 24 size, and
                            // true for the boolean argument where case 4 passes false.
                            vector.ImageVectorBuilder imageVectorBuilder = new vector.ImageVectorBuilder("AutoMirrored.Outlined.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    true, 96);
                            int defaultFillType = vector.VectorDefaults.DefaultFillType;
                            SolidColor solidColor = new SolidColor(Color2.Black);
                            androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = new androidx.compose.ui.graphics.vector.PathBuilder();
                            // The arrow is one closed outline. From (20, 11) it goes to (7.83,
                            // 11), to (13.42, 5.41), (12, 4), (4, 12), (12, 20), (13.41, 18.59),
                            // (7.83, 13) and (20, 13), and verticalLineToRelative(-2) ends back at
                            // (20, 11).
                            pathBuilder.moveTo(20.0F, 11.0F);
                            pathBuilder.horizontalLineTo(7.83F);
                            pathBuilder.lineToRelative(5.59F, -5.59F);
                            pathBuilder.lineTo(12.0F, 4.0F);
                            pathBuilder.lineToRelative(-8.0F, 8.0F);
                            pathBuilder.lineToRelative(8.0F, 8.0F);
                            pathBuilder.lineToRelative(1.41F, -1.41F);
                            pathBuilder.lineTo(7.83F, 13.0F);
                            pathBuilder.horizontalLineTo(20.0F);
                            pathBuilder.verticalLineToRelative(-2.0F);
                            pathBuilder.close();
                            // Added after close, with the black fill. The tint is decided by the
                            // 0L color given to Icon.render.
                            vector.ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                            arrowBackIcon = imageVectorBuilder.build();
                            cache.IconCache.arrowBack = arrowBackIcon;
                        }
                        // Same description as case 1, but the icon comes from the field filled
                        // above rather than from getArrowBackIcon.
                        Icon.render(arrowBackIcon, "Retour", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // A plain label, following the same argument pattern as the other text
                        // branches.
                        material3.Text.render("Inviter un enseignant", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // Renders the same string as case 17. The two branches are independent, so
                        // changing one label does not change the other.
                        material3.Text.render("Adresse e-mail", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // A plain label with an escaped accented character, otherwise identical in
                        // form to the other text branches.
                        material3.Text.render("Rejoindre une \u00e9quipe", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // Uses a typographic apostrophe escape, like the instruction text in case
                        // 8.
                        material3.Text.render("Code d\u2019invitation", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // The minimum of 2 appears only inside this string. Nothing in this branch
                        // checks any input length.
                        material3.Text.render("Saisissez au moins 2 caract\u00e8res.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // Same string as case 22. Each is rendered on its own, so both must be
                        // edited to keep them in step.
                        material3.Text.render("Nom complet", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // Message text only; the branch renders it unconditionally whenever it
                        // executes and does not validate any address.
                        material3.Text.render("Saisissez une adresse e-mail valide.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // Duplicate of the case 11 label, emitted by its own instance index.
                        material3.Text.render("Adresse e-mail", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // A plain label emitted with the shared default arguments.
                        material3.Text.render("Mot de passe", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // Identical text to case 27. Both render the same mismatch message from
                        // separate indices.
                        material3.Text.render("Les mots de passe ne correspondent pas.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // A plain label for a confirmation field, with the same arguments as the
                        // others.
                        material3.Text.render("Confirmer le mot de passe", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // A plain label, the same form as the surrounding branches.
                        material3.Text.render("Modifier le profil", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // Duplicate of the case 15 label under a different index.
                        material3.Text.render("Nom complet", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // A plain label emitted with the shared default arguments.
                        material3.Text.render("Changer le mot de passe", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // A plain label, the same form as the surrounding branches.
                        material3.Text.render("Mot de passe actuel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // A plain label, the same form as the surrounding branches.
                        material3.Text.render("Nouveau mot de passe", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // The value 10 exists only in this displayed text; nothing here enforces a
                        // length.
                        material3.Text.render("10 caract\u00e8res minimum", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // Same message as case 19, rendered independently.
                        material3.Text.render("Les mots de passe ne correspondent pas.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // A plain label, the last explicitly numbered case.
                        material3.Text.render("Confirmation", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for index 29 and for every value not matched above, including
                    // negative ones. Any unexpected index therefore shows this label instead of
                    // failing.
                    Composer2 composer = (Composer2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // Uses the same default arguments as the other text labels, so the look
                        // comes entirely from the surrounding theme.
                        material3.Text.render("Historique des paiements", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                6, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
