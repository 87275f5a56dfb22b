/*
 * Renders one of twelve small Compose bodies for cards and buttons, picked by the caseId fixed at
 * construction, while payload and extra carry the data that body needs. invoke casts payload and
 * extra to the types its case expects and casts its first argument to the receiving scope. It
 * reads the composer from the second argument and the changed flags from the third, then either
 * skips the group or emits nodes and text through the composer. Most cases open a layout node,
 * fill it with Text, Icon, divider or info-row calls and close it with end(true), so every start
 * must keep a matching end. Case 0 forwards to a callback, case 10 delegates to showTitledCard,
 * and case 8 fills and then reuses a lazily built icon held in OutlinedIcons.verified.
 */
package app.ui.dashboard;

import amc.reader.AmcPageDetection;
import amc.reader.CaptureAnalysis;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.account.AccountDevice;

import app.backup.AuditEventEntity;
import app.backup.ScanDiagnosticEntity;

import app.exam.CorrectedCopy;
import app.exam.ExamSession;

import app.interop.AndroidUtilsKt;

import app.manifest.AmcSubject;

import app.scan.ScanHelpers;

import androidx.compose.ui.graphics.vector.PathBuilder;

import app.sqlcipher.DigitSanitizer;

import checks.InlineChecks;

import collections.CollectionHelpers;

import kotlin.coroutines.CoroutineContext;

import kotlin.Triple;
import kotlin.Unit;

import draw.ClipHelper;

import font.FontStyle;

import kotlin.jvm.functions.Function1;
import functions.CardContent;

import graphics.Color2;
import graphics.Shapes;
import graphics.SolidColor;

import handlers.CallbackInvoker;

import helpers.ComposeHelper;

import icons.OutlinedIcons;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.HorizontalArrangement;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowScope;
import layout.SpacedArrangement;
import layout.SpacerHelper;

import material.AppColors;
import material.ContentColors;
import material.Dividers;
import material.Icon;
import material.LocalTypography;
import material.Text;
import material.Typography;

import measure.MeasurePolicy;

import node.ComposeNodeContext;
import node.ComposeUi;
import node.ComposeUiNode;
import node.ComposeUiSetter;

import kotlin.text.Regex;

import runtime.Applier;
import runtime.ComposeUpdater;
import runtime.Composer2;
import runtime.ComposerConstants;
import runtime.CompositionLocal;
import runtime.MutableState;
import runtime.StateValue;

import app.review.AmcScreensKt;

import shape.CornerShapes;

import strings.Strings;

import style.TextAlignment;

import text.TextStyle;

import ui.AlignmentCompanion;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.VerticalAlignment;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.MoveTo;
import vector.PathNodes;
import vector.RelativeLineTo;
import vector.VectorDefaults;

/**
 * Composable content of several cards and buttons; {@code caseId} selects which body is rendered.
 */
public final class ResultCardRenderer implements CardContent {
    /**
     * Selects the body that invoke renders. Values 0 to 10 have explicit branches. Every other
     * value, including negatives, falls to the default branch, which expects an AccountDevice and
     * a String-valued state.
     */
    public final int caseId;
    /**
     * First data value, whose type depends on caseId: a Triple for case 1, an ArrayList of audit
     * events for case 4, an AppColors for case 8, and a String for case 10. invoke casts it
     * without any check, so a mismatched type throws ClassCastException only when that body runs.
     */
    public final Object payload;
    /**
     * Second data value, paired with payload. It is usually the colour set, or a MutableState read
     * to pick a label. For case 10 it must be a String.
     */
    public final Object extra;

    /**
     * Stores the three values unchanged. Nothing is validated here; type errors appear later, when
     * invoke casts them.
     */
    public ResultCardRenderer(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.payload = obj;
        this.extra = obj2;
    }

    /**
     * Dispatches on caseId. Apart from case 0, obj is the scope receiver, obj2 is the Composer2
     * and obj3 is an Integer of changed flags. Every branch returns Unit.INSTANCE, whether it drew
     * content or skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared starting modifier for cases 2, 3 and 9. Case 3 materializes it unchanged, so its
        // column carries no extra modifiers.
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.extra;
        Object obj5 = this.payload;
        switch (this.caseId) {
            case 0:
                // Case 0 ignores obj and obj2 and treats obj3 as a CoroutineContext, not as
                // changed flags. It hands payload over as the callback and extra as its argument.
                CallbackInvoker.invoke((Function1) obj5, obj4, (CoroutineContext) obj3);
                return unit;
            case 1: {
                Triple calibration = (Triple) obj5;
                AppColors appColors = (AppColors) obj4;
                // The receiver must be a ColumnScope. If another scope is passed, the cast throws
                // before the null check runs.
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$Card");
                Composer2 composer2 = (Composer2) obj2;
                // The two masks together equal flags & 17. For example, flags 16 give 16, so the
                // second argument to shouldExecute is false, while 17 or 0 give true. When
                // shouldExecute returns false, the whole group is skipped and nothing is emitted.
                int intValue = (((Integer) obj3).intValue() & 1) | (((Integer) obj3).intValue() & 17);
                if (!composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Returns before any node is started, so no end call is owed on this path.
                    composer2.skipToGroupEnd();
                    return unit;
                }
                ModifierCompanion companion3 = ModifierCompanion.INSTANCE;
                Modifier modifier = androidx.compose.foundation.layout.a_2.j(companion3, 15);
                // Column node for the card body, with children stacked from the top and aligned to
                // the start.
                ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top,
                        AlignmentCompanion.start, composer2, 0);
                // The key hash and the current local map are captured before startReusableNode, so
                // that they describe this call site when they are written into the node below.
                int keyHash = composer2.compoundKeyHash;
                Applier localMap = composer2.currentLocalMap();
                Modifier materialized = ModifierFactory.materialize(composer2, modifier);
                ComposeNodeContext nodeFactory = ComposeUi.constructor;
                // While inserting, a fresh node is created from ComposeUi.constructor; otherwise
                // the existing node is reused. Either way, the composer2.end(true) at the end of
                // the case closes it.
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                // The measure policy and the resolved locals are pushed on every pass that is not
                // skipped. ComposeUpdater.set receives the setter to apply to the node.
                ComposeUpdater.set(composer2, measurePolicy, ComposeUi.setMeasurePolicy);
                ComposeUpdater.set(composer2, localMap, ComposeUi.setResolvedLocals);
                ComposeUiSetter keyHashSetter = ComposeUi.setCompositeKeyHash;
                // The composite key hash is written only when inserting, or when the remembered
                // value differs from keyHash. An unchanged node therefore skips the write.
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeHelper.applyCompositeKeyHash(keyHash, composer2, keyHash, keyHashSetter);
                }
                // The materialized modifier is applied after the policy, the locals and the key
                // hash, and before any children are emitted.
                ComposeUpdater.set(composer2, materialized, ComposeUi.setModifier);
                FontStyle fontStyle = FontStyle.semiBold;
                // Fixed heading in semi-bold above the two calibration lines.
                Text.render("Calibrage assisté", null, 0L, 0L, fontStyle, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196614, 0, 131038);
                String str2 = (String) calibration.getFirst();
                // calibration.third must be a Boolean: true draws the title in the secondary
                // colour and false in the primary colour. first and second must be Strings, used
                // for the title line and the detail line.
                long j = ((Boolean) calibration.getThird()).booleanValue() ? appColors.secondary : appColors.primary;
                CompositionLocal localTypography = LocalTypography.local;
                TextStyle titleStyle = ((Typography) composer2.consume(localTypography)).titleMedium;
                // The same top offset of 4 is applied to both lines under the heading.
                float spacing = 4;
                Text.render(str2, androidx.compose.foundation.layout.a_2.m(companion3, 0.0f, spacing, 0.0f, 0.0f, 13), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 48, 0, 65528);
                String str3 = (String) calibration.getSecond();
                long mutedColor = appColors.onSurfaceVariant;
                TextStyle bodyStyle = ((Typography) composer2.consume(localTypography)).bodySmall;
                Text.render(str3, androidx.compose.foundation.layout.a_2.m(companion3, 0.0f, spacing, 0.0f, 0.0f, 13), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 48, 0, 65528);
                // Closes the column node opened above. Leaving this out would leave the composer's
                // node stack unbalanced for the caller.
                composer2.end(true);
                return unit;
            }
            case 2: {
                // Both the analysis and the detection may be null in this case. Each read below
                // falls back to 0, so both lines still render.
                CaptureAnalysis detectPage = (CaptureAnalysis) obj5;
                AmcPageDetection amcPageDetection = (AmcPageDetection) obj4;
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$Card");
                Composer2 composer22 = (Composer2) obj2;
                int intValue2 = (((Integer) obj3).intValue() & 1) | (((Integer) obj3).intValue() & 17);
                if (!composer22.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer22.skipToGroupEnd();
                    return unit;
                }
                Modifier modifier_j2 = androidx.compose.foundation.layout.a_2.j(companion, 14);
                HorizontalArrangement startArrangement = Arrangement.start;
                ColumnMeasurePolicy measurePolicy2 = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(5),
                        AlignmentCompanion.start, composer22, 6);
                int i2 = composer22.compoundKeyHash;
                Applier localMap2 = composer22.currentLocalMap();
                Modifier materialized2 = ModifierFactory.materialize(composer22, modifier_j2);
                ComposeNodeContext nodeFactory2 = ComposeUi.constructor;
                composer22.startReusableNode();
                if (composer22.inserting) {
                    composer22.createNode(nodeFactory2);
                } else {
                    composer22.useNode();
                }
                ComposeUpdater.set(composer22, measurePolicy2, ComposeUi.setMeasurePolicy);
                ComposeUpdater.set(composer22, localMap2, ComposeUi.setResolvedLocals);
                ComposeUiSetter keyHashSetter2 = ComposeUi.setCompositeKeyHash;
                if (composer22.inserting || !Intrinsics.areEqual(composer22.rememberedValue(), Integer.valueOf(i2))) {
                    ComposeHelper.applyCompositeKeyHash(i2, composer22, i2, keyHashSetter2);
                }
                ComposeUpdater.set(composer22, materialized2, ComposeUi.setModifier);
                // Joins the two integers with the two label fragments into one line. A null
                // analysis shows 0 for both brightness and sharpness.
                String strI = ComposeHelper.concat(detectPage != null ? detectPage.brightness : 0, detectPage != null ? detectPage.sharpness : 0, "Luminosité ", "/255 · netteté ");
                CompositionLocal localTypography2 = LocalTypography.local;
                Text.render(strI, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer22.consume(localTypography2)).bodySmall, composer22, 0, 0, 65534);
                List markers;
                int markerCount;
                // markers can be null even when the detection exists. Both that case and a null
                // detection count as 0 markers.
                if (amcPageDetection != null && (markers = amcPageDetection.markers) != null) {
                    markerCount = markers.size();
                } else {
                    markerCount = 0;
                }
                // Confidence is scaled to a percentage and truncated by the int cast. For example,
                // 0.876 becomes 87.6 and then 87. A null detection shows 0.
                Text.render(markerCount + " repères · confiance " + ((int) ((amcPageDetection != null ? amcPageDetection.confidence : 0.0f) * 100)) + " %", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer22.consume(localTypography2)).bodySmall, composer22, 0, 0, 65534);
                composer22.end(true);
                return unit;
            }
            case 3: {
                // Case 3 reads the subject's fields directly, so payload must not be null here.
                AmcSubject amcSubject = (AmcSubject) obj5;
                AppColors appColors2 = (AppColors) obj4;
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$Card");
                Composer2 composer = (Composer2) obj2;
                int intValue = (((Integer) obj3).intValue() & 1) | (((Integer) obj3).intValue() & 17);
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top,
                        AlignmentCompanion.start, composer, 0);
                int keyHash = composer.compoundKeyHash;
                Applier localMap = composer.currentLocalMap();
                // The plain companion is materialized, so this column has no added modifiers.
                Modifier materialized = ModifierFactory.materialize(composer, companion);
                ComposeNodeContext nodeFactory = ComposeUi.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, measurePolicy, ComposeUi.setMeasurePolicy);
                ComposeUpdater.set(composer, localMap, ComposeUi.setResolvedLocals);
                ComposeUiSetter keyHashSetter = ComposeUi.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeHelper.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }
                ComposeUpdater.set(composer, materialized, ComposeUi.setModifier);
                String version = amcSubject.amcVersion;
                // A null version is replaced by the phrase for an unspecified version. Otherwise
                // the version follows the AMC prefix and comes before the valid-manifest suffix.
                AmcScreensKt.InfoBlock("Structure reconnue",
                        Strings.concat("AMC ", version == null ? "version non pr\u00e9cis\u00e9e" : version,
                                " \u00b7 manifeste valide"), "Pr\u00eat", composer, 390);
                // Horizontal dividers in the outline colour separate the three info rows.
                Dividers.horizontal(null, 0.0f, appColors2.outline, composer, 0, 3);
                AmcScreensKt.InfoBlock("Exemplaires", "Variantes et permutations reconnues",
                        String.valueOf(amcSubject.exemplarCount), composer, 54);
                Dividers.horizontal(null, 0.0f, appColors2.outline, composer, 0, 3);
                // Largest number of entries among the scale maps, or null when there are none.
                Iterator iterator = ((Iterable) amcSubject.questions.values()).iterator();
                Integer maxCount;
                if (!iterator.hasNext()) {
                    maxCount = null;
                } else {
                    // Starts from the size of the first map and keeps the larger value on each
                    // later map. For example, sizes 3, 5 and 2 give 5.
                    maxCount = ((Map) iterator.next()).size();
                    while (iterator.hasNext()) {
                        Integer nextCount = ((Map) iterator.next()).size();
                        if (maxCount.compareTo(nextCount) < 0) {
                            maxCount = nextCount;
                        }
                    }
                }
                String countText;
                if (maxCount == null) {
                    // When the scales map is empty, an em dash is shown instead of a count.
                    countText = "\u2014";
                } else {
                    countText = String.valueOf(maxCount.intValue());
                }
                AmcScreensKt.InfoBlock("Questions et bar\u00e8mes", "Questions simples, multiples et p\u00e9nalit\u00e9s",
                        countText, composer, 54);
                composer.end(true);
                return unit;
            }
            case 4: {
                // Each audit event becomes one row: a rounded badge holding a symbol, then a
                // weighted column holding the description, the action and entity summary, and the
                // formatted date. No outer node is opened, so the rows go straight into the card's
                // column.
                ArrayList arrayList = (ArrayList) obj5;
                AppColors appColors3 = (AppColors) obj4;
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$Card");
                Composer2 composer = (Composer2) obj2;
                int intValue = (((Integer) obj3).intValue() & 1) | (((Integer) obj3).intValue() & 17);
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                int size = arrayList.size();
                int index = 0;
                int position = 0;
                // position walks the list while index counts items for the divider rule. Both
                // advance by one per item.
                while (position < size) {
                    Object item = arrayList.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // index can only become negative after an int overflow past Integer.MAX_VALUE
                    // items. That case is routed to CollectionHelpers.throwIndexOverflow.
                    if (index < 0) {
                        CollectionHelpers.throwIndexOverflow();
                        throw null;
                    }
                    AuditEventEntity event = (AuditEventEntity) item;
                    long timestamp = event.createdAt;
                    String action = event.action;
                    // The formatted date is remembered at this slot and recomputed only when the
                    // timestamp changed or nothing is stored yet. This avoids creating a new
                    // formatter on every pass.
                    boolean timestampChanged = composer.changed(timestamp);
                    Object remembered = composer.rememberedValue();
                    if (timestampChanged || remembered == ComposerConstants.EMPTY) {
                        // Uses the device's default locale and shows day, month and year, then the
                        // time on a 24-hour clock with seconds.
                        remembered = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                                .format(new Date(event.createdAt));
                        composer.updateRememberedValue(remembered);
                    }
                    String formattedDate = (String) remembered;
                    // A divider comes before every row except the first. The two replace-group
                    // keys keep the branch with a divider and the branch without one apart, and
                    // each is closed by the end(false) that follows.
                    if (index > 0) {
                        composer.startReplaceGroup(-115071704);
                        Dividers.horizontal(null, 0.0f, appColors3.outline, composer, 0, 3);
                    } else {
                        composer.startReplaceGroup(727783875);
                    }
                    composer.end(false);
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a,
                            14);
                    VerticalAlignment topAlignment = AlignmentCompanion.top;
                    // Row children are aligned to the top, so a multi-line text column does not
                    // recentre the badge.
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, topAlignment, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    Applier rowLocalMap = composer.currentLocalMap();
                    Modifier rowMaterialized = ModifierFactory.materialize(composer, rowModifier);
                    ComposeNodeContext nodeFactory = ComposeUi.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters are held in locals so that the badge box and the text column
                    // below reuse them.
                    ComposeUiSetter setMeasurePolicy = ComposeUi.setMeasurePolicy;
                    ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeUiSetter setResolvedLocals = ComposeUi.setResolvedLocals;
                    ComposeUpdater.set(composer, rowLocalMap, setResolvedLocals);
                    ComposeUiSetter setCompositeKeyHash = ComposeUi.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        ComposeHelper.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                    }
                    ComposeUiSetter setModifier = ComposeUi.setModifier;
                    ComposeUpdater.set(composer, rowMaterialized, setModifier);
                    ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
                    // The badge is a box clipped to rounded corners of 12 and filled with
                    // primaryContainer, with its content centred.
                    Modifier boxModifier = androidx.compose.foundation.a_2.b(ClipHelper.clip(androidx.compose.foundation.layout.c_2.k(companion2,
                            38), CornerShapes.rounded(12)), appColors3.primaryContainer, Shapes.rectangle);
                    MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.center, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    Applier boxLocalMap = composer.currentLocalMap();
                    Modifier boxMaterialized = ModifierFactory.materialize(composer, boxModifier);
                    // Nested node for the badge. It is opened inside the row and closed by the
                    // end(true) right after its symbol.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                    ComposeUpdater.set(composer, boxLocalMap, setResolvedLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        ComposeHelper.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                    }
                    ComposeUpdater.set(composer, boxMaterialized, setModifier);
                    Locale locale = Locale.ROOT;
                    // One-character symbol shown in the badge for the action.
                    String upperAction = action.toUpperCase(locale);
                    String symbol;
                    switch (upperAction) {
                        case "IMPORT":
                            symbol = "+";
                            break;
                        case "REOPEN":
                            symbol = "\u21bb";
                            break;
                        case "CLOSE":
                            symbol = "\u2713";
                            break;
                        case "RESTORE":
                            symbol = "+";
                            break;
                        case "CREATE":
                            symbol = "+";
                            break;
                        case "DELETE":
                            symbol = "\u2212";
                            break;
                        case "EXPORT":
                            symbol = "\u2197";
                            break;
                        default:
                            symbol = "\u2022";
                            break;
                    }
                    // The symbol is drawn in bold, in the primary colour.
                    Text.render(symbol, null, appColors3.primary, 0L, FontStyle.bold, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 196608, 0, 131034);
                    // Closes only the badge box. The row stays open for the text column.
                    composer.end(true);
                    if (!(1.0F > 0.0)) {
                        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true gives this column the width of the row that is left
                    // after the badge.
                    Modifier columnModifier = androidx.compose.foundation.layout.a_2.m(new LayoutWeightElement(1.0F, true),
                            11, 0.0F, 0.0F, 0.0F, 14);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top,
                            AlignmentCompanion.start, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    Applier columnLocalMap = composer.currentLocalMap();
                    Modifier columnMaterialized = ModifierFactory.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeUpdater.set(composer, columnLocalMap, setResolvedLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        ComposeHelper.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                    }
                    ComposeUpdater.set(composer, columnMaterialized, setModifier);
                    Regex pattern = DigitSanitizer.digitPattern;
                    // A null description from DigitSanitizer.sanitize (of the event's summary)
                    // becomes an empty string, so Text always receives a value.
                    String description = DigitSanitizer.sanitize(event.summary);
                    if (description == null) {
                        description = "";
                    }
                    Text.render(description, null, 0L, 0L, FontStyle.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            196608, 0, 131038);
                    // This switch covers more actions than the symbol switch. RENAME, UPDATE,
                    // DECISION, REGRADE and MIGRATION therefore get their own label but only the
                    // bullet symbol. Unlisted actions fall back to the generic operation label.
                    String upperAction2 = action.toUpperCase(locale);
                    String actionLabel;
                    switch (upperAction2) {
                        case "IMPORT":
                            actionLabel = "Import";
                            break;
                        case "RENAME":
                            actionLabel = "Renommage";
                            break;
                        case "REOPEN":
                            actionLabel = "R\u00e9ouverture";
                            break;
                        case "UPDATE":
                            actionLabel = "Modification";
                            break;
                        case "CLOSE":
                            actionLabel = "Cl\u00f4ture";
                            break;
                        case "DECISION":
                            actionLabel = "D\u00e9cision enregistr\u00e9e";
                            break;
                        case "REGRADE":
                            actionLabel = "Recorrection";
                            break;
                        case "RESTORE":
                            actionLabel = "Restauration";
                            break;
                        case "MIGRATION":
                            actionLabel = "Mise \u00e0 niveau";
                            break;
                        case "CREATE":
                            actionLabel = "Cr\u00e9ation";
                            break;
                        case "DELETE":
                            actionLabel = "Suppression";
                            break;
                        case "EXPORT":
                            actionLabel = "Export";
                            break;
                        default:
                            actionLabel = "Op\u00e9ration";
                            break;
                    }
                    // entityType is upper-cased the same way. Any type not listed here falls back
                    // to a fixed application-name label.
                    String upperEntity = event.entityType.toUpperCase(locale);
                    String entityLabel;
                    switch (upperEntity) {
                        case "DATABASE":
                            entityLabel = "Donn\u00e9es de l\u2019application";
                            break;
                        case "SESSION":
                            entityLabel = "Session";
                            break;
                        case "STUDENT_ROSTER":
                            entityLabel = "Liste des \u00e9tudiants";
                            break;
                        case "ANOMALY":
                            entityLabel = "V\u00e9rification";
                            break;
                        case "COPY":
                            entityLabel = "Copie";
                            break;
                        default:
                            entityLabel = "LorvaVik";
                            break;
                    }
                    // For example, action "close" on entity "copy" gives the closing label, a
                    // middle dot, and then the copy label.
                    String summary = actionLabel + " \u00b7 " + entityLabel;
                    long summaryColor = appColors3.onSurfaceVariant;
                    CompositionLocal localTypography = LocalTypography.local;
                    TextStyle summaryStyle = ((Typography) composer.consume(localTypography)).bodySmall;
                    Text.render(summary, androidx.compose.foundation.layout.a_2.m(companion2, 0.0F, 3, 0.0F, 0.0F, 13),
                            summaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 48, 0, 65528);
                    long dateColor = appColors3.onSurfaceVariant;
                    // The date is the smallest line, muted and placed slightly further down than
                    // the summary.
                    TextStyle dateStyle = ((Typography) composer.consume(localTypography)).labelSmall;
                    Text.render(formattedDate, androidx.compose.foundation.layout.a_2.m(companion2, 0.0F, 5, 0.0F, 0.0F, 13),
                            dateColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, composer, 48, 0, 65528);
                    // The first end closes the text column and the second closes the row,
                    // mirroring the order in which they were opened.
                    composer.end(true);
                    composer.end(true);
                    index = nextIndex;
                }
                // An empty list emits nothing, so the card body stays empty.
                return unit;
            }
            case 5: {
                List list3 = (List) obj5;
                AppColors appColors4 = (AppColors) obj4;
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$Card");
                Composer2 composer = (Composer2) obj2;
                int intValue = (((Integer) obj3).intValue() & 1) | (((Integer) obj3).intValue() & 17);
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The message depends only on whether the list is empty. An empty list prompts a
                // CSV import; a non-empty list reports that no student matched the search.
                String message = list3.isEmpty() ? "Importez une liste CSV pour commencer."
                        : "Aucun \u00e9tudiant ne correspond \u00e0 cette recherche.";
                long messageColor = appColors4.onSurfaceVariant;
                Text.render(message,
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 28),
                        messageColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 130552);
                // No node was opened in this case, so no end call follows.
                return unit;
            }
            case 6: {
                final ArrayList arrayList2 = (ArrayList) obj5;
                final StateValue selection = (MutableState) obj4;
                // This case runs inside a TextButton row, so the receiver must be a RowScope.
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$TextButton");
                Composer2 composer23 = (Composer2) obj2;
                int intValue3 = (((Integer) obj3).intValue() & 1) | (((Integer) obj3).intValue() & 17);
                if (!composer23.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer23.skipToGroupEnd();
                    return unit;
                }
                // "Select all" as soon as one copy is not selected yet.
                String str = "Tout d\u00e9s\u00e9lectionner";
                // Stops at the first copy whose id is missing from the selected set. For example,
                // ids 1 and 2 with selection {1} give the select-all label, and with {1, 2} the
                // deselect-all label. An empty list keeps the deselect-all label.
                int size = arrayList2.size();
                for (int index = 0; index < size; index++) {
                    CorrectedCopy copy = (CorrectedCopy) arrayList2.get(index);
                    // The state value must be a Set, and it is read again for each copy.
                    if (!((Set) selection.getValue()).contains(copy.id)) {
                        str = "Tout s\u00e9lectionner";
                        break;
                    }
                }
                Text.render(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 131070);
                return unit;
            }
            case 7: {
                ScanDiagnosticEntity scanDiagnosticEntity = (ScanDiagnosticEntity) obj5;
                StateValue expandedId = (MutableState) obj4;
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$TextButton");
                Composer2 composer24 = (Composer2) obj2;
                int intValue4 = (((Integer) obj3).intValue() & 1) | (((Integer) obj3).intValue() & 17);
                if (!composer24.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer24.skipToGroupEnd();
                    return unit;
                }
                // The expanded state holds the id of the diagnostic that is open, or null when
                // none is.
                Long expandedValue = (Long) expandedId.getValue();
                long diagnosticId = scanDiagnosticEntity.id;
                // The hide label appears only when this diagnostic's id equals the expanded id. A
                // null value or a different id shows the label for displaying the details.
                Text.render(expandedValue == null || expandedValue.longValue() != diagnosticId
                        ? "Afficher les d\u00e9tails techniques" : "Masquer les d\u00e9tails techniques", null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 131070);
                return unit;
            }
            case 8: {
                AppColors appColors5 = (AppColors) obj5;
                StateValue copyMode = (MutableState) obj4;
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$Card");
                Composer2 composer25 = (Composer2) obj2;
                int intValue5 = (((Integer) obj3).intValue() & 1) | (((Integer) obj3).intValue() & 17);
                if (!composer25.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer25.skipToGroupEnd();
                    return unit;
                }
                ModifierCompanion companion6 = ModifierCompanion.INSTANCE;
                Modifier modifier_j3 = androidx.compose.foundation.layout.a_2.j(companion6, 14);
                VerticalAlignment centerAlignment = AlignmentCompanion.centerVertically;
                // A row with its children centred vertically, so the icon lines up with the
                // message next to it.
                RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerAlignment, composer25, 48);
                int i3 = composer25.compoundKeyHash;
                Applier localMap3 = composer25.currentLocalMap();
                Modifier materialized3 = ModifierFactory.materialize(composer25, modifier_j3);
                ComposeNodeContext nodeFactory3 = ComposeUi.constructor;
                composer25.startReusableNode();
                if (composer25.inserting) {
                    composer25.createNode(nodeFactory3);
                } else {
                    composer25.useNode();
                }
                ComposeUpdater.set(composer25, rowPolicy, ComposeUi.setMeasurePolicy);
                ComposeUpdater.set(composer25, localMap3, ComposeUi.setResolvedLocals);
                ComposeUiSetter keyHashSetter3 = ComposeUi.setCompositeKeyHash;
                if (composer25.inserting || !Intrinsics.areEqual(composer25.rememberedValue(), Integer.valueOf(i3))) {
                    ComposeHelper.applyCompositeKeyHash(i3, composer25, i3, keyHashSetter3);
                }
                ComposeUpdater.set(composer25, materialized3, ComposeUi.setModifier);
                // Builds the outlined "verified" icon once and caches it.
                h1.f_2 verifiedIcon = OutlinedIcons.verified;
                // OutlinedIcons.verified is a static cache. The first render builds the vector and
                // stores it, and later renders and other readers of the field reuse that same
                // instance.
                if (verifiedIcon == null) {
                    // Both paths added below use a solid black fill.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Verified", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                            false, 96);
                    int fillType = VectorDefaults.fillType;
                    long black = Color2.black;
                    SolidColor outlineFill = new SolidColor(black);
                    // First path: an outer contour closed once, then an inner contour closed
                    // again, both added to the builder as a single path.
                    PathBuilder path = new PathBuilder();
                    path.moveTo(23.0F, 11.99F);
                    path.lineToRelative(-2.44F, -2.79F);
                    path.lineToRelative(0.34F, -3.69F);
                    path.lineToRelative(-3.61F, -0.82F);
                    path.lineTo(15.4F, 1.5F);
                    path.lineTo(12.0F, 2.96F);
                    path.lineTo(8.6F, 1.5F);
                    path.lineTo(6.71F, 4.69F);
                    path.lineTo(3.1F, 5.5F);
                    path.lineTo(3.44F, 9.2F);
                    path.lineTo(1.0F, 11.99F);
                    path.lineToRelative(2.44F, 2.79F);
                    path.lineToRelative(-0.34F, 3.7F);
                    path.lineToRelative(3.61F, 0.82F);
                    path.lineTo(8.6F, 22.5F);
                    path.lineToRelative(3.4F, -1.47F);
                    path.lineToRelative(3.4F, 1.46F);
                    path.lineToRelative(1.89F, -3.19F);
                    path.lineToRelative(3.61F, -0.82F);
                    path.lineToRelative(-0.34F, -3.69F);
                    path.lineTo(23.0F, 11.99F);
                    path.close();
                    path.moveTo(19.05F, 13.47F);
                    path.lineToRelative(-0.56F, 0.65F);
                    path.lineToRelative(0.08F, 0.85F);
                    path.lineToRelative(0.18F, 1.95F);
                    path.lineToRelative(-1.9F, 0.43F);
                    path.lineToRelative(-0.84F, 0.19F);
                    path.lineToRelative(-0.44F, 0.74F);
                    path.lineToRelative(-0.99F, 1.68F);
                    path.lineToRelative(-1.78F, -0.77F);
                    path.lineTo(12.0F, 18.85F);
                    path.lineToRelative(-0.79F, 0.34F);
                    path.lineToRelative(-1.78F, 0.77F);
                    path.lineToRelative(-0.99F, -1.67F);
                    path.lineToRelative(-0.44F, -0.74F);
                    path.lineToRelative(-0.84F, -0.19F);
                    path.lineToRelative(-1.9F, -0.43F);
                    path.lineToRelative(0.18F, -1.96F);
                    path.lineToRelative(0.08F, -0.85F);
                    path.lineToRelative(-0.56F, -0.65F);
                    path.lineToRelative(-1.29F, -1.47F);
                    path.lineToRelative(1.29F, -1.48F);
                    path.lineToRelative(0.56F, -0.65F);
                    path.lineTo(5.43F, 9.01F);
                    path.lineTo(5.25F, 7.07F);
                    path.lineToRelative(1.9F, -0.43F);
                    path.lineToRelative(0.84F, -0.19F);
                    path.lineToRelative(0.44F, -0.74F);
                    path.lineToRelative(0.99F, -1.68F);
                    path.lineToRelative(1.78F, 0.77F);
                    path.lineTo(12.0F, 5.14F);
                    path.lineToRelative(0.79F, -0.34F);
                    path.lineToRelative(1.78F, -0.77F);
                    path.lineToRelative(0.99F, 1.68F);
                    path.lineToRelative(0.44F, 0.74F);
                    path.lineToRelative(0.84F, 0.19F);
                    path.lineToRelative(1.9F, 0.43F);
                    path.lineToRelative(-0.18F, 1.95F);
                    path.lineToRelative(-0.08F, 0.85F);
                    path.lineToRelative(0.56F, 0.65F);
                    path.lineToRelative(1.29F, 1.47F);
                    path.lineTo(19.05F, 13.47F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, outlineFill);
                    SolidColor checkFill = new SolidColor(black);
                    // Second path, built as an explicit list of node objects rather than through
                    // PathBuilder, and closed at the end.
                    ArrayList checkNodes = new ArrayList<>(32);
                    checkNodes.add(new MoveTo(10.09F, 13.75F));
                    checkNodes.add(new RelativeLineTo(-2.32F, -2.33F));
                    checkNodes.add(new RelativeLineTo(-1.48F, 1.49F));
                    checkNodes.add(new RelativeLineTo(3.8F, 3.81F));
                    checkNodes.add(new RelativeLineTo(7.34F, -7.36F));
                    checkNodes.add(new RelativeLineTo(-1.48F, -1.49F));
                    checkNodes.add(PathNodes.close);
                    ImageVectorBuilder.addPath(builder, checkNodes, checkFill);
                    // build turns the two added paths into the ImageVector that is cached just
                    // below.
                    verifiedIcon = builder.build();
                    OutlinedIcons.verified = verifiedIcon;
                }
                // The icon is drawn in the primary colour.
                Icon.render(verifiedIcon, null, null, appColors5.primary, composer25, 48, 4);
                // copyMode must hold a Boolean. true says the subject will be copied into a new
                // independent session; false says the package will be checked before creation.
                String message = ((Boolean) copyMode.getValue()).booleanValue()
                        ? "Le sujet sera copi\u00e9 dans une nouvelle session ind\u00e9pendante."
                        : "Le paquet sera contr\u00f4l\u00e9 avant la cr\u00e9ation.";
                long messageColor = appColors5.onPrimaryContainer;
                Text.render(message, androidx.compose.foundation.layout.a_2.m(companion6, 10, 0.0F, 0.0F, 0.0F, 14),
                        messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 48, 0, 131064);
                // Closes the row node opened at the start of this case.
                composer25.end(true);
                return unit;
            }
            case 9: {
                AmcSubject amcSubject2 = (AmcSubject) obj5;
                ExamSession examSession = (ExamSession) obj4;
                // This case runs inside a Button row, so the receiver must be a RowScope.
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$Button");
                Composer2 composer26 = (Composer2) obj2;
                int intValue6 = (((Integer) obj3).intValue() & 1) | (((Integer) obj3).intValue() & 17);
                if (!composer26.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer26.skipToGroupEnd();
                    return unit;
                }
                // With no subject, the import icon is shown; otherwise the scan icon is shown.
                ImageVector buttonIcon = amcSubject2 == null ? AndroidUtilsKt.getUploadFileIcon() : ScanHelpers.getDocumentScannerIcon();
                Icon.render(buttonIcon, null, null, 0L, composer26, 48, 12);
                // A spacer of 8 sits between the icon and the label.
                SpacerHelper.spacer(composer26, androidx.compose.foundation.layout.c_2.o(companion, 8));
                // A closed session takes precedence. With a closed session and no subject, the
                // label reads closed while the icon still shows import. Otherwise a missing
                // subject asks for an import and a present subject asks to scan the next copy.
                String str3 = examSession != null && examSession.isClosed() ? "Session clôturée" : amcSubject2 == null ? "Importer un sujet AMC" : "Scanner la prochaine copie";
                Text.render(str3, null, 0L, 0L, FontStyle.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer26, 196608, 0, 131038);
                return unit;
            }
            case 10:
                // Case 10 delegates to showTitledCard, which expects payload and extra to be
                // Strings.
                return showTitledCard(obj, obj2, obj3);
            default: {
                // Any caseId outside 0 to 10 lands here and expects an AccountDevice and a
                // MutableState holding a String id.
                AccountDevice accountDevice = (AccountDevice) obj5;
                StateValue expandedDevice = (MutableState) obj4;
                Intrinsics.checkNotNullParameter((RowScope) obj, "$this$TextButton");
                Composer2 composer27 = (Composer2) obj2;
                int intValue7 = (((Integer) obj3).intValue() & 1) | (((Integer) obj3).intValue() & 17);
                if (!composer27.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer27.skipToGroupEnd();
                    return unit;
                }
                // The hide label appears only when the expanded id equals this device's id. Any
                // other value shows the label for displaying the details.
                Text.render(Intrinsics.areEqual((String) expandedDevice.getValue(), accountDevice.id) ? "Masquer les détails" : "Afficher les détails", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 131070);
                return unit;
            }
        }
    }

    /**
     * Draws a horizontally centred column holding an icon, a semi-bold title from payload and a
     * muted body line from extra. The work is wrapped in the true branch of shouldExecute, with
     * skipToGroupEnd otherwise, and Unit is returned on both paths.
     */
    private final Object showTitledCard(Object obj, Object obj2, Object obj3) {
        String str = (String) this.payload;
        String str2 = (String) this.extra;
        Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$Card");
        Composer2 composer2 = (Composer2) obj2;
        int intValue = (((Integer) obj3).intValue() & 1) | (((Integer) obj3).intValue() & 17);
        if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Modifier modifier_j = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 18);
            HorizontalAlignment centerAlignment = AlignmentCompanion.centerHorizontally;
            // Children are centred horizontally and stacked from the top.
            ColumnMeasurePolicy measurePolicy_a = ColumnLayout.columnMeasurePolicy(Arrangement.top, centerAlignment, composer2, 48);
            int i = composer2.compoundKeyHash;
            Applier applier_m = composer2.currentLocalMap();
            Modifier modifierC = ModifierFactory.materialize(composer2, modifier_j);
            ComposeUiNode.Companion.getClass();
            ComposeNodeContext composeNodeContext = ComposeUi.constructor;
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeContext);
            } else {
                composer2.useNode();
            }
            ComposeUpdater.set(composer2, measurePolicy_a, ComposeUi.setMeasurePolicy);
            ComposeUpdater.set(composer2, applier_m, ComposeUi.setResolvedLocals);
            ComposeUiSetter composeUiSetter = ComposeUi.setCompositeKeyHash;
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i))) {
                ComposeHelper.applyCompositeKeyHash(i, composer2, i, composeUiSetter);
            }
            ComposeUpdater.set(composer2, modifierC, ComposeUi.setModifier);
            // Colours here come from the ContentColors composition local rather than from a passed
            // AppColors, so the icon and the body line follow whatever colour set is provided
            // above this card.
            ImageVector cardIcon = ScanHelpers.getInboxIcon();
            CompositionLocal localColors = ContentColors.local;
            Icon.render(cardIcon, null, null, ((AppColors) composer2.consume(localColors)).onSurfaceVariant, composer2, 48, 4);
            // The title sits 8 below the icon and is set in semi-bold.
            Text.render(str, androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 0.0f, 8, 0.0f, 0.0f, 13), 0L, 0L, FontStyle.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196656, 0, 131036);
            TextStyle bodyStyle = ((Typography) composer2.consume(LocalTypography.local)).bodySmall;
            Text.render(str2, null, ((AppColors) composer2.consume(localColors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 0, 0, 65530);
            // Closes the centred column before Unit is returned.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
