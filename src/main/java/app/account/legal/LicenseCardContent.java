/*
 * Renders the body of a license card into a Compose-style composer, choosing one of two layouts by
 * `kind`. Both layouts open a reusable box node with a centered measure policy. They set the
 * node's measure policy, applier, composite key hash and modifier in that order, emit text
 * children built from the shared `EntitlementSnapshot`, then close the node with `endGroup(true)`.
 * Layout 0 shows the plan name, a status label and color, the account name and email, the validity
 * dates and mobile device usage, with each optional row in its own keyed group. Every other `kind`
 * shows the confirmed email and a fixed notice. When the composer reports nothing to redo, the
 * whole body is skipped.
 */
package app.account.legal;

import app.account.EntitlementSnapshot;
import app.account.EntitlementStatus;
import kotlin.jvm.internal.Intrinsics;
import compose.ComposeHelper;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import font.FontStyle;
import kotlin.jvm.functions.Function3;
import layout.Arrangement;
import layout.BoxLayout;
import layout.BoxScope;
import layout.MeasurePolicy;
import material.AppColors;
import material.ContentColors;
import material.LocalTypography;
import material.MaterialText;
import material.Typography;
import node.ComposeNodeContext;
import node.ComposeUi;
import node.ComposeUiNode;
import node.ComposeUiSetter;
import runtime.Applier;
import runtime.ComposeUpdater;
import runtime.Composer2;
import strings.HashUtils;
import style.TextStyle;
import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;

/**
 * Contenu de carte de licence : `kind` 0 affiche l'état de la licence,
 * toute autre valeur affiche l'avis « essai déjà utilisé ».
 */
public final class LicenseCardContent implements Function3 {

    /**
     * Source of every displayed value in both layouts; in layout 0 a null name, email or date
     * field, or a non-positive device allowance, hides that row.
     */
    public final EntitlementSnapshot license;
    /**
     * Supplies the text colors of the email, offline-validity and notice rows only; the status
     * color is read from the `ContentColors` local instead.
     */
    public final AppColors palette;
    /**
     * Picks the layout: exactly 0 gives the license status view, and any other value, negative
     * included, gives the trial-already-used view.
     */
    public final int kind;

    /**
     * Stores the three values unchanged; nothing here checks for null, so a null license fails
     * only when a layout reads its fields.
     */
    public LicenseCardContent(final EntitlementSnapshot license, final AppColors palette, int kind) {
        this.kind = kind;
        this.license = license;
        this.palette = palette;
    }
    @Override
    public final Object invoke(final Object boxScope, final Object composer, final Object changed) {
        switch (kind) {
        case 0: {
            final EntitlementSnapshot license = this.license;
            // Unboxing the change flags throws on a null `changed`, before any composition work
            // starts.
            final int changedFlags = (Integer) changed;
            Intrinsics.checkNotNullParameter((BoxScope) boxScope, "$this$Card");
            // When this returns false, the else branch calls `skipToGroupEnd`, so the previous
            // output is kept and none of the snapshot is read again.
            if (((Composer2)composer).shouldExecute(((changedFlags) & (1)), ((((changedFlags) & (17))) != (16))))
            {
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 18);
                // Remembered through the composer, so a recomposition with the same arrangement
                // and alignment gets the same policy back.
                MeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Arrangement.Center, AlignmentCompanion.Center, (Composer2) composer, 0);
                int keyHash = ((Composer2)composer).compoundKeyHash;
                Applier applier = ((Composer2)composer).getApplier();
                Modifier modifier = ModifierFactory.materialize((Composer2) composer, paddedModifier);
                ComposeUiNode.Constructor.getClass();
                ComposeNodeContext nodeContext = ComposeUi.nodeContext;
                ((Composer2)composer).startReusableNode();
                // A node is created only while the composer is inserting new content; on
                // recomposition the existing node is reused, and the setters below update it.
                if (((Composer2)composer).inserting)
                {
                    ((Composer2)composer).createNode(nodeContext);
                }
                else
                {
                    ((Composer2)composer).useNode();
                }
                // These properties must be set after the node is started and before any child text
                // is emitted, so the children attach to a fully configured node.
                ComposeUpdater.set((Composer2) composer, (Object) measurePolicy, ComposeUi.setMeasurePolicy);
                ComposeUpdater.set((Composer2) composer, (Object) applier, ComposeUi.setApplier);
                ComposeUiSetter keyHashSetter = ComposeUi.setCompositeKeyHash;
                // Réapplique le hash de clé composite à l'insertion ou s'il a changé.
                if (((Composer2)composer).inserting || !Intrinsics.areEqual(((Composer2)composer).nextSlot(), keyHash))
                {
                    ComposeHelper.setCompositeKeyHash(keyHash, (Composer2) composer, keyHash, keyHashSetter);
                }
                ComposeUpdater.set((Composer2) composer, (Object) modifier, ComposeUi.setModifier);
                // A missing plan name shows "Aucune offre active" in place of a blank title.
                String planName = (license.planName != null) ? license.planName : "Aucune offre active";
                // The title style is consumed from the typography local, so it follows the
                // surrounding theme rather than `palette`.
                TextStyle titleStyle = ((Typography) ((Composer2) composer).consume(LocalTypography.INSTANCE)).bodyMedium;
                MaterialText.Text(planName, null, (long)'\0', (long)'\0', FontStyle.SemiBold, (long)'\0', null, (long)'\0', 0, false, 0, 0, titleStyle, ((Composer2) composer), (196608), (int) ((short) '\0'), (65502));
                EntitlementStatus statusLabel = license.status;
                String label;
                // Maps each status to a fixed French label; for example `GRACE_PERIOD` gives
                // "Période de grâce". Every listed constant assigns `label` before it is used.
                switch (statusLabel) {
                    case UNCONFIGURED:
                        label = "Service de licence à configurer";
                        break;
                    case EXPIRED:
                        label = "Licence expirée — consultation disponible";
                        break;
                    case GRACE_PERIOD:
                        label = "Période de grâce";
                        break;
                    case REVOKED:
                        label = "Licence révoquée";
                        break;
                    case TRIAL:
                        label = "Essai Pro";
                        break;
                    case TRIAL_DEVICE_USED:
                        label = "E-mail confirmé — essai déjà utilisé";
                        break;
                    case SIGNED_OUT:
                        label = "Non connecté";
                        break;
                    case ACTIVE:
                        label = "Licence active";
                        break;
                    case SUSPENDED:
                        label = "Licence suspendue";
                        break;
                    case PENDING_VERIFICATION:
                        label = "Compte en attente de confirmation";
                        break;
                    default:
                        // Reached only for a status constant with no case above; the card then
                        // fails with a NoWhenBranchMatchedException instead of showing an empty label.
                        throw new NoWhenBranchMatchedException();
                }
                EntitlementStatus status = license.status;
                long statusColor;
                // Each status family reads its color inside its own keyed replaceable group, so
                // switching from, say, `ACTIVE` to `REVOKED` replaces the group rather than
                // reusing the other branch's slots.
                switch (status) {
                    case TRIAL:
                    case ACTIVE:
                        ((Composer2) composer).startReplaceableGroup(1298803071);
                        statusColor = ((AppColors) ((Composer2) composer).consume(ContentColors.INSTANCE)).accent;
                        ((Composer2) composer).endGroup(false);
                        break;
                    case TRIAL_DEVICE_USED:
                    case PENDING_VERIFICATION:
                        ((Composer2) composer).startReplaceableGroup(1298806816);
                        statusColor = ((AppColors) ((Composer2) composer).consume(ContentColors.INSTANCE)).secondaryText;
                        ((Composer2) composer).endGroup(false);
                        break;
                    // Uses the same color as `TRIAL_DEVICE_USED` but under a separate group key, so
                    // moving between these statuses still changes the group structure.
                    case GRACE_PERIOD:
                        ((Composer2) composer).startReplaceableGroup(1298809152);
                        statusColor = ((AppColors) ((Composer2) composer).consume(ContentColors.INSTANCE)).secondaryText;
                        ((Composer2) composer).endGroup(false);
                        break;
                    // `EXPIRED`, `REVOKED`, `SUSPENDED`, `SIGNED_OUT` and `UNCONFIGURED` all fall here
                    // and get the primary text color.
                    default:
                        ((Composer2) composer).startReplaceableGroup(1298810664);
                        statusColor = ((AppColors) ((Composer2) composer).consume(ContentColors.INSTANCE)).primaryText;
                        ((Composer2) composer).endGroup(false);
                }
                MaterialText.Text(label, null, statusColor, (long)'\0', FontStyle.Bold, (long)'\0', null, (long)'\0', 0, false, 0, 0, (TextStyle) null, ((Composer2) composer), (196608), (int) ((short) '\0'), (131034));
                String accountName = license.accountName;
                // An empty group is still opened and closed when the name is absent, so both
                // branches leave a group with their own key and the composer can match them across
                // recompositions.
                if (accountName == null)
                {
                    ((Composer2) composer).startReplaceableGroup(2019713169);
                    ((Composer2) composer).endGroup(false);
                }
                else
                {
                    ((Composer2) composer).startReplaceableGroup(2019713170);
                    Modifier nameModifier = androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 0.0f, 6, 0.0f, 0.0f, 13);
                    MaterialText.Text(accountName, nameModifier, (long)'\0', (long)'\0', null, (long)'\0', null, (long)'\0', 0, false, 0, 0, null, ((Composer2) composer), (48), (int) ((short) '\0'), (131068));
                    ((Composer2) composer).endGroup(false);
                }
                String accountEmail = license.accountEmail;
                // The email branches pair their group keys the same way as the name row:
                // 2019813393 when present, 2019813392 when absent.
                if (accountEmail != null) {
                    ((Composer2) composer).startReplaceableGroup(2019813393);
                    Modifier emailModifier = androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 0.0f, 6, 0.0f, 0.0f, 13);
                    // Unlike the name row, the email row takes its color from `palette` and not
                    // from the theme default.
                    long textColor = palette.primaryText;
                    MaterialText.Text(accountEmail, emailModifier, textColor, (long)'\0', null, (long)'\0', null, (long)'\0', 0, false, 0, 0, null, ((Composer2) composer), (48), (int) ((short) '\0'), (131064));
                    ((Composer2) composer).endGroup(false);
                }
                else
                {
                    ((Composer2) composer).startReplaceableGroup(2019813392);
                    ((Composer2) composer).endGroup(false);
                }
                String validUntil = license.validUntil;
                // A null date hides the whole "Valable jusqu’au" row; otherwise the date string
                // goes through `formatDateFr` before being appended to the fixed prefix.
                if (validUntil == null)
                {
                    ((Composer2) composer).startReplaceableGroup(2019943406);
                    ((Composer2) composer).endGroup(false);
                }
                else
                {
                    ((Composer2) composer).startReplaceableGroup(2019943407);
                    String concat2 = HashUtils.concat("Valable jusqu’au ", AccountScreenKt.formatDateFr(validUntil));
                    Modifier validModifier = androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 0.0f, 10, 0.0f, 0.0f, 13);
                    MaterialText.Text(concat2, validModifier, (long)'\0', (long)'\0', null, (long)'\0', null, (long)'\0', 0, false, 0, 0, null, ((Composer2) composer), (48), (int) ((short) '\0'), (131068));
                    ((Composer2) composer).endGroup(false);
                }
                String offlineValidUntil = license.offlineValidUntil;
                // The offline date row follows the same pattern without a top modifier, so it sits
                // directly under the previous row.
                if (offlineValidUntil == null)
                {
                    ((Composer2) composer).startReplaceableGroup(2020082441);
                    ((Composer2) composer).endGroup(false);
                }
                else
                {
                    ((Composer2) composer).startReplaceableGroup(2020082442);
                    String concat3 = HashUtils.concat("Utilisable hors ligne jusqu’au ", AccountScreenKt.formatDateFr(offlineValidUntil));
                    long textColor2 = palette.primaryText;
                    MaterialText.Text(concat3, null, textColor2, (long)'\0', null, (long)'\0', null, (long)'\0', 0, false, 0, 0, null, ((Composer2) composer), (0), (int) ((short) '\0'), (131066));
                    ((Composer2) composer).endGroup(false);
                }
                int mobileDevicesAllowed = license.mobileDevicesAllowed;
                // The device row appears only for a positive allowance; for example, an allowance
                // of 0 hides it even when `mobileDevicesUsed` is non-zero. The helper receives the
                // used count, the allowance, the prefix and the separator.
                if (mobileDevicesAllowed > 0) {
                    ((Composer2) composer).startReplaceableGroup(2020238372);
                    String concat4 = ComposeHelper.formatDevicesUsage(license.mobileDevicesUsed, mobileDevicesAllowed, "Appareils Mobile : ", "/");
                    MaterialText.Text(concat4, null, (long)'\0', (long)'\0', null, (long)'\0', null, (long)'\0', 0, false, 0, 0, null, ((Composer2) composer), (0), (int) ((short) '\0'), (131070));
                    ((Composer2) composer).endGroup(false);
                }
                else
                {
                    ((Composer2) composer).startReplaceableGroup(2020368107);
                    ((Composer2) composer).endGroup(false);
                }
                ((Composer2) composer).endGroup(true);
            }
            else
            {
                ((Composer2) composer).skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        default: {
            final EntitlementSnapshot license = this.license;
            final int changedFlags = (Integer) changed;
            Intrinsics.checkNotNullParameter((BoxScope) boxScope, "$this$Card");
            if (((Composer2)composer).shouldExecute(((changedFlags) & (1)), ((((changedFlags) & (17))) != (16))))
            {
                // The other layout uses a different padding argument than layout 0 but builds and
                // configures the node in the same order.
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 16);
                MeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Arrangement.Center, AlignmentCompanion.Center, (Composer2) composer, 0);
                int keyHash = ((Composer2)composer).compoundKeyHash;
                Applier applier = ((Composer2)composer).getApplier();
                Modifier modifier = ModifierFactory.materialize((Composer2) composer, paddedModifier);
                ComposeUiNode.Constructor.getClass();
                ComposeNodeContext nodeContext = ComposeUi.nodeContext;
                ((Composer2)composer).startReusableNode();
                if (((Composer2)composer).inserting)
                {
                    ((Composer2)composer).createNode(nodeContext);
                }
                else
                {
                    ((Composer2)composer).useNode();
                }
                ComposeUpdater.set((Composer2) composer, (Object) measurePolicy, ComposeUi.setMeasurePolicy);
                ComposeUpdater.set((Composer2) composer, (Object) applier, ComposeUi.setApplier);
                ComposeUiSetter keyHashSetter = ComposeUi.setCompositeKeyHash;
                // Réapplique le hash de clé composite à l'insertion ou s'il a changé.
                if (((Composer2)composer).inserting || !Intrinsics.areEqual(((Composer2)composer).nextSlot(), keyHash))
                {
                    ComposeHelper.setCompositeKeyHash(keyHash, (Composer2) composer, keyHash, keyHashSetter);
                }
                ComposeUpdater.set((Composer2) composer, (Object) modifier, ComposeUi.setModifier);
                // The headline is fixed text and does not depend on the snapshot's status.
                MaterialText.Text("Adresse e-mail confirmée", null, (long)'\0', (long)'\0', FontStyle.SemiBold, (long)'\0', null, (long)'\0', 0, false, 0, 0, (TextStyle) null, ((Composer2) composer), (196614), (int) ((short) '\0'), (131038));
                String accountEmail = license.accountEmail;
                // The only snapshot value this layout reads is the email. When it is present it is
                // shown in bold with the muted palette color; when it is absent an empty keyed
                // group keeps the structure consistent.
                if (accountEmail != null) {
                    ((Composer2) composer).startReplaceableGroup(-510048629);
                    Modifier emailModifier = androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 0.0f, 6, 0.0f, 0.0f, 13);
                    long textColor = palette.mutedText;
                    MaterialText.Text(accountEmail, emailModifier, textColor, (long)'\0', FontStyle.Bold, (long)'\0', null, (long)'\0', 0, false, 0, 0, null, ((Composer2) composer), (196656), (int) ((short) '\0'), (131032));
                    ((Composer2) composer).endGroup(false);
                }
                else
                {
                    ((Composer2) composer).startReplaceableGroup(-510048630);
                    ((Composer2) composer).endGroup(false);
                }
                long textColor2 = palette.mutedText;
                Modifier noticeModifier = androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 0.0f, 8, 0.0f, 0.0f, 13);
                // The notice is always shown in this layout, whatever the snapshot holds, in the
                // muted color under a small top modifier.
                MaterialText.Text("Cet appareil a déjà bénéficié de l’essai Pro avec un autre compte. Pour continuer sur ce téléphone, choisissez une offre ou contactez le support ExampleApp.", noticeModifier, textColor2, (long)'\0', null, (long)'\0', null, (long)'\0', 0, false, 0, 0, null, ((Composer2) composer), (48), (int) ((short) '\0'), (131064));
                ((Composer2) composer).endGroup(true);
            }
            else
            {
                ((Composer2) composer).skipToGroupEnd();
            }
            // Reached both after emitting content and after skipping, so a caller always gets
            // `Unit.INSTANCE`.
            return Unit.INSTANCE;
        }
        }
    }
}
