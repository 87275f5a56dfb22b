/*
 * Draws the content of one of thirty button slots, chosen by the index fixed at construction.
 * Every call to d casts its receiver and flags and passes the receiver with a button-kind string
 * to Intrinsics.checkNotNullParameter. It then either emits a French text label, with a vector icon and spacer first for
 * some slots, or calls composer.R() when composer.O returns false. Four icons are built from path
 * data on first use and stored in static fields on other classes, so all instances share them.
 * Every branch returns the same unit object.
 */
package app.review;

/* Text and icon content of the app's buttons; the index picks which button this instance draws. */
public final class ButtonContent implements x3.f_2 {
    /**
     * Read on every call to d. Because it is final, one instance always draws the same slot for
     * its whole life.
     */
    public final int index;

    /**
     * Any int is accepted without a range check. Values 0 to 28 each pick their own branch, and
     * anything else, negative values included, falls to the default branch.
     */
    public ButtonContent(int i) {
        this.index = i;
    }

    /**
     * All three arguments are untyped. The receiver must be a p0.U_2 and changed must be an
     * Integer, or the casts inside each branch throw ClassCastException. A null changed throws
     * NullPointerException when unboxed. The result carries no information beyond completion,
     * since every path returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object d(Object receiver, Object composerArg, Object changed) {
        // Fetched once before the switch and returned unchanged from every branch.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Only the icon slots (14, 15, 20, 22, 23 and 24) use this, as the base for their spacer
        // and icon modifiers. Text-only slots ignore it.
        U0.o_2 modifierCompanion = U0.o_2.a;
        // Cast before the switch, so a composerArg of the wrong type fails for every index, even
        // before the receiver is examined. A null composerArg passes the cast and fails at the
        // first composer.O call.
        I0.o_2 composer = (I0.o_2) composerArg;
        // Each branch draws only when the composer asks for it, otherwise it skips to the end of the group.
        switch (this.index) {
            case 0:
                p0.U_2 columnScope = (p0.U_2) receiver;
                // Only bits 0 and 4 of flags are read below. Higher bits have no effect on whether
                // this slot draws.
                int flags = ((Integer) changed).intValue();
                // The string names the button kind this slot is written for: TextButton,
                // OutlinedButton or Button. Only the string varies between slots, and the receiver
                // passed is always the cast value.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$TextButton");
                // Worked through: flags 16 gives 16 & 1 = 0 and (16 & 17) != 16 = false. Flags 17
                // gives 1 and true. Flags 0 gives 0 and true. So only the second argument is false
                // exactly when bit 4 is set and bit 0 is clear. Every branch uses this identical
                // test, so a change here must be repeated in all thirty.
                if (composer.O(flags & 1, (flags & 17) != 16)) {
                    // Text-only slot. The label is the first argument and the rest are placeholder
                    // values. The trailing 6, 0 and 131070 are the same in every plain label call
                    // in this method.
                    F0.q3_2.b("Fermer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // The only call made when composer.O returns false. Nothing is drawn and the
                    // branch still returns unit.
                    composer.R();
                }
                return unit;
            // Same structure as slot 0 except that the button kind is OutlinedButton.
            case 1:
                p0.U_2 columnScope2 = (p0.U_2) receiver;
                int flags2 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope2, "$this$OutlinedButton");
                if (composer.O(flags2 & 1, (flags2 & 17) != 16)) {
                    F0.q3_2.b("Suivante", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // Slots 2, 3 and 4 carry the three angle labels. Slots 2 and 4 differ only in the
            // arrow character, and slot 3 has none.
            case 2:
                p0.U_2 columnScope3 = (p0.U_2) receiver;
                int flags3 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope3, "$this$OutlinedButton");
                if (composer.O(flags3 & 1, (flags3 & 17) != 16)) {
                    F0.q3_2.b("↶ 90°", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // The middle angle label, with no arrow, unlike its neighbours 2 and 4.
            case 3:
                p0.U_2 columnScope4 = (p0.U_2) receiver;
                int flags4 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope4, "$this$OutlinedButton");
                if (composer.O(flags4 & 1, (flags4 & 17) != 16)) {
                    F0.q3_2.b("180°", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            case 4:
                p0.U_2 columnScope5 = (p0.U_2) receiver;
                int flags5 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope5, "$this$OutlinedButton");
                if (composer.O(flags5 & 1, (flags5 & 17) != 16)) {
                    F0.q3_2.b("↷ 90°", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // TextButton slot. Apart from the text, it is identical to slot 0.
            case 5:
                p0.U_2 columnScope6 = (p0.U_2) receiver;
                int flags6 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope6, "$this$TextButton");
                if (composer.O(flags6 & 1, (flags6 & 17) != 16)) {
                    F0.q3_2.b("Tout sélectionner", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // Same label text as the default branch, but reported as OutlinedButton, whereas the
            // default reports TextButton. The two stay separate indices.
            case 6:
                p0.U_2 columnScope7 = (p0.U_2) receiver;
                int flags7 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope7, "$this$OutlinedButton");
                if (composer.O(flags7 & 1, (flags7 & 17) != 16)) {
                    F0.q3_2.b("Annuler l’import", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // TextButton slot with a plain label.
            case 7:
                p0.U_2 columnScope8 = (p0.U_2) receiver;
                int flags8 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope8, "$this$TextButton");
                if (composer.O(flags8 & 1, (flags8 & 17) != 16)) {
                    F0.q3_2.b("Conserver le bilan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // One of the four slots reported as Button rather than TextButton or OutlinedButton
            // (8, 20, 23 and 27).
            case 8:
                p0.U_2 columnScope9 = (p0.U_2) receiver;
                int flags9 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope9, "$this$Button");
                if (composer.O(flags9 & 1, (flags9 & 17) != 16)) {
                    F0.q3_2.b("Mettre à jour", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // TextButton slot. The label is a fixed string with no formatting arguments.
            case 9:
                p0.U_2 columnScope10 = (p0.U_2) receiver;
                int flags10 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope10, "$this$TextButton");
                if (composer.O(flags10 & 1, (flags10 & 17) != 16)) {
                    F0.q3_2.b("Ouvrir Zoom AMC", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // TextButton slot, structurally identical to slots 11 and 12.
            case 10:
                p0.U_2 columnScope11 = (p0.U_2) receiver;
                int flags11 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope11, "$this$TextButton");
                if (composer.O(flags11 & 1, (flags11 & 17) != 16)) {
                    F0.q3_2.b("Gérer la session", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            case 11:
                p0.U_2 columnScope12 = (p0.U_2) receiver;
                int flags12 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope12, "$this$TextButton");
                if (composer.O(flags12 & 1, (flags12 & 17) != 16)) {
                    F0.q3_2.b("Tout afficher", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // TextButton slot. Its label is plain text, with no icon drawn before it.
            case 12:
                p0.U_2 columnScope13 = (p0.U_2) receiver;
                int flags13 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope13, "$this$TextButton");
                if (composer.O(flags13 & 1, (flags13 & 17) != 16)) {
                    F0.q3_2.b("Chiffrer et partager", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // The label "Annuler" also appears in slots 17, 19 and 26. Those four branches are
            // identical apart from the index that selects them.
            case 13:
                p0.U_2 columnScope14 = (p0.U_2) receiver;
                int flags14 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope14, "$this$TextButton");
                if (composer.O(flags14 & 1, (flags14 & 17) != 16)) {
                    F0.q3_2.b("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // First icon slot. It emits icon, spacer and label in that order, so reordering the
            // three calls changes what is drawn first.
            case 14:
                p0.U_2 columnScope15 = (p0.U_2) receiver;
                int flags15 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope15, "$this$OutlinedButton");
                if (composer.O(flags15 & 1, (flags15 & 17) != 16)) {
                    // Icon is built once and cached.
                    h1.f_2 vectorICFindReplace = a.a_2.h;
                    // Null only until this branch first draws. Afterwards every instance with
                    // index 14 reuses the stored vector without rebuilding it.
                    if (vectorICFindReplace == null) {
                        // Named "Outlined.FindReplace", with 24f for all four size values. All
                        // four inline-built icons in this method use the same size arguments.
                        h1.e_2 imageVectorBuilder = new h1.e_2("Outlined.FindReplace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = h1.G_2.a;
                        // One solid brush made from b1.p_2.b fills every subpath of this icon.
                        // Each icon builds its own brush the same way.
                        b1.J_2 solidColor = new b1.J_2(b1.p_2.b);
                        // The calls that follow form a fixed path sequence. Each subpath opens
                        // with i(...) and closes with b(), and the call order defines the shape,
                        // so the lines cannot be reordered or dropped independently.
                        X2.m_2 pathNodeBuilder = new X2.m_2(4);
                        pathNodeBuilder.i(11.0f, 6.0f);
                        pathNodeBuilder.d(1.38f, 0.0f, 2.63f, 0.56f, 3.54f, 1.46f);
                        pathNodeBuilder.g(12.0f, 10.0f);
                        pathNodeBuilder.f(6.0f);
                        pathNodeBuilder.g(18.0f, 4.0f);
                        pathNodeBuilder.h(-2.05f, 2.05f);
                        pathNodeBuilder.c(14.68f, 4.78f, 12.93f, 4.0f, 11.0f, 4.0f);
                        pathNodeBuilder.d(-3.53f, 0.0f, -6.43f, 2.61f, -6.92f, 6.0f);
                        pathNodeBuilder.g(6.1f, 10.0f);
                        pathNodeBuilder.d(0.46f, -2.28f, 2.48f, -4.0f, 4.9f, -4.0f);
                        // Closes the first subpath. The next i(...) call starts a new one.
                        pathNodeBuilder.b();
                        pathNodeBuilder.i(16.64f, 15.14f);
                        pathNodeBuilder.d(0.66f, -0.9f, 1.12f, -1.97f, 1.28f, -3.14f);
                        pathNodeBuilder.g(15.9f, 12.0f);
                        pathNodeBuilder.d(-0.46f, 2.28f, -2.48f, 4.0f, -4.9f, 4.0f);
                        pathNodeBuilder.d(-1.38f, 0.0f, -2.63f, -0.56f, -3.54f, -1.46f);
                        pathNodeBuilder.g(10.0f, 12.0f);
                        pathNodeBuilder.g(4.0f, 12.0f);
                        pathNodeBuilder.m(6.0f);
                        pathNodeBuilder.h(2.05f, -2.05f);
                        pathNodeBuilder.c(7.32f, 17.22f, 9.07f, 18.0f, 11.0f, 18.0f);
                        pathNodeBuilder.d(1.55f, 0.0f, 2.98f, -0.51f, 4.14f, -1.36f);
                        pathNodeBuilder.g(20.0f, 21.49f);
                        pathNodeBuilder.g(21.49f, 20.0f);
                        pathNodeBuilder.h(-4.85f, -4.86f);
                        // Closes the second and last subpath of this icon.
                        pathNodeBuilder.b();
                        // Hands the accumulated node list (the builder's field b, not its b()
                        // method) and the brush to the image builder. This must come after the
                        // final close, or the last subpath is lost.
                        h1.e_2.a(imageVectorBuilder, pathNodeBuilder.b, solidColor);
                        // The vector is completed before it is stored, so the cache field never
                        // holds a partly built icon.
                        vectorICFindReplace = imageVectorBuilder.b();
                        a.a_2.h = vectorICFindReplace;
                    }
                    // Drawn with trailing arguments 48 and 12 and no modifier, as for slots 15 and
                    // 22.
                    F0.E0_2.b(vectorICFindReplace, null, null, 0L, composer, 48, 12);
                    // The spacer between icon and label here takes 7. Slots 15 and 24 use 8, and
                    // slots 20, 22 and 23 use 6.
                    p0.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 7));
                    // The label comes last, after the icon and spacer.
                    F0.q3_2.b("Changer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // Second icon slot. Its icon is cached in Z3.q_2.c rather than on a.a_2.
            case 15:
                p0.U_2 columnScope16 = (p0.U_2) receiver;
                int flags16 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope16, "$this$OutlinedButton");
                if (composer.O(flags16 & 1, (flags16 & 17) != 16)) {
                    // A separate field on Z3.q_2, which also holds slot 22's icon in field e.
                    h1.f_2 deleteForeverIcon = Z3.q_2.c;
                    if (deleteForeverIcon == null) {
                        h1.e_2 imageVectorBuilder2 = new h1.e_2("Outlined.DeleteForever", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint2 = h1.G_2.a;
                        b1.J_2 solidColor2 = new b1.J_2(b1.p_2.b);
                        X2.m_2 pathNodeBuilder2 = new X2.m_2(4);
                        // Four subpaths follow, each closed by b() before the next i(...) call.
                        pathNodeBuilder2.i(14.12f, 10.47f);
                        pathNodeBuilder2.g(12.0f, 12.59f);
                        pathNodeBuilder2.h(-2.13f, -2.12f);
                        pathNodeBuilder2.h(-1.41f, 1.41f);
                        pathNodeBuilder2.g(10.59f, 14.0f);
                        pathNodeBuilder2.h(-2.12f, 2.12f);
                        pathNodeBuilder2.h(1.41f, 1.41f);
                        pathNodeBuilder2.g(12.0f, 15.41f);
                        pathNodeBuilder2.h(2.12f, 2.12f);
                        pathNodeBuilder2.h(1.41f, -1.41f);
                        pathNodeBuilder2.g(13.41f, 14.0f);
                        pathNodeBuilder2.h(2.12f, -2.12f);
                        pathNodeBuilder2.b();
                        pathNodeBuilder2.i(15.5f, 4.0f);
                        pathNodeBuilder2.h(-1.0f, -1.0f);
                        pathNodeBuilder2.f(-5.0f);
                        pathNodeBuilder2.h(-1.0f, 1.0f);
                        pathNodeBuilder2.e(5.0f);
                        pathNodeBuilder2.m(2.0f);
                        pathNodeBuilder2.f(14.0f);
                        pathNodeBuilder2.l(4.0f);
                        pathNodeBuilder2.b();
                        pathNodeBuilder2.i(6.0f, 19.0f);
                        pathNodeBuilder2.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathNodeBuilder2.f(8.0f);
                        pathNodeBuilder2.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathNodeBuilder2.l(7.0f);
                        pathNodeBuilder2.e(6.0f);
                        pathNodeBuilder2.m(12.0f);
                        pathNodeBuilder2.b();
                        pathNodeBuilder2.i(8.0f, 9.0f);
                        pathNodeBuilder2.f(8.0f);
                        pathNodeBuilder2.m(10.0f);
                        pathNodeBuilder2.e(8.0f);
                        pathNodeBuilder2.l(9.0f);
                        pathNodeBuilder2.b();
                        // As with the other icons, this runs only after the fourth subpath is
                        // closed.
                        h1.e_2.a(imageVectorBuilder2, pathNodeBuilder2.b, solidColor2);
                        deleteForeverIcon = imageVectorBuilder2.b();
                        // Stored only after a complete build. Later draws skip straight to the
                        // icon call.
                        Z3.q_2.c = deleteForeverIcon;
                    }
                    F0.E0_2.b(deleteForeverIcon, null, null, 0L, composer, 48, 12);
                    // Uses 8, the same spacer value as slot 24.
                    p0.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 8));
                    F0.q3_2.b("Supprimer définitivement la session", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // TextButton slot with a plain label.
            case 16:
                p0.U_2 columnScope17 = (p0.U_2) receiver;
                int flags17 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope17, "$this$TextButton");
                if (composer.O(flags17 & 1, (flags17 & 17) != 16)) {
                    F0.q3_2.b("Enregistrer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // Another "Annuler" slot, identical to slots 13, 19 and 26.
            case 17:
                p0.U_2 columnScope18 = (p0.U_2) receiver;
                int flags18 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope18, "$this$TextButton");
                if (composer.O(flags18 & 1, (flags18 & 17) != 16)) {
                    F0.q3_2.b("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // The only text slot whose label call supplies a third argument.
            case 18:
                p0.U_2 columnScope19 = (p0.U_2) receiver;
                int flags19 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope19, "$this$TextButton");
                if (composer.O(flags19 & 1, (flags19 & 17) != 16)) {
                    // The third argument comes from field w of the F0.h0_2 value that composer.k
                    // returns for F0.j0_2.a, and the last argument is 131066 instead of 131070.
                    // These two are the only differences from the plain label calls.
                    F0.q3_2.b("Supprimer", null, ((F0.h0_2) composer.k(F0.j0_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.R();
                }
                return unit;
            // Identical to slots 13, 17 and 26.
            case 19:
                p0.U_2 columnScope20 = (p0.U_2) receiver;
                int flags20 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope20, "$this$TextButton");
                if (composer.O(flags20 & 1, (flags20 & 17) != 16)) {
                    F0.q3_2.b("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // Button slot with an icon.
            case 20:
                p0.U_2 columnScope21 = (p0.U_2) receiver;
                int flags21 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope21, "$this$Button");
                if (composer.O(flags21 & 1, (flags21 & 17) != 16)) {
                    // Shares the a.a_2 class with slot 14's icon but uses field g, so the two
                    // icons never overwrite each other.
                    h1.f_2 vectorICAdd = a.a_2.g;
                    if (vectorICAdd == null) {
                        h1.e_2 imageVectorBuilder3 = new h1.e_2("Outlined.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint3 = h1.G_2.a;
                        b1.J_2 solidColor3 = new b1.J_2(b1.p_2.b);
                        // A single subpath, closed by the one b() call before the node list is
                        // handed over.
                        X2.m_2 pathNodeBuilder3 = new X2.m_2(4);
                        pathNodeBuilder3.i(19.0f, 13.0f);
                        pathNodeBuilder3.f(-6.0f);
                        pathNodeBuilder3.m(6.0f);
                        pathNodeBuilder3.f(-2.0f);
                        pathNodeBuilder3.m(-6.0f);
                        pathNodeBuilder3.e(5.0f);
                        pathNodeBuilder3.m(-2.0f);
                        pathNodeBuilder3.f(6.0f);
                        pathNodeBuilder3.l(5.0f);
                        pathNodeBuilder3.f(2.0f);
                        pathNodeBuilder3.m(6.0f);
                        pathNodeBuilder3.f(6.0f);
                        pathNodeBuilder3.m(2.0f);
                        pathNodeBuilder3.b();
                        h1.e_2.a(imageVectorBuilder3, pathNodeBuilder3.b, solidColor3);
                        vectorICAdd = imageVectorBuilder3.b();
                        a.a_2.g = vectorICAdd;
                    }
                    // The only icon call in this method that passes a modifier, built from c_2.k
                    // with 18. The trailing integers also change to 432 and 8 instead of 48 and
                    // 12.
                    F0.E0_2.b(vectorICAdd, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 18), 0L, composer, 432, 8);
                    // Uses 6, the same spacer value as slots 22 and 23.
                    p0.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 6));
                    F0.q3_2.b("Créer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // TextButton slot. Its label contains a middle dot and a typographic apostrophe, both
            // kept as literal characters.
            case 21:
                p0.U_2 columnScope22 = (p0.U_2) receiver;
                int flags22 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope22, "$this$TextButton");
                if (composer.O(flags22 & 1, (flags22 & 17) != 16)) {
                    F0.q3_2.b("Plus tard · aller à l’accueil", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // OutlinedButton slot with the restore icon, cached in Z3.q_2.e.
            case 22:
                p0.U_2 columnScope23 = (p0.U_2) receiver;
                int flags23 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope23, "$this$OutlinedButton");
                if (composer.O(flags23 & 1, (flags23 & 17) != 16)) {
                    h1.f_2 restoreIcon = Z3.q_2.e;
                    // Built at most once per process after a successful store, as with the other
                    // three cached icons.
                    if (restoreIcon == null) {
                        h1.e_2 imageVectorBuilder4 = new h1.e_2("Outlined.Restore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint4 = h1.G_2.a;
                        b1.J_2 solidColor4 = new b1.J_2(b1.p_2.b);
                        X2.m_2 pathNodeBuilder4 = new X2.m_2(4);
                        pathNodeBuilder4.i(13.0f, 3.0f);
                        pathNodeBuilder4.d(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                        pathNodeBuilder4.g(1.0f, 12.0f);
                        pathNodeBuilder4.h(4.0f, 3.99f);
                        pathNodeBuilder4.g(9.0f, 12.0f);
                        pathNodeBuilder4.g(6.0f, 12.0f);
                        pathNodeBuilder4.d(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                        // The k(...) calls sit among the other segment calls of the first subpath.
                        // Like every other call here, they belong to the fixed sequence and cannot
                        // be reordered.
                        pathNodeBuilder4.k(7.0f, 3.13f, 7.0f, 7.0f);
                        pathNodeBuilder4.k(-3.13f, 7.0f, -7.0f, 7.0f);
                        pathNodeBuilder4.d(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
                        pathNodeBuilder4.h(-1.42f, 1.42f);
                        pathNodeBuilder4.c(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
                        pathNodeBuilder4.d(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                        pathNodeBuilder4.k(-4.03f, -9.0f, -9.0f, -9.0f);
                        pathNodeBuilder4.b();
                        // Second subpath, which runs until the b() that closes it before the node
                        // list is handed over.
                        pathNodeBuilder4.i(12.0f, 8.0f);
                        pathNodeBuilder4.m(5.0f);
                        pathNodeBuilder4.h(4.25f, 2.52f);
                        pathNodeBuilder4.h(0.77f, -1.28f);
                        pathNodeBuilder4.h(-3.52f, -2.09f);
                        pathNodeBuilder4.g(13.5f, 8.0f);
                        pathNodeBuilder4.b();
                        h1.e_2.a(imageVectorBuilder4, pathNodeBuilder4.b, solidColor4);
                        restoreIcon = imageVectorBuilder4.b();
                        // Stored only once both subpaths are complete.
                        Z3.q_2.e = restoreIcon;
                    }
                    F0.E0_2.b(restoreIcon, null, null, 0L, composer, 48, 12);
                    p0.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 6));
                    F0.q3_2.b("Restaurer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // Button slot whose icon comes from a call to a.a_2.q(), with no cache check in this
            // method.
            case 23:
                p0.U_2 columnScope24 = (p0.U_2) receiver;
                int flags24 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope24, "$this$Button");
                if (composer.O(flags24 & 1, (flags24 & 17) != 16)) {
                    // Uses the same trailing arguments 48 and 12 as the other unmodified icons.
                    F0.E0_2.b(a.a_2.q(), null, null, 0L, composer, 48, 12);
                    p0.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 6));
                    F0.q3_2.b("Partager protégé", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // OutlinedButton slot whose icon comes from A3.a_2.y(), again without a local cache
            // check.
            case 24:
                p0.U_2 columnScope25 = (p0.U_2) receiver;
                int flags25 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope25, "$this$OutlinedButton");
                if (composer.O(flags25 & 1, (flags25 & 17) != 16)) {
                    F0.E0_2.b(A3.a_2.y(), null, null, 0L, composer, 48, 12);
                    // Uses the same spacer value, 8, as slot 15.
                    p0.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 8));
                    F0.q3_2.b("Choisir un fichier de sauvegarde", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // Same text as slot 22, but a TextButton with no icon or spacer.
            case 25:
                p0.U_2 columnScope26 = (p0.U_2) receiver;
                int flags26 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope26, "$this$TextButton");
                if (composer.O(flags26 & 1, (flags26 & 17) != 16)) {
                    F0.q3_2.b("Restaurer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // The last of the four identical "Annuler" slots.
            case 26:
                p0.U_2 columnScope27 = (p0.U_2) receiver;
                int flags27 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope27, "$this$TextButton");
                if (composer.O(flags27 & 1, (flags27 & 17) != 16)) {
                    F0.q3_2.b("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // Button slot with a plain label. Of the four Button slots, it is the only one with no
            // icon besides slot 8.
            case 27:
                p0.U_2 columnScope28 = (p0.U_2) receiver;
                int flags28 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope28, "$this$Button");
                if (composer.O(flags28 & 1, (flags28 & 17) != 16)) {
                    F0.q3_2.b("Reprendre le dernier bilan d’import", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // OutlinedButton slot with a plain label.
            case 28:
                p0.U_2 columnScope29 = (p0.U_2) receiver;
                int flags29 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope29, "$this$OutlinedButton");
                if (composer.O(flags29 & 1, (flags29 & 17) != 16)) {
                    F0.q3_2.b("Continuer en arrière-plan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            // Reached for every index outside 0 to 28. It reports TextButton, while slot 6 shows
            // the same label as an OutlinedButton.
            default:
                p0.U_2 columnScope30 = (p0.U_2) receiver;
                int flags30 = ((Integer) changed).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope30, "$this$TextButton");
                if (composer.O(flags30 & 1, (flags30 & 17) != 16)) {
                    F0.q3_2.b("Annuler l’import", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
        }
    }
}
