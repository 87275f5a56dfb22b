/*
 * Draws one of eight card or menu bodies through a single x3.f_2 function object whose kind, fixed
 * at construction, picks the branch in d. The bodies are: an annotated page preview with previous
 * and next buttons (0), a subject picker card (1), a question position header (2), a PDF import
 * summary with status counts (3), a selectable list of backup files (4), a two-item session
 * dropdown menu (5), a list of corrected copies (6), and a titled card wrapping caller content
 * (any other kind, built as 7). Every constructor spreads its arguments over the four untyped
 * slots first to fourth, and d casts them back per kind, so the slot a constructor fills must
 * match the cast in that branch. Each branch runs only when the check on the changed flags passes,
 * emits nested layout nodes through the same fixed sequence of composer calls, and keeps its click
 * handlers in the composer so they are rebuilt only when their inputs change.
 */
package app.review;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.amc.session.SessionMenuAction;
import app.amc.session.SessionScreensKt;
import app.exam.CorrectedCopy;
import app.exam.ExamSession;
import app.exam.Student;
import app.manifest.AmcSubject;

/**
 * Card and menu bodies; {@link #kind} selects which one {@link #d} draws.
 */
public final class CardContent2 implements x3.f_2 {
    /**
     * Chooses the branch of d: 0 to 6 each have their own case, and every other value, including
     * the 7 set by the title constructor, reaches the default branch, which expects a String
     * title, a String subtitle, colours and a content lambda in the slots.
     */
    public final int kind;
    /**
     * The four slots hold different types for each kind; nothing checks them at construction, so a
     * wrong pairing of kind and slot contents only fails with a ClassCastException when d runs.
     */
    public final Object second;
    public final Object first;
    public final Object fourth;
    public final Object third;

    /**
     * Builds kind 1: colours go into second, the launcher into first, busyState into third and
     * subjectState into fourth, matching the casts at the top of case 1.
     */
    public CardContent2(F0.h0_2 colors, c.i_2 launcher, I0.Z_2 subjectState, I0.Z_2 busyState) {
        kind = 1;
        second = colors;
        first = launcher;
        fourth = subjectState;
        third = busyState;
    }

    /**
     * The only constructor that can produce kinds 0, 2, 5 and 6, and the only one where the caller
     * chooses kind; each argument lands in the slot of the same name, so the caller must order
     * them to match the casts of the chosen case.
     */
    public CardContent2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds kind 7, which d handles in its default branch; the subtitle goes into third, not
     * second, and the colours into second, matching the casts there.
     */
    public CardContent2(String title, String subtitle, F0.h0_2 colors, Q0.e_2 content) {
        kind = 7;
        first = title;
        third = subtitle;
        second = colors;
        fourth = content;
    }

    /**
     * Builds kind 4: copyCounts goes into third and selectedFile into fourth, the reverse of their
     * order in the parameter list.
     */
    public CardContent2(List files, F0.h0_2 colors, I0.Z_2 selectedFile, Map copyCounts) {
        kind = 4;
        first = files;
        second = colors;
        fourth = selectedFile;
        third = copyCounts;
    }

    /**
     * Builds kind 3: statuses go into first, colours into second, onBack into third and copies
     * into fourth, so first is the status list and not the copy list.
     */
    public CardContent2(x3.a_2 onBack, List copies, F0.h0_2 colors, ArrayList statuses) {
        kind = 3;
        third = onBack;
        fourth = copies;
        second = colors;
        first = statuses;
    }

    /**
     * Receives the layout scope as receiver, the composer as composerObject and the changed flags
     * as a boxed Integer, and always returns kotlin.Unit.INSTANCE whichever branch runs or whether it draws
     * anything.
     */
    @Override
    public final Object d(Object receiver, Object composerObject, Object changedObject) {
        int kind = this.kind;
        // Shape, the empty sentinel from I0.k_2.a and the unit result are read once here and
        // shared by all branches; every cached-handler check below compares against this sentinel.
        androidx.compose.ui.graphics.Shape shape = b1.D_2.a;
        I0.U_2 empty = I0.k_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // Only the list size is read, for the "Page n sur m" label and for deciding
                // whether the navigation row is drawn; the page contents themselves are not read
                // here.
                ArrayList pages = (ArrayList) first;
                F0.h0_2 colors = (F0.h0_2) second;
                b1.e_2 pageImage = (b1.e_2) third;
                I0.Z_2 pageIndex = (I0.Z_2) fourth;
                p0.v_2 columnScope = (p0.v_2) receiver;
                I0.o_2 composer = (I0.o_2) composerObject;
                int changed = (Integer) changedObject;
                // Intrinsics.checkNotNullParameter is called with the receiver and the name "$this$Card"; the same call
                // appears at the top of every branch with the name of that branch's receiver.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // The body is drawn only when composer.O returns true for bit 0 of changed and for
                // (changed & 0x11) != 16; that second test is false only when bit 4 is set and bit
                // 0 is clear, for example changed = 16 or 0x30, and true for changed = 0, 1 or
                // 0x11.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    U0.o_2 modifierCompanion = U0.o_2.a;
                    U0.r_2 padded = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 12);
                    U0.h_2 centerHorizontally = U0.c_2.t;
                    p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, centerHorizontally, composer, 48);
                    // The hash, the locals and the materialized modifier are captured before Z(),
                    // and after Z() a new node is made with constructor when composer.O is true,
                    // otherwise j0() is called; then the measure policy, the locals, the hash and
                    // the modifier are applied in that order, a sequence that repeats for every
                    // row, column and box in this file.
                    int hash = composer.P;
                    I0.m0_2 locals = composer.m();
                    U0.r_2 materialized = U0.a_2.c(composer, padded);
                    t1.j_2.e.getClass();
                    t1.z_2 constructor = t1.i_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    t1.h_2 setMeasurePolicy = t1.i_2.e;
                    I0.b_2.w(composer, columnPolicy, setMeasurePolicy);
                    t1.h_2 setLocals = t1.i_2.d;
                    I0.b_2.w(composer, locals, setLocals);
                    t1.h_2 setHash = t1.i_2.f;
                    // The hash is written only when composer.O is true or the value from
                    // composer.L() differs from it, which avoids rewriting an unchanged hash on
                    // every pass.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), hash)) {
                        A.g_2.t(hash, composer, hash, setHash);
                    }
                    t1.h_2 setModifier = t1.i_2.c;
                    I0.b_2.w(composer, materialized, setModifier);
                    // The page index is zero-based, so it is shown plus one: with index 0 and
                    // three pages the call receives 1, 3, "Page " and " sur ".
                    String pageLabel = A.g_2.i(((Number) pageIndex.getValue()).intValue() + 1, pages.size(), "Page ",
                            " sur ");
                    long labelColor = colors.q;
                    I1.k_2 semiBold = I1.k_2.k;
                    float spacing = 10;
                    // The label's padding comes from a_2.m with the spacing value 10, which also
                    // sets the image's corner radius below.
                    F0.q3_2.b(pageLabel, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F,
                            spacing, 7), labelColor, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 196656, 0,
                            131032);
                    // A null page image draws a fixed error text in AmcScreensKt.errorColor
                    // instead of the preview; the navigation row below is still drawn, so the user
                    // can move to another page.
                    if (pageImage != null) {
                        composer.W(1145686044);
                        // The description text passed with the image also uses the one-based page
                        // number, so page index 2 is described with 3.
                        l1.c_2.b(pageImage,
                                A.g_2.l("Pr\u00e9visualisation de la page annot\u00e9e ",
                                        ((Number) pageIndex.getValue()).intValue() + 1),
                                Z3.q_2.i(androidx.compose.foundation.a_2.b(B.l_2.i(androidx.compose.foundation.layout.c_2.f(
                                        androidx.compose.foundation.layout.c_2.a, 280, 520), v0.e_2.a(spacing)), colors.r,
                                        shape), 1, colors.A_3, v0.e_2.a(spacing)),
                                r1.i_2.b, composer, 24576);
                        // Each p(false) here pairs with the W call that opened its branch; both
                        // branches open and close with their own key, so the calls stay balanced
                        // whichever side runs.
                        composer.p(false);
                    } else {
                        composer.W(1146360046);
                        long errorColor = AmcScreensKt.errorColor;
                        F0.q3_2.b("Impossible de charger cette page.",
                                androidx.compose.foundation.layout.a_2.j(modifierCompanion, 32), errorColor, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 438, 0, 131064);
                        composer.p(false);
                    }
                    // The previous and next row is drawn only for two or more pages; with a single
                    // page the else branch opens and closes an empty key and no buttons appear.
                    if (pages.size() > 1) {
                        composer.W(1146649369);
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        float gap = 8;
                        U0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.m(fillMaxWidth, 0.0F, gap, 0.0F, 0.0F,
                                13);
                        // The row spaces its children 8 apart through p0.g_2, and the gap value 8
                        // also feeds the top padding set just above.
                        p0.T_2 rowPolicy = p0.S_2.a(new p0.g_2(gap), U0.c_2.p, composer, 6);
                        int rowHash = composer.P;
                        I0.m0_2 rowLocals = composer.m();
                        U0.r_2 rowMaterialized = U0.a_2.c(composer, rowModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, rowPolicy, setMeasurePolicy);
                        I0.b_2.w(composer, rowLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                            A.g_2.t(rowHash, composer, rowHash, setHash);
                        }
                        I0.b_2.w(composer, rowMaterialized, setModifier);
                        // Recomputed from pageIndex on each pass, so on page index 0 the previous
                        // button gets false and on any later page it gets true.
                        boolean hasPrevious = ((Number) pageIndex.getValue()).intValue() > 0;
                        p0.U_2 rowScope = p0.U_2.a;
                        U0.r_2 previousModifier = p0.U_2.a(rowScope, modifierCompanion);
                        // The previous handler is reused unless composer.g(pageIndex) reports a
                        // change or the value from composer.L() is still the empty sentinel; only
                        // then is a new StateResetter tagged 11 built and given to g0.
                        boolean previousChanged = composer.g(pageIndex);
                        Object previousAction = composer.L();
                        if (previousChanged || previousAction == empty) {
                            previousAction = new StateResetter(11, pageIndex);
                            composer.g0(previousAction);
                        }
                        // Both buttons get the same row-scope modifier from p0.U_2.a, and the
                        // fixed lambdas cachedLambda15 and cachedLambda16 supply their contents.
                        F0.n2.i((kotlin.jvm.functions.Function0) previousAction, previousModifier, hasPrevious, null, null, null, null,
                                ComposableLambdas.cachedLambda15, composer, 805306368, 504);
                        // hasNext compares the current index with CollectionsKt.getLastIndex(pages) and is read from
                        // pageIndex again, so after a page change both flags follow the new index
                        // on the next pass.
                        boolean hasNext = ((Number) pageIndex.getValue()).intValue() < kotlin.collections.CollectionsKt.getLastIndex(pages);
                        U0.r_2 nextModifier = p0.U_2.a(rowScope, modifierCompanion);
                        boolean nextChanged = composer.g(pageIndex);
                        Object nextAction = composer.L();
                        // Same reuse rule as the previous handler, keyed on pageIndex, but the
                        // handler is built with tag 12.
                        if (nextChanged || nextAction == empty) {
                            nextAction = new StateResetter(12, pageIndex);
                            composer.g0(nextAction);
                        }
                        F0.n2.i((kotlin.jvm.functions.Function0) nextAction, nextModifier, hasNext, null, null, null, null,
                                ComposableLambdas.cachedLambda16, composer, 805306368, 504);
                        // p(true) pairs with the row's Z() and p(false) with the W(1146649369) key
                        // that opened the navigation branch.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.W(1147450843);
                        composer.p(false);
                    }
                    // Pairs with the Z() of the outer column opened at the top of this case.
                    composer.p(true);
                } else {
                    // When the changed-flags check fails nothing is emitted; R() is called and the
                    // unit value is still returned.
                    composer.R();
                }
                return unit;
            }
            case 1: {
                F0.h0_2 colors = (F0.h0_2) second;
                c.i_2 launcher = (c.i_2) first;
                I0.Z_2 subjectState = (I0.Z_2) fourth;
                // busyState is read only to decide whether the pick button is active; subjectState
                // drives both the subtitle and the button content.
                I0.S0_2 busyState = (I0.Z_2) third;
                p0.v_2 columnScope = (p0.v_2) receiver;
                I0.o_2 composer = (I0.o_2) composerObject;
                int changed = (Integer) changedObject;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    U0.o_2 modifierCompanion = U0.o_2.a;
                    // Padding 20 around the centred column, wider than the 12 used by the page
                    // preview card.
                    U0.r_2 padded = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 20);
                    U0.h_2 centerHorizontally = U0.c_2.t;
                    p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, centerHorizontally, composer, 48);
                    int hash = composer.P;
                    I0.m0_2 locals = composer.m();
                    U0.r_2 materialized = U0.a_2.c(composer, padded);
                    t1.j_2.e.getClass();
                    t1.z_2 constructor = t1.i_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    t1.h_2 setMeasurePolicy = t1.i_2.e;
                    I0.b_2.w(composer, columnPolicy, setMeasurePolicy);
                    t1.h_2 setLocals = t1.i_2.d;
                    I0.b_2.w(composer, locals, setLocals);
                    t1.h_2 setHash = t1.i_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), hash)) {
                        A.g_2.t(hash, composer, hash, setHash);
                    }
                    t1.h_2 setModifier = t1.i_2.c;
                    I0.b_2.w(composer, materialized, setModifier);
                    // A 54-size box with a 16 corner radius filled with colors.c and centred
                    // content holds the bold "AMC" text; p(true) after it closes this box before
                    // the subtitle.
                    U0.r_2 badgeModifier = androidx.compose.foundation.a_2.b(B.l_2.i(
                            androidx.compose.foundation.layout.c_2.k(modifierCompanion, 54), v0.e_2.a(16)), colors.c,
                            shape);
                    r1.H_2 boxPolicy = p0.o_2.d(U0.c_2.k, false);
                    int boxHash = composer.P;
                    I0.m0_2 boxLocals = composer.m();
                    U0.r_2 boxMaterialized = U0.a_2.c(composer, badgeModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    I0.b_2.w(composer, boxPolicy, setMeasurePolicy);
                    I0.b_2.w(composer, boxLocals, setLocals);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), boxHash)) {
                        A.g_2.t(boxHash, composer, boxHash, setHash);
                    }
                    I0.b_2.w(composer, boxMaterialized, setModifier);
                    F0.q3_2.b("AMC", null, colors.a, 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614,
                            0, 131034);
                    composer.p(true);
                    String subjectLabel;
                    // With no subject loaded the subtitle is a fixed prompt; once one is set its
                    // label is shown, so the text changes as soon as subjectState is updated.
                    if ((AmcSubject) subjectState.getValue() == null) {
                        subjectLabel = "S\u00e9lectionnez le paquet g\u00e9n\u00e9r\u00e9 par LorvaVik Desktop";
                    } else {
                        AmcSubject subject = (AmcSubject) subjectState.getValue();
                        subjectLabel = subject.title;
                    }
                    long subtitleColor = colors.s;
                    // P1.k_2(3) is passed in the text-style position, and the padding puts 12
                    // above and 14 below the subtitle.
                    F0.q3_2.b(subjectLabel, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 12, 0.0F,
                            14, 5), subtitleColor, 0L, null, 0L, new P1.k_2(3), 0L, 0, false, 0, 0, null, composer, 48, 0,
                            130552);
                    // The pick handler is rebuilt only when composer.i(launcher) reports a change
                    // or the cached value is the empty sentinel; it wraps the launcher in
                    // PickerMimeTypes with tag 2.
                    boolean launcherChanged = composer.i(launcher);
                    Object pickAction = composer.L();
                    if (launcherChanged || pickAction == empty) {
                        pickAction = new PickerMimeTypes(launcher, 2);
                        composer.g0(pickAction);
                    }
                    // The third argument is the negation of busyState, so it is false while
                    // busyState holds true and true otherwise; the button content is an
                    // ActionButtonContent tagged 2 over subjectState, wrapped by Q0.k_2.d with a
                    // fixed key.
                    F0.n2.b((x3.a_2) pickAction, null, !(Boolean) busyState.getValue(), v0.e_2.a(13), null, null, null,
                            null, Q0.k_2.d(1162266956, new ActionButtonContent(2, subjectState), composer), composer,
                            805306368, 498);
                    // Closes the outer column opened at the top of this case.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                // positions is used only for its size in the counter; position and sourceQuestion
                // are Strings joined directly into the labels.
                List positions = (List) first;
                String position = (String) second;
                String sourceQuestion = (String) third;
                I0.f0_2 currentIndex = (I0.f0_2) fourth;
                p0.v_2 columnScope = (p0.v_2) receiver;
                I0.o_2 composer = (I0.o_2) composerObject;
                int changed = (Integer) changedObject;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // A full-width row padded by 14, with a weighted text column on the left and
                    // the counter after it.
                    U0.r_2 padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a,
                            14);
                    U0.i_2 centerVertically = U0.c_2.q;
                    p0.T_2 rowPolicy = p0.S_2.a(p0.j_2.a, centerVertically, composer, 48);
                    int hash = composer.P;
                    I0.m0_2 locals = composer.m();
                    U0.r_2 materialized = U0.a_2.c(composer, padded);
                    t1.j_2.e.getClass();
                    t1.z_2 constructor = t1.i_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    t1.h_2 setMeasurePolicy = t1.i_2.e;
                    I0.b_2.w(composer, rowPolicy, setMeasurePolicy);
                    t1.h_2 setLocals = t1.i_2.d;
                    I0.b_2.w(composer, locals, setLocals);
                    t1.h_2 setHash = t1.i_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), hash)) {
                        A.g_2.t(hash, composer, hash, setHash);
                    }
                    t1.h_2 setModifier = t1.i_2.c;
                    I0.b_2.w(composer, materialized, setModifier);
                    // The test on the constant 1.0F always passes, so the error call is never
                    // reached; the weight lets the text column take the width left over after the
                    // counter.
                    if (!(1.0F > 0.0)) {
                        q0.a_2.a("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                    int columnHash = composer.P;
                    I0.m0_2 columnLocals = composer.m();
                    U0.r_2 columnMaterialized = U0.a_2.c(composer, weight);
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    I0.b_2.w(composer, columnPolicy, setMeasurePolicy);
                    I0.b_2.w(composer, columnLocals, setLocals);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                        A.g_2.t(columnHash, composer, columnHash, setHash);
                    }
                    I0.b_2.w(composer, columnMaterialized, setModifier);
                    // The title is "Question " followed by the position string exactly as given,
                    // with no formatting or check.
                    F0.q3_2.b("Question " + position, null, 0L, 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 196608, 0, 131038);
                    // Shows where this question sits on the copy and which source question it maps
                    // to, for example position "3" and source "7" give "Position 3 sur la copie →
                    // question source 7".
                    String mapping = "Position " + position + " sur la copie \u2192 question source " + sourceQuestion;
                    I0.T0_2 localColors = F0.j0_2.a;
                    // The colour is read from the colours stored in the composer through
                    // F0.j0_2.a, not from a colours slot, because this kind has none.
                    F0.q3_2.b(mapping, null, ((F0.h0_2) composer.k(localColors)).d, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, ((F0.w3) composer.k(F0.x3_2.a)).l, composer, 0, 0, 65530);
                    // Closes the text column so the counter below becomes the next child of the
                    // row.
                    composer.p(true);
                    // currentIndex.g() + 1 is an int addition done before any string joining, so
                    // index 0 with five positions gives "1/5" and not "01/5".
                    F0.q3_2.b(currentIndex.g() + 1 + "/" + positions.size(), null,
                            ((F0.h0_2) composer.k(localColors)).d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 131066);
                    // Closes the outer row.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                x3.a_2 onBack = (x3.a_2) third;
                List copies = (List) fourth;
                F0.h0_2 colors = (F0.h0_2) second;
                ArrayList statuses = (ArrayList) first;
                // Here the receiver is a lazy-list item scope rather than a card column, so the
                // name passed to the check is "$this$item".
                r0.c_2 itemScope = (r0.c_2) receiver;
                I0.o_2 composer = (I0.o_2) composerObject;
                int changed = (Integer) changedObject;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    U0.i_2 centerVertically = U0.c_2.q;
                    p0.T_2 rowPolicy = p0.S_2.a(p0.j_2.a, centerVertically, composer, 48);
                    int hash = composer.P;
                    I0.m0_2 locals = composer.m();
                    U0.o_2 modifierCompanion = U0.o_2.a;
                    // The header row uses the bare modifier with no padding or width fill, unlike
                    // the card bodies.
                    U0.r_2 materialized = U0.a_2.c(composer, modifierCompanion);
                    t1.j_2.e.getClass();
                    t1.z_2 constructor = t1.i_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    t1.h_2 setMeasurePolicy = t1.i_2.e;
                    I0.b_2.w(composer, rowPolicy, setMeasurePolicy);
                    t1.h_2 setLocals = t1.i_2.d;
                    I0.b_2.w(composer, locals, setLocals);
                    t1.h_2 setHash = t1.i_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), hash)) {
                        A.g_2.t(hash, composer, hash, setHash);
                    }
                    t1.h_2 setModifier = t1.i_2.c;
                    I0.b_2.w(composer, materialized, setModifier);
                    // The back button comes first in the row and calls onBack directly, with
                    // cachedLambda55 as its content; no handler is cached for it.
                    F0.n2.g(onBack, null, false, null, ComposableLambdas.cachedLambda55, composer, 196608, 30);
                    p0.U_2 rowScope = p0.U_2.a;
                    // The title column is weighted, so it fills the row after the back button.
                    U0.r_2 weighted = p0.U_2.a(rowScope, modifierCompanion);
                    p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                    int columnHash = composer.P;
                    I0.m0_2 columnLocals = composer.m();
                    U0.r_2 columnMaterialized = U0.a_2.c(composer, weighted);
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    I0.b_2.w(composer, columnPolicy, setMeasurePolicy);
                    I0.b_2.w(composer, columnLocals, setLocals);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                        A.g_2.t(columnHash, composer, columnHash, setHash);
                    }
                    I0.b_2.w(composer, columnMaterialized, setModifier);
                    E1.M_2 titleStyle = ((F0.w3) composer.k(F0.x3_2.a)).f;
                    F0.q3_2.b("Bilan de l\u2019import PDF", null, 0L, 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 196614, 0, 65502);
                    // The count comes from copies.size() and not from statuses, so this figure and
                    // the three chips can disagree if the two lists differ in length.
                    F0.q3_2.b(A.g_2.j(copies.size(), " copie(s) d\u00e9tect\u00e9e(s)"), null, colors.s, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    // The first p(true) closes the title column and the second closes the header
                    // row, so the stats row below is a sibling of the header and not a child.
                    composer.p(true);
                    composer.p(true);
                    // Full-width stats row with vertical padding 16 and children 8 apart.
                    U0.r_2 statsModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.a, 0.0F, 16, 1);
                    p0.T_2 statsPolicy = p0.S_2.a(new p0.g_2(8), U0.c_2.p, composer, 6);
                    int statsHash = composer.P;
                    I0.m0_2 statsLocals = composer.m();
                    U0.r_2 statsMaterialized = U0.a_2.c(composer, statsModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    I0.b_2.w(composer, statsPolicy, setMeasurePolicy);
                    I0.b_2.w(composer, statsLocals, setLocals);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), statsHash)) {
                        A.g_2.t(statsHash, composer, statsHash, setHash);
                    }
                    I0.b_2.w(composer, statsMaterialized, setModifier);
                    // Counts the entries exactly equal to "READY"; for ["READY", "REVIEW",
                    // "READY"] this gives 2, and an empty list skips the loop and gives 0. Each
                    // element is cast to String, so any other type throws ClassCastException.
                    int readyCount;
                    if (statuses.isEmpty()) {
                        readyCount = 0;
                    } else {
                        int size = statuses.size();
                        readyCount = 0;
                        int index = 0;
                        while (index < size) {
                            Object status = statuses.get(index);
                            index++;
                            // The ++readyCount < 0 branch is reached only if the count overflows
                            // past Integer.MAX_VALUE, where CollectionsKt.throwCountOverflow() runs and throw null raises
                            // a NullPointerException.
                            if (kotlin.jvm.internal.Intrinsics.areEqual((String) status, "READY") && ++readyCount < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // Each chip gets the same row weight, so the three chips share the row width
                    // equally whatever their counts.
                    AmcScreensKt.statusChip("Pr\u00eates", String.valueOf(readyCount), AmcScreensKt.successColor,
                            p0.U_2.a(rowScope, modifierCompanion), composer, 390);
                    // A second full pass over statuses counting "REVIEW", with the same empty-list
                    // shortcut and overflow branch as the READY count.
                    int reviewCount;
                    if (statuses.isEmpty()) {
                        reviewCount = 0;
                    } else {
                        int size = statuses.size();
                        reviewCount = 0;
                        int index = 0;
                        while (index < size) {
                            Object status = statuses.get(index);
                            index++;
                            if (kotlin.jvm.internal.Intrinsics.areEqual((String) status, "REVIEW") && ++reviewCount < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    AmcScreensKt.statusChip("\u00c0 v\u00e9rifier", String.valueOf(reviewCount),
                            AmcScreensKt.warningColor, p0.U_2.a(rowScope, modifierCompanion), composer, 390);
                    // A third pass counting "REJECTED"; any status other than the three names is
                    // counted by none of the chips.
                    int rejectedCount;
                    if (statuses.isEmpty()) {
                        rejectedCount = 0;
                    } else {
                        int size = statuses.size();
                        int index = 0;
                        rejectedCount = 0;
                        while (index < size) {
                            Object status = statuses.get(index);
                            index++;
                            if (kotlin.jvm.internal.Intrinsics.areEqual((String) status, "REJECTED") && ++rejectedCount < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    AmcScreensKt.statusChip("Rejet\u00e9es", String.valueOf(rejectedCount), AmcScreensKt.errorColor,
                            p0.U_2.a(rowScope, modifierCompanion), composer, 390);
                    // Closes the stats row; the section heading below is emitted after it and
                    // outside it.
                    composer.p(true);
                    E1.M_2 sectionStyle = ((F0.w3) composer.k(F0.x3_2.a)).h;
                    I1.k_2 semiBold = I1.k_2.k;
                    // Only the section heading is drawn here, with 10 of padding below it; the
                    // per-copy rows are not produced by this branch.
                    F0.q3_2.b("Copies d\u00e9tect\u00e9es",
                            androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, 10, 7), 0L, 0L,
                            semiBold, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 196662, 0, 65500);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                // The loop keeps its own index so it can place a divider before every file except
                // the first and check the index for overflow.
                Iterable files = (List) first;
                F0.h0_2 colors = (F0.h0_2) second;
                I0.S0_2 selectedFile = (I0.Z_2) fourth;
                Map copyCounts = (Map) third;
                p0.v_2 columnScope = (p0.v_2) receiver;
                I0.o_2 composer = (I0.o_2) composerObject;
                int changed = (Integer) changedObject;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    int index = 0;
                    for (Object item : files) {
                        int nextIndex = index + 1;
                        // An index below zero can only come from int overflow after
                        // Integer.MAX_VALUE files, where CollectionsKt.throwIndexOverflow() runs and throw null raises a
                        // NullPointerException.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        File file = (File) item;
                        // A divider in colors.A_3 goes above every row after the first; the first
                        // row opens an empty key so the W/p(false) pair stays balanced on both
                        // branches.
                        if (index > 0) {
                            composer.W(391195998);
                            F0.n2.f(null, 0.0F, colors.A_3, composer, 0, 3);
                        } else {
                            composer.W(-757786547);
                        }
                        composer.p(false);
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        // The select handler is rebuilt when either selectedFile or this row's
                        // file changes, or when the cached value is the empty sentinel; it is a
                        // MultiAction tagged 12 over the file and selectedFile.
                        boolean selectChanged = composer.g(selectedFile) | composer.i(file);
                        Object selectAction = composer.L();
                        if (selectChanged || selectAction == empty) {
                            selectAction = new MultiAction(12, file, selectedFile);
                            composer.g0(selectAction);
                        }
                        // The selection handler is passed to androidx.compose.foundation.a_2.f on
                        // the full-width modifier, and the result is padded by 14, so the handler
                        // is attached to the whole row rather than to a single child.
                        U0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.a_2.f(fillMaxWidth, null, (x3.a_2) selectAction, 7), 14);
                        U0.i_2 centerVertically = U0.c_2.q;
                        p0.T_2 rowPolicy = p0.S_2.a(p0.j_2.a, centerVertically, composer, 48);
                        int rowHash = composer.P;
                        I0.m0_2 rowLocals = composer.m();
                        U0.r_2 rowMaterialized = U0.a_2.c(composer, rowModifier);
                        t1.j_2.e.getClass();
                        t1.z_2 constructor = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        t1.h_2 setMeasurePolicy = t1.i_2.e;
                        I0.b_2.w(composer, rowPolicy, setMeasurePolicy);
                        t1.h_2 setLocals = t1.i_2.d;
                        I0.b_2.w(composer, rowLocals, setLocals);
                        t1.h_2 setHash = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                            A.g_2.t(rowHash, composer, rowHash, setHash);
                        }
                        t1.h_2 setModifier = t1.i_2.c;
                        I0.b_2.w(composer, rowMaterialized, setModifier);
                        // A 42-size icon box with a 12 corner radius filled with colors.c; it is
                        // closed by the p(true) right after the icon.
                        U0.r_2 iconBoxModifier = androidx.compose.foundation.a_2.b(B.l_2.i(
                                androidx.compose.foundation.layout.c_2.k(U0.o_2.a, 42), v0.e_2.a(12)), colors.c, shape);
                        r1.H_2 boxPolicy = p0.o_2.d(U0.c_2.k, false);
                        int boxHash = composer.P;
                        I0.m0_2 boxLocals = composer.m();
                        U0.r_2 boxMaterialized = U0.a_2.c(composer, iconBoxModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, boxPolicy, setMeasurePolicy);
                        I0.b_2.w(composer, boxLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), boxHash)) {
                            A.g_2.t(boxHash, composer, boxHash, setHash);
                        }
                        I0.b_2.w(composer, boxMaterialized, setModifier);
                        F0.E0_2.b(A3.a_2.x(), null, null, colors.a, composer, 48, 4);
                        composer.p(true);
                        if (!(1.0F > 0.0)) {
                            q0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The weighted text column takes the width between the icon box and the
                        // optional selection mark, with horizontal padding 11.
                        U0.r_2 textModifier = androidx.compose.foundation.layout.a_2.l(
                                new LayoutWeightElement(1.0F, true), 11, 0.0F, 2);
                        p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                        int columnHash = composer.P;
                        I0.m0_2 columnLocals = composer.m();
                        U0.r_2 columnMaterialized = U0.a_2.c(composer, textModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnPolicy, setMeasurePolicy);
                        I0.b_2.w(composer, columnLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                            A.g_2.t(columnHash, composer, columnHash, setHash);
                        }
                        I0.b_2.w(composer, columnMaterialized, setModifier);
                        // The title line comes from SessionScreensKt.formatBackupDate applied to
                        // the file.
                        F0.q3_2.b(SessionScreensKt.formatBackupDate(file), null, 0L, 0L, I1.k_2.k, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 196608, 0, 131038);
                        // A file missing from copyCounts, or mapped to null, shows the fixed text
                        // "nombre de copies indisponible"; otherwise the count is joined with "
                        // copie(s)".
                        Number count = (Integer) copyCounts.get(file);
                        String countLabel;
                        if (count == null || (countLabel = A.g_2.j(count.intValue(), " copie(s)")) == null) {
                            countLabel = "nombre de copies indisponible";
                        }
                        // The size uses integer division by 1024, so a 1536-byte file shows "1 Ko"
                        // and any file under 1024 bytes shows "0 Ko".
                        F0.q3_2.b(file.length() / 1024 + " Ko \u00b7 " + countLabel, null, colors.s, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, ((F0.w3) composer.k(F0.x3_2.a)).l, composer, 0, 0, 65530);
                        // Closes the text column.
                        composer.p(true);
                        File selected = (File) selectedFile.getValue();
                        // Selection is decided by comparing absolute paths, so two File objects
                        // for the same path match; with nothing selected, null is compared with
                        // the row's path.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(selected != null ? selected.getAbsolutePath() : null, file.getAbsolutePath())) {
                            composer.W(-814147910);
                            // The selection mark has the description "Sélectionnée" and is tinted
                            // with colors.f; unselected rows open an empty key instead so the
                            // following p(false) stays paired.
                            F0.E0_2.b(B.l_2.r(), "S\u00e9lectionn\u00e9e", null, colors.f, composer, 48, 4);
                        } else {
                            composer.W(531288721);
                        }
                        composer.p(false);
                        // Closes the row, which leaves the loop ready to emit the next divider and
                        // row at the same level.
                        composer.p(true);
                        index = nextIndex;
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                x3.c_2 onFirstItem = (x3.c_2) first;
                // The session is passed into both menu handlers along with its item callback and
                // menuExpanded.
                ExamSession session = (ExamSession) second;
                x3.c_2 onSecondItem = (x3.c_2) third;
                I0.Z_2 menuExpanded = (I0.Z_2) fourth;
                p0.v_2 columnScope = (p0.v_2) receiver;
                I0.o_2 composer = (I0.o_2) composerObject;
                int changed = (Integer) changedObject;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // The first item's handler is rebuilt when onFirstItem or session changes, or
                    // when the cache holds the empty sentinel; menuExpanded is passed to it but is
                    // not part of that check.
                    boolean firstChanged = composer.g(onFirstItem) | composer.i(session);
                    Object firstAction = composer.L();
                    if (firstChanged || firstAction == empty) {
                        // Both items use SessionMenuAction; only the trailing 0 or 1 and the
                        // callback differ between them.
                        firstAction = new SessionMenuAction(onFirstItem, session, menuExpanded, 0);
                        composer.g0(firstAction);
                    }
                    x3.a_2 firstClick = (x3.a_2) firstAction;
                    // The item text and icon are fixed lambdas from SessionScreensKt, and only the
                    // click handler depends on this instance.
                    F0.q_2.b(SessionScreensKt.sessionLambda7, firstClick, null, SessionScreensKt.sessionLambda8, false,
                            null, null, composer, 3078, 500);
                    // Same reuse rule as the first item, keyed on onSecondItem and session.
                    boolean secondChanged = composer.g(onSecondItem) | composer.i(session);
                    Object secondAction = composer.L();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new SessionMenuAction(onSecondItem, session, menuExpanded, 1);
                        composer.g0(secondAction);
                    }
                    x3.a_2 secondClick = (x3.a_2) secondAction;
                    F0.q_2.b(SessionScreensKt.sessionLambda9, secondClick, null, SessionScreensKt.sessionLambda10,
                            false, null, null, composer, 3078, 500);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                List copies = (List) first;
                F0.h0_2 colors = (F0.h0_2) second;
                // Students are looked up linearly for each row, so the work grows with copies
                // times students.
                Iterable students = (List) third;
                x3.a_2 onCopyClick = (x3.a_2) fourth;
                p0.v_2 columnScope = (p0.v_2) receiver;
                I0.o_2 composer = (I0.o_2) composerObject;
                int changed = (Integer) changedObject;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // An empty copy list draws a centred placeholder with an icon, a bold title
                    // and a hint to scan the first copy, and no rows.
                    if (copies.isEmpty()) {
                        composer.W(-1460819429);
                        U0.r_2 padded = androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.a, 22);
                        U0.h_2 centerHorizontally = U0.c_2.t;
                        p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, centerHorizontally, composer, 48);
                        int hash = composer.P;
                        I0.m0_2 locals = composer.m();
                        U0.r_2 materialized = U0.a_2.c(composer, padded);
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
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), hash)) {
                            A.g_2.t(hash, composer, hash, setHash);
                        }
                        I0.b_2.w(composer, materialized, t1.i_2.c);
                        F0.E0_2.b(P.h_2.y(), null, null, colors.s, composer, 48, 4);
                        I1.k_2 semiBold = I1.k_2.k;
                        F0.q3_2.b("Aucune copie enregistr\u00e9e",
                                androidx.compose.foundation.layout.a_2.m(U0.o_2.a, 0.0F, 8, 0.0F, 0.0F, 13), 0L, 0L,
                                semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131036);
                        F0.q3_2.b("Scannez la premi\u00e8re copie de cette session.", null, colors.s, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, ((F0.w3) composer.k(F0.x3_2.a)).l, composer, 6, 0, 65530);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.W(-1460290476);
                        // The rows come from copies passed through CollectionsKt.sortedWith with an app.sync.SortComparator(24)
                        // argument and then CollectionsKt.take with 2, so the rows drawn follow that result
                        // rather than the raw list.
                        Iterator iterator = kotlin.collections.CollectionsKt.take(kotlin.collections.CollectionsKt.sortedWith(copies, new app.sync.SortComparator(24)), 2).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // As in the file list, a negative index appears only after int
                            // overflow and ends in CollectionsKt.throwIndexOverflow() and a thrown NullPointerException.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            CorrectedCopy copy = (CorrectedCopy) item;
                            String code = copy.studentCode;
                            boolean definitive = copy.definitive;
                            // A null studentCode becomes an empty string, so the student lookup,
                            // the semantics key and the labels below never receive null.
                            if (code == null) {
                                code = "";
                            }
                            Iterator studentIterator = students.iterator();
                            Object match;
                            // Finds the first student whose code equals this copy's code; when the
                            // iterator runs out, match is set to null and student is null for this
                            // row.
                            do {
                                if (!studentIterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = studentIterator.next();
                            } while (!kotlin.jvm.internal.Intrinsics.areEqual(((Student) match).code, code));
                            Student student = (Student) match;
                            // A divider is drawn above every row but the first, in the same way as
                            // the file list.
                            if (index > 0) {
                                composer.W(2076865319);
                                F0.n2.f(null, 0.0F, colors.A_3, composer, 0, 3);
                            } else {
                                composer.W(-41645148);
                            }
                            composer.p(false);
                            // Every row gets the same onCopyClick handler with no argument, so the
                            // row itself does not tell the handler which copy was tapped.
                            U0.r_2 clickable = androidx.compose.foundation.a_2.f(
                                    androidx.compose.foundation.layout.c_2.a, null, onCopyClick, 7);
                            // The semantics block is rebuilt when the student, the code, the copy
                            // or the click handler changes; it is a UiActionHandler tagged 4
                            // built from all four.
                            boolean semanticsChanged = composer.i(student) | composer.g(code) | composer.i(copy)
                                    | composer.g(onCopyClick);
                            Object semantics = composer.L();
                            if (semanticsChanged || semantics == empty) {
                                semantics = new UiActionHandler(student, code, copy, onCopyClick, 4);
                                composer.g0(semantics);
                            }
                            x3.c_2 semanticsBlock = (x3.c_2) semantics;
                            AtomicInteger semanticsIds = B1.l_2.a;
                            // ClearAndSetSemanticsElement replaces the semantics of the row's
                            // children with this single block, and the row is then padded by 14
                            // horizontally and 13 vertically.
                            U0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(
                                    clickable.e(new ClearAndSetSemanticsElement(semanticsBlock)), 14, 13);
                            U0.i_2 centerVertically = U0.c_2.q;
                            p0.T_2 rowPolicy = p0.S_2.a(p0.j_2.a, centerVertically, composer, 48);
                            int rowHash = composer.P;
                            I0.m0_2 rowLocals = composer.m();
                            U0.r_2 rowMaterialized = U0.a_2.c(composer, rowModifier);
                            t1.j_2.e.getClass();
                            t1.z_2 constructor = t1.i_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.j0();
                            }
                            t1.h_2 setMeasurePolicy = t1.i_2.e;
                            I0.b_2.w(composer, rowPolicy, setMeasurePolicy);
                            t1.h_2 setLocals = t1.i_2.d;
                            I0.b_2.w(composer, rowLocals, setLocals);
                            t1.h_2 setHash = t1.i_2.f;
                            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                                A.g_2.t(rowHash, composer, rowHash, setHash);
                            }
                            t1.h_2 setModifier = t1.i_2.c;
                            I0.b_2.w(composer, rowMaterialized, setModifier);
                            h1.f_2 statusIcon;
                            // Definitive copies use an outlined check icon kept in the static
                            // field b3.f_2.d; it is built on the first definitive row and reused
                            // by every later row and pass.
                            if (definitive) {
                                // Outlined.TaskAlt, built once and cached
                                statusIcon = b3.f_2.d;
                                if (statusIcon == null) {
                                    // The icon has a 24 by 24 size and viewport, and its outline
                                    // is filled with a solid b1.J_2 brush.
                                    h1.e_2 builder = new h1.e_2("Outlined.TaskAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                            false, 96);
                                    int defaultFillType = h1.G_2.a;
                                    b1.J_2 fill = new b1.J_2(b1.p_2.b);
                                    X2.m_2 path = new X2.m_2(4);
                                    // The path commands below are fixed vector data and should be
                                    // kept exactly as written.
                                    path.i(22.0F, 5.18F);
                                    path.g(10.59F, 16.6F);
                                    path.h(-4.24F, -4.24F);
                                    path.h(1.41F, -1.41F);
                                    path.h(2.83F, 2.83F);
                                    path.h(10.0F, -10.0F);
                                    path.g(22.0F, 5.18F);
                                    path.b();
                                    path.i(19.79F, 10.22F);
                                    path.c(19.92F, 10.79F, 20.0F, 11.39F, 20.0F, 12.0F);
                                    path.d(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                                    path.k(-8.0F, -3.58F, -8.0F, -8.0F);
                                    path.d(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                                    path.d(1.58F, 0.0F, 3.04F, 0.46F, 4.28F, 1.25F);
                                    path.h(1.44F, -1.44F);
                                    path.c(16.1F, 2.67F, 14.13F, 2.0F, 12.0F, 2.0F);
                                    path.c(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                    path.d(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F);
                                    path.k(10.0F, -4.48F, 10.0F, -10.0F);
                                    path.d(0.0F, -1.19F, -0.22F, -2.33F, -0.6F, -3.39F);
                                    path.g(19.79F, 10.22F);
                                    path.b();
                                    // The path is added to the builder with the fill, and
                                    // builder.b() produces the icon that is cached on the next
                                    // line.
                                    h1.e_2.a(builder, path.b, fill);
                                    statusIcon = builder.b();
                                    b3.f_2.d = statusIcon;
                                }
                            } else {
                                // Non-definitive copies get their icon from F.c_2.F() on every
                                // pass, with no cache field in this file.
                                statusIcon = F.c_2.F();
                            }
                            // The icon tint is colors.a for definitive copies and a fixed colour
                            // built by b1.D_2.d otherwise.
                            F0.E0_2.b(statusIcon, null, null, definitive ? colors.a : b1.D_2.d(4289225736L), composer,
                                    48, 4);
                            if (!(1.0F > 0.0)) {
                                q0.a_2.a("invalid weight; must be greater than zero");
                            }
                            // Same weighted text column as the file list, padded 11 horizontally,
                            // placed between the status icon and the score.
                            U0.r_2 textModifier = androidx.compose.foundation.layout.a_2.l(
                                    new LayoutWeightElement(1.0F, true), 11, 0.0F, 2);
                            p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                            int columnHash = composer.P;
                            I0.m0_2 columnLocals = composer.m();
                            U0.r_2 columnMaterialized = U0.a_2.c(composer, textModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.j0();
                            }
                            I0.b_2.w(composer, columnPolicy, setMeasurePolicy);
                            I0.b_2.w(composer, columnLocals, setLocals);
                            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                                A.g_2.t(columnHash, composer, columnHash, setHash);
                            }
                            I0.b_2.w(composer, columnMaterialized, setModifier);
                            String title;
                            // Title choice: the matched student's displayName; with no student or
                            // a null name, "Copie sans identité" when StringsKt.isBlank(code) is true,
                            // otherwise the code itself.
                            if (student == null || (title = student.displayName) == null) {
                                title = kotlin.text.StringsKt.isBlank(code) ? "Copie sans identit\u00e9" : code;
                            }
                            I1.k_2 semiBold = I1.k_2.k;
                            F0.q3_2.b(title, null, 0L, 0L, semiBold, 0L, null, 0L, 0, false, 1, 0, null, composer,
                                    196608, 3072, 122846);
                            String detail;
                            // Definitive copies show the code and the exemplar, for example code
                            // "12345" and exemplar 2 give "INE AMC 12345 · Exemplaire 2", with
                            // "non reconnu" in place of the code when StringsKt.isBlank(code) is true;
                            // other copies show their ambiguousCount joined with " réponse(s) à
                            // vérifier".
                            if (definitive) {
                                String shownCode = kotlin.text.StringsKt.isBlank(code) ? "non reconnu" : code;
                                int exemplar = copy.exemplar;
                                detail = "INE AMC " + shownCode + " \u00b7 Exemplaire " + exemplar;
                            } else {
                                detail = A.g_2.j(copy.ambiguousCount, " r\u00e9ponse(s) \u00e0 v\u00e9rifier");
                            }
                            F0.q3_2.b(detail, null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((F0.w3) composer.k(F0.x3_2.a)).l, composer, 0, 0, 65530);
                            // Closes the text column so the score is the last child of the row.
                            composer.p(true);
                            // The score is formatted by NumberFormats.formatDecimal with scoreOn20 and true and drawn
                            // in colors.q with semi-bold weight.
                            F0.q3_2.b(app.format.NumberFormats.formatDecimal(copy.scoreOn20, true), null, colors.q, 0L, semiBold, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 196608, 0, 131034);
                            // Closes the row and moves the loop index on for the next divider
                            // check.
                            composer.p(true);
                            index = nextIndex;
                        }
                        // Pairs with the W(-1460290476) key that opened the non-empty branch.
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                // Reached by kind 7 and by any kind outside 0 to 6, so the slots must hold a
                // String title, a String subtitle, colours and a content lambda.
                String title = (String) first;
                String subtitle = (String) third;
                F0.h0_2 colors = (F0.h0_2) second;
                Q0.e_2 content = (Q0.e_2) fourth;
                p0.v_2 columnScope = (p0.v_2) receiver;
                I0.o_2 composer = (I0.o_2) composerObject;
                int changed = (Integer) changedObject;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    U0.r_2 padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a,
                            16);
                    p0.b_2 horizontalStart = p0.j_2.a;
                    // The column places its children 8 apart and starts them at the left, under a
                    // 16 padding on the full width.
                    p0.u_2 columnPolicy = p0.t_2.a(new p0.g_2(8), U0.c_2.s, composer, 6);
                    int hash = composer.P;
                    I0.m0_2 locals = composer.m();
                    U0.r_2 materialized = U0.a_2.c(composer, padded);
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
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), hash)) {
                        A.g_2.t(hash, composer, hash, setHash);
                    }
                    I0.b_2.w(composer, materialized, t1.i_2.c);
                    I0.T0_2 localTypography = F0.x3_2.a;
                    E1.M_2 titleStyle = ((F0.w3) composer.k(localTypography)).h;
                    // The title uses the typography's h style and bold weight; the subtitle below
                    // uses the l style in colors.s.
                    F0.q3_2.b(title, null, 0L, 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608,
                            0, 65502);
                    F0.q3_2.b(subtitle, null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((F0.w3) composer.k(localTypography)).l, composer, 0, 0, 65530);
                    // The caller's content is run inside this column after the title and subtitle,
                    // with p0.v_2.a as its scope and fixed flags 6, so anything it emits follows
                    // the same 8 spacing.
                    Integer flags = 6;
                    content.d(p0.v_2.a, composer, flags);
                    // Closes the column only after the caller's content has been emitted, so that
                    // content stays inside the card.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
