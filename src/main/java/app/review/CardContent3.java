/*
 * Supplies nine fixed bodies for cards and text buttons from one class. The constructor stores a
 * colour set and a variant number, and d(...) switches on that number to emit the matching content
 * through the composer passed as its second argument. Variants 0 to 3, 7, 8 and the default take a
 * p0.v_2 receiver labelled $this$Card, while variants 4 to 6 take a p0.U_2 receiver labelled
 * $this$TextButton. Each branch first tests the changed flags, then either emits its texts, icons
 * and nested layout nodes or calls composer.R(), and finally returns the shared kotlin.Unit.INSTANCE value.
 * The only state kept outside an instance is the icon vector that variant 1 caches in the static
 * field A3.a_2.c.
 */
package app.review;

import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Implements the three-argument x3.f_2 contract. An instance holds only its two final fields, so
 * the same object can be invoked again and again with a fresh composer and fresh flags.
 */
public final class CardContent3 implements x3.f_2 {
    /**
     * Selects the branch in d. Values 0 to 8 pick a specific body, and any other value, negatives
     * included, falls through to the default card text.
     */
    public final int variant;
    /**
     * Read by the branches and never written here. Its fields d, s, a, w and i are passed straight
     * into the text and icon calls, and each variant reads a different subset of them.
     */
    public final F0.h0_2 colors;

    /**
     * The arguments come as colours first and variant second, the reverse of the field order.
     * Nothing is validated, so an out-of-range variant shows up only as the default branch's
     * output.
     */
    public CardContent3(F0.h0_2 colors, int variant) {
        this.variant = variant;
        this.colors = colors;
    }

    // Each variant renders the body of one card or text button.
    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        // p1 is cast in each branch, to p0.v_2 for card variants and to p0.U_2 for button
        // variants. Pairing a variant with the wrong receiver type therefore fails with
        // ClassCastException at the cast. p3 is unboxed from Integer, so a null there throws
        // NullPointerException.
        switch (this.variant) {
            case 0: {
                // The receiver's only use in every card branch is the Intrinsics.checkNotNullParameter call with its
                // label; none of the content reads it.
                p0.v_2 card = (p0.v_2) p1;
                I0.o_2 composer = (I0.o_2) p2;
                int changed = (Integer) p3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "$this$Card");
                // The gate passes bit 0 of changed and whether changed & 17 differs from 16. For
                // example, changed = 16 gives 16 & 17 = 16, so the second argument is false, while
                // changed = 17 gives 17 and true. Content is emitted only when the call returns
                // true; otherwise the branch calls composer.R() and emits nothing. Every branch
                // below repeats this gate.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    long textColor = this.colors.d;
                    E1.M_2 style = ((F0.w3) composer.k(F0.x3_2.a)).l;
                    // Across this file, the last integer changes whenever the set of supplied
                    // optional arguments changes (65528 where a style is given, 131070 where none
                    // is), so edit the arguments and these integers together.
                    F0.q3_2.b("La modification de l’INE AMC est enregistrée dans le journal d’audit. La note calculée reste inchangée.",
                            androidx.compose.foundation.layout.a_2.j(U0.o_2.a, 14), textColor, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, style, composer, 54, 0, 65528);
                } else {
                    composer.R();
                }
                // Every branch returns the same kotlin.Unit.INSTANCE object whether or not anything was
                // emitted, so a caller cannot tell the two paths apart by the result.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                p0.v_2 card = (p0.v_2) p1;
                I0.o_2 composer = (I0.o_2) p2;
                int changed = (Integer) p3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "$this$Card");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    U0.o_2 modifier = U0.o_2.a;
                    // Variant 1 lays out an outer node holding an image, a weighted inner node
                    // with two lines of text, and a trailing icon. Both nodes follow the same
                    // fixed setup: compute the policy, read composer.P and composer.m(),
                    // materialise the modifier, then open the node with composer.Z().
                    U0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.a, 14);
                    U0.i_2 verticalAlignment = U0.c_2.q;
                    p0.T_2 rowPolicy = p0.S_2.a(p0.j_2.a, verticalAlignment, composer, 48);
                    // rowHash is captured before composer.Z() runs, and that earlier value is the
                    // one used by the later comparison and the A.g_2.t call.
                    int rowHash = composer.P;
                    I0.m0_2 rowLocals = composer.m();
                    U0.r_2 rowMaterialized = U0.a_2.c(composer, rowModifier);
                    t1.j_2.e.getClass();
                    t1.z_2 nodeFactory = t1.i_2.b;
                    composer.Z();
                    // composer.O chooses between creating the node through nodeFactory and calling
                    // composer.j0(). On either path the setter calls that follow run afterwards.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    t1.h_2 setPolicy = t1.i_2.e;
                    // The setters are applied in a fixed order: policy, locals, the hash only when
                    // needed, then the materialised modifier. The inner node reuses these same
                    // setter objects in the same order.
                    I0.b_2.w(composer, rowPolicy, setPolicy);
                    t1.h_2 setLocals = t1.i_2.d;
                    I0.b_2.w(composer, rowLocals, setLocals);
                    t1.h_2 setHash = t1.i_2.f;
                    // A.g_2.t runs when composer.O is true, or when composer.L() does not match
                    // rowHash under Intrinsics.areEqual. On a pass where O is false and the stored value
                    // already matches, the hash step is skipped.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                        A.g_2.t(rowHash, composer, rowHash, setHash);
                    }
                    t1.h_2 setModifier = t1.i_2.c;
                    I0.b_2.w(composer, rowMaterialized, setModifier);
                    // The numeric id is resolved through S2.E_2.K on every pass, before the
                    // weighted node is opened. As a result, the image precedes the two texts in
                    // emission order.
                    l1.c_2.a(S2.E_2.K(2131099764, composer), "Logo Veltrano",
                            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.o(modifier,
                                    132), 44), null, r1.i_2.b, 0.0f, composer, 25008, 104);
                    // A weight of 1.0 with fill set to true lets the inner node take the space
                    // left over by its siblings. The guard below can only throw for a weight of
                    // zero or less.
                    float weight = 1.0f;
                    if (weight <= 0.0d) {
                        q0.a_2.a("invalid weight; must be greater than zero");
                    }
                    U0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.m(new LayoutWeightElement(weight, true),
                            12, 0.0f, 0.0f, 0.0f, 14);
                    // The inner node repeats the outer setup but reads columnHash afresh from
                    // composer.P instead of reusing rowHash, so each node is compared against its
                    // own captured value.
                    p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                    int columnHash = composer.P;
                    I0.m0_2 columnLocals = composer.m();
                    U0.r_2 columnMaterialized = U0.a_2.c(composer, columnModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    I0.b_2.w(composer, columnPolicy, setPolicy);
                    I0.b_2.w(composer, columnLocals, setLocals);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                        A.g_2.t(columnHash, composer, columnHash, setHash);
                    }
                    I0.b_2.w(composer, columnMaterialized, setModifier);
                    // The title passes I1.k_2.k in the fifth slot and no colour. The line below
                    // passes colors.a and typography field l, so only the second line's look comes
                    // from the colour set.
                    F0.q3_2.b("LorvaVik — un produit Veltrano", null, 0L, 0L, I1.k_2.k, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 196614, 0, 131038);
                    F0.q3_2.b("Designed by Veltrano · veltrano.example", null, this.colors.a, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, ((F0.w3) composer.k(F0.x3_2.a)).l, composer, 6, 0, 65530);
                    // This first p(true) matches the inner Z() in reverse order. The icon below is
                    // therefore emitted after the inner node's two texts and before the outer
                    // node's closing p(true).
                    composer.p(true);
                    // Build the "open in new" icon once and cache it.
                    h1.f_2 vector = A3.a_2.c;
                    // The null check is the only guard. The vector is built whenever A3.a_2.c is
                    // null on entry and written back at the end, and because the field is static,
                    // every instance and every later call then reuses the stored vector.
                    if (vector == null) {
                        h1.e_2 builder = new h1.e_2("Outlined.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int value = h1.G_2.a;
                        b1.J_2 solid = new b1.J_2(b1.p_2.b);
                        // Two command sequences, each ending in pathNodeBuilder.b(), are recorded
                        // in order and then added in a single h1.e_2.a call with the solid fill
                        // object. builder.b() then produces the vector that is cached.
                        X2.m_2 pathNodeBuilder = new X2.m_2(4);
                        pathNodeBuilder.i(19.0f, 19.0f);
                        pathNodeBuilder.e(5.0f);
                        pathNodeBuilder.l(5.0f);
                        pathNodeBuilder.f(7.0f);
                        pathNodeBuilder.l(3.0f);
                        pathNodeBuilder.e(5.0f);
                        pathNodeBuilder.d(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathNodeBuilder.m(14.0f);
                        pathNodeBuilder.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathNodeBuilder.f(14.0f);
                        pathNodeBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathNodeBuilder.m(-7.0f);
                        pathNodeBuilder.f(-2.0f);
                        pathNodeBuilder.m(7.0f);
                        pathNodeBuilder.b();
                        pathNodeBuilder.i(14.0f, 3.0f);
                        pathNodeBuilder.m(2.0f);
                        pathNodeBuilder.f(3.59f);
                        pathNodeBuilder.h(-9.83f, 9.83f);
                        pathNodeBuilder.h(1.41f, 1.41f);
                        pathNodeBuilder.g(19.0f, 6.41f);
                        pathNodeBuilder.l(10.0f);
                        pathNodeBuilder.f(2.0f);
                        pathNodeBuilder.l(3.0f);
                        pathNodeBuilder.f(-7.0f);
                        pathNodeBuilder.b();
                        h1.e_2.a(builder, pathNodeBuilder.b, solid);
                        vector = builder.b();
                        A3.a_2.c = vector;
                    }
                    // The icon is drawn from the cached vector with its description text and
                    // colors.a, the same colour field as the second text line.
                    F0.E0_2.b(vector, "Ouvrir le site Veltrano", null, this.colors.a, composer, 48, 4);
                    // Closes the outer node opened at the start of this branch. Dropping either
                    // p(true) would leave one of the two Z() calls unmatched.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                p0.v_2 card = (p0.v_2) p1;
                I0.o_2 composer = (I0.o_2) p2;
                int changed = (Integer) p3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "$this$Card");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    U0.o_2 modifier = U0.o_2.a;
                    // Variant 2 builds a single node holding a glyph and a sentence. Unlike
                    // variants 1, 7 and 8, it passes the setter fields inline instead of naming
                    // them, and it has no inner node, so a single p(true) closes it.
                    U0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, 14);
                    U0.i_2 verticalAlignment = U0.c_2.q;
                    p0.T_2 rowPolicy = p0.S_2.a(p0.j_2.a, verticalAlignment, composer, 48);
                    int rowHash = composer.P;
                    I0.m0_2 rowLocals = composer.m();
                    U0.r_2 rowMaterialized = U0.a_2.c(composer, rowModifier);
                    t1.j_2.e.getClass();
                    t1.z_2 nodeFactory = t1.i_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    I0.b_2.w(composer, rowPolicy, t1.i_2.e);
                    I0.b_2.w(composer, rowLocals, t1.i_2.d);
                    t1.h_2 setHash = t1.i_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                        A.g_2.t(rowHash, composer, rowHash, setHash);
                    }
                    I0.b_2.w(composer, rowMaterialized, t1.i_2.c);
                    // The typography lookup is stored once and read twice: field g styles the
                    // glyph and field l styles the sentence.
                    I0.T0_2 typography = F0.x3_2.a;
                    F0.q3_2.b("🔒", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((F0.w3) composer.k(typography)).g, composer, 6, 0, 65534);
                    long textColor = this.colors.d;
                    E1.M_2 style = ((F0.w3) composer.k(typography)).l;
                    // Only the sentence carries a modifier, built through a_2.m; the glyph passes
                    // null.
                    F0.q3_2.b("Les copies et identités restent protégées sur cet appareil.",
                            androidx.compose.foundation.layout.a_2.m(modifier, 10, 0.0f, 0.0f, 0.0f, 14), textColor, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 65528);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                p0.v_2 card = (p0.v_2) p1;
                I0.o_2 composer = (I0.o_2) p2;
                int changed = (Integer) p3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "$this$Card");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // Variant 3 shows one message in colors.s. It passes a new P1.k_2(3) on each
                    // pass, in the slot that the other text calls leave null.
                    long textColor = this.colors.s;
                    F0.q3_2.b("Aucune opération ne correspond aux filtres.",
                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 28),
                            textColor, 0L, null, 0L, new P1.k_2(3), 0L, 0, false, 0, 0, null, composer, 54, 0, 130552);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                p0.U_2 button = (p0.U_2) p1;
                I0.o_2 composer = (I0.o_2) p2;
                int changed = (Integer) p3;
                // Button variants check the p0.U_2 receiver with the label $this$TextButton, and
                // that check is the receiver's only use.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$TextButton");
                // Variants 4 and 5 each emit one label and differ only in the text. Both pass
                // colors.w, I1.k_2.l and the flag pair 196614 and 131034.
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    F0.q3_2.b("Supprimer", null, this.colors.w, 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 196614, 0, 131034);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                p0.U_2 button = (p0.U_2) p1;
                I0.o_2 composer = (I0.o_2) p2;
                int changed = (Integer) p3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$TextButton");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    F0.q3_2.b("Supprimer définitivement", null, this.colors.w, 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 196614, 0, 131034);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                p0.U_2 button = (p0.U_2) p1;
                I0.o_2 composer = (I0.o_2) p2;
                int changed = (Integer) p3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$TextButton");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // Variant 6 passes null where variants 4 and 5 pass I1.k_2.l, and its flag
                    // values change along with it, to 6 and 131066.
                    F0.q3_2.b("Annuler l’import", null, this.colors.w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 131066);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                p0.v_2 card = (p0.v_2) p1;
                I0.o_2 composer = (I0.o_2) p2;
                int changed = (Integer) p3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "$this$Card");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    // Variants 7 and 8 share one layout: an outer node with a leading icon, a
                    // weighted inner node with a title and a subtitle, and the B2.G_2.z() icon
                    // after the inner node closes. They differ only in the leading icon source,
                    // the texts, and the subtitle colour (colors.d here, colors.s in variant 8).
                    U0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.a, 18);
                    U0.i_2 verticalAlignment = U0.c_2.q;
                    p0.T_2 rowPolicy = p0.S_2.a(p0.j_2.a, verticalAlignment, composer, 48);
                    int rowHash = composer.P;
                    I0.m0_2 rowLocals = composer.m();
                    U0.r_2 rowMaterialized = U0.a_2.c(composer, rowModifier);
                    t1.j_2.e.getClass();
                    t1.z_2 nodeFactory = t1.i_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    t1.h_2 setPolicy = t1.i_2.e;
                    I0.b_2.w(composer, rowPolicy, setPolicy);
                    t1.h_2 setLocals = t1.i_2.d;
                    I0.b_2.w(composer, rowLocals, setLocals);
                    t1.h_2 setHash = t1.i_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                        A.g_2.t(rowHash, composer, rowHash, setHash);
                    }
                    t1.h_2 setModifier = t1.i_2.c;
                    I0.b_2.w(composer, rowMaterialized, setModifier);
                    // B.l_2.s() is called on every pass. Unlike variant 1, this branch keeps no
                    // cache of its own.
                    h1.f_2 leadingIcon = B.l_2.s();
                    long iconTint = this.colors.a;
                    U0.o_2 modifier = U0.o_2.a;
                    F0.E0_2.b(leadingIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 30), iconTint,
                            composer, 432, 0);
                    float weight = 1.0f;
                    if (weight <= 0.0d) {
                        q0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The weighted modifier gets its extra arguments 14, 0.0f and 2 through a_2.l,
                    // whereas variant 1 uses a_2.m with other values. Keep them distinct if these
                    // branches are ever merged.
                    U0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.l(new LayoutWeightElement(weight, true),
                            14, 0.0f, 2);
                    p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                    int columnHash = composer.P;
                    I0.m0_2 columnLocals = composer.m();
                    U0.r_2 columnMaterialized = U0.a_2.c(composer, columnModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    I0.b_2.w(composer, columnPolicy, setPolicy);
                    I0.b_2.w(composer, columnLocals, setLocals);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                        A.g_2.t(columnHash, composer, columnHash, setHash);
                    }
                    I0.b_2.w(composer, columnMaterialized, setModifier);
                    // The title passes I1.k_2.l and no colour. The subtitle below takes colors.d
                    // and typography field l, the same pair as the text in variant 0.
                    F0.q3_2.b("Importer la liste des étudiants", null, 0L, 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 196614, 0, 131038);
                    long textColor = this.colors.d;
                    E1.M_2 style = ((F0.w3) composer.k(F0.x3_2.a)).l;
                    F0.q3_2.b("Associer les INE AMC, noms et prénoms avant les scans.",
                            androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 3, 0.0f, 0.0f, 13), textColor, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 65528);
                    composer.p(true);
                    // The trailing icon has no description and no modifier, and variant 8 makes
                    // the identical call.
                    F0.E0_2.b(B2.G_2.z(), null, null, this.colors.a, composer, 48, 4);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                p0.v_2 card = (p0.v_2) p1;
                I0.o_2 composer = (I0.o_2) p2;
                int changed = (Integer) p3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "$this$Card");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    U0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.a, 18);
                    U0.i_2 verticalAlignment = U0.c_2.q;
                    p0.T_2 rowPolicy = p0.S_2.a(p0.j_2.a, verticalAlignment, composer, 48);
                    int rowHash = composer.P;
                    I0.m0_2 rowLocals = composer.m();
                    U0.r_2 rowMaterialized = U0.a_2.c(composer, rowModifier);
                    t1.j_2.e.getClass();
                    t1.z_2 nodeFactory = t1.i_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    t1.h_2 setPolicy = t1.i_2.e;
                    I0.b_2.w(composer, rowPolicy, setPolicy);
                    t1.h_2 setLocals = t1.i_2.d;
                    I0.b_2.w(composer, rowLocals, setLocals);
                    t1.h_2 setHash = t1.i_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                        A.g_2.t(rowHash, composer, rowHash, setHash);
                    }
                    t1.h_2 setModifier = t1.i_2.c;
                    I0.b_2.w(composer, rowMaterialized, setModifier);
                    // Only P.h_2.x(), the two texts and the subtitle colour set this branch apart
                    // from variant 7; every numeric argument is identical.
                    h1.f_2 leadingIcon = P.h_2.x();
                    long iconTint = this.colors.a;
                    U0.o_2 modifier = U0.o_2.a;
                    F0.E0_2.b(leadingIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 30), iconTint,
                            composer, 432, 0);
                    float weight = 1.0f;
                    if (weight <= 0.0d) {
                        q0.a_2.a("invalid weight; must be greater than zero");
                    }
                    U0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.l(new LayoutWeightElement(weight, true),
                            14, 0.0f, 2);
                    p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                    int columnHash = composer.P;
                    I0.m0_2 columnLocals = composer.m();
                    U0.r_2 columnMaterialized = U0.a_2.c(composer, columnModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    I0.b_2.w(composer, columnPolicy, setPolicy);
                    I0.b_2.w(composer, columnLocals, setLocals);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                        A.g_2.t(columnHash, composer, columnHash, setHash);
                    }
                    I0.b_2.w(composer, columnMaterialized, setModifier);
                    F0.q3_2.b("Scanner une copie", null, 0L, 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 196614, 0, 131038);
                    long textColor = this.colors.s;
                    E1.M_2 style = ((F0.w3) composer.k(F0.x3_2.a)).l;
                    F0.q3_2.b("Commencer immédiatement la numérisation et la correction.",
                            androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 3, 0.0f, 0.0f, 13), textColor, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 65528);
                    composer.p(true);
                    F0.E0_2.b(B2.G_2.z(), null, null, this.colors.a, composer, 48, 4);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached for variant 9 and above and for any negative value, so a mistaken variant
            // still renders this fixed notice. colors.i is read only here.
            default: {
                p0.v_2 card = (p0.v_2) p1;
                I0.o_2 composer = (I0.o_2) p2;
                int changed = (Integer) p3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "$this$Card");
                if (composer.O(changed & 1, (changed & 17) != 16)) {
                    F0.q3_2.b("Préparation terminée côté application. Configurez LORVAVIK_BACKEND_URL avec une adresse HTTPS pour activer la connexion et les licences.",
                            androidx.compose.foundation.layout.a_2.j(U0.o_2.a, 16), this.colors.i, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 54, 0, 131064);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
