/*
 * Builds the body of a session card from values fixed in the constructor. An outer padded column
 * holds a row, then a status text, an n2.f call, a summary text and a button bound to
 * onSessionClick. The row holds an icon box and a weighted text column showing the session name
 * and the subject line. Every node is opened in the same order: Z, create or reuse, measure
 * policy, locals, key hash, modifier. Each is closed by p(true), innermost first, and d returns
 * Unit.INSTANCE on both the render and the skip path.
 */
package app.amc.session;

import E1.M_2;

import F0.E0_2;
import F0.h0_2;
import F0.n2;
import F0.q3_2;
import F0.w3;
import F0.x3_2;

import I0.T0_2;
import I0.m0_2;

import U0.r_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.compose.ComposeHelper;
import app.exam.ExamSession;
import app.scan.ScanHelpers;
import app.manifest.AmcSubject;

import b1.D_2;

import kotlin.Unit;

import java.util.List;

import p0.N_2;
import p0.S_2;
import p0.T_2;
import p0.t_2;
import p0.u_2;
import p0.v_2;

import r1.H_2;

import t1.z_2;

public final class SessionCardContent implements x3.f_2 {
    public final h0_2 colors;
    public final AmcSubject subject;
    public final int questionCount;
    /**
     * Only size() is read, for the summary, and only when subject is non-null, so it must not be
     * null whenever a subject is passed.
     */
    public final List students;
    public final x3.a_2 onSessionClick;
    /**
     * May be null: it then yields the title "Aucune session" and the status "Ouverte", and
     * disables the button.
     */
    public final ExamSession session;
    /**
     * Read only when subject or its name is null, to choose between the loading text and the
     * no-subject text.
     */
    public final boolean loading;

    public SessionCardContent(h0_2 colors, AmcSubject subject, int questionCount, List students,
            x3.a_2 onSessionClick, ExamSession session, boolean loading) {
        this.colors = colors;
        this.subject = subject;
        this.questionCount = questionCount;
        this.students = students;
        this.onSessionClick = onSessionClick;
        this.session = session;
        this.loading = loading;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        v_2 scope = (v_2) receiver;
        I0.o_2 composer = (I0.o_2) composerArg;
        int intValue = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // The second argument is false only when bit 0 is clear and bit 4 is set, e.g. changedArg
        // 16 or 18; composer.O uses it to decide whether the body runs or R() is called instead.
        if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
            U0.o_2 modifier = U0.o_2.a;
            r_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, 15);
            p0.d_2 topArrangement = p0.j_2.c;
            U0.h_2 startAlignment = U0.c_2.s;
            u_2 columnPolicy = t_2.a(topArrangement, startAlignment, composer, 0);
            // The key hash is captured before the node opens; it is compared with L() and
            // rewritten via updateCompositeKeyHash when they differ, or whenever composer.O is
            // true.
            int columnKeyHash = composer.P;
            m0_2 columnLocals = composer.m();
            r_2 columnModifier = U0.a_2.c(composer, paddedModifier);
            t1.j_2.e.getClass();
            // nodeFactory and the t1.i_2 setters fetched just below are reused for all four nodes
            // in this method, so they are read once here.
            z_2 nodeFactory = t1.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            I0.b_2.w(composer, columnPolicy, setMeasurePolicy);
            t1.h_2 setLocals = t1.i_2.d;
            I0.b_2.w(composer, columnLocals, setLocals);
            t1.h_2 setKeyHash = t1.i_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                ComposeHelper.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            I0.b_2.w(composer, columnModifier, setModifier);
            U0.i_2 centerVertically = U0.c_2.q;
            T_2 rowPolicy = S_2.a(p0.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            m0_2 rowLocals = composer.m();
            r_2 rowModifier = U0.a_2.c(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, rowPolicy, setMeasurePolicy);
            I0.b_2.w(composer, rowLocals, setLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                ComposeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            I0.b_2.w(composer, rowModifier, setModifier);
            r_2 iconSize = androidx.compose.foundation.layout.c_2.k(modifier, 42);
            // The single value 12 serves both the icon clip at the next line and the horizontal
            // padding of the text column, keeping the two equal.
            float spacing = 12;
            r_2 clipped = B.l_2.i(iconSize, v0.e_2.a(spacing));
            h0_2 colors = this.colors;
            r_2 iconBackground = androidx.compose.foundation.a_2.b(clipped, colors.c, D_2.a);
            H_2 boxPolicy = p0.o_2.d(U0.c_2.k, false);
            int boxKeyHash = composer.P;
            m0_2 boxLocals = composer.m();
            r_2 boxModifier = U0.a_2.c(composer, iconBackground);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, boxPolicy, setMeasurePolicy);
            I0.b_2.w(composer, boxLocals, setLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), boxKeyHash)) {
                ComposeHelper.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            I0.b_2.w(composer, boxModifier, setModifier);
            E0_2.b(ScanHelpers.getSchoolIcon(), null, null, colors.a, composer, 48, 4);
            // Closes the icon box, so the text column below becomes its sibling inside the row
            // rather than its child.
            composer.p(true);
            if (!(1.0F > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the text column take the row width left after the icon.
            r_2 weightedModifier = androidx.compose.foundation.layout.a_2.l(new LayoutWeightElement(1.0F, true), spacing, 0.0F, 2);
            u_2 textColumnPolicy = t_2.a(topArrangement, startAlignment, composer, 0);
            int textColumnKeyHash = composer.P;
            m0_2 textColumnLocals = composer.m();
            r_2 textColumnModifier = U0.a_2.c(composer, weightedModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, textColumnPolicy, setMeasurePolicy);
            I0.b_2.w(composer, textColumnLocals, setLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), textColumnKeyHash)) {
                ComposeHelper.updateCompositeKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
            }
            I0.b_2.w(composer, textColumnModifier, setModifier);
            ExamSession session = this.session;
            String title;
            // Falls back when either the session or its name is null, so a session without a name
            // shows the same text as no session.
            if (session == null || (title = session.name) == null) {
                title = "Aucune session";
            }
            q3_2.b(title, null, 0L, 0L, I1.k_2.k, 0L, null, 0L, 2, false, 1, 0, null, composer, 196608, 3120, 120798);
            AmcSubject subject = this.subject;
            String subjectName;
            // With subject null and loading true, the line reads "Sujet : chargement…"; with
            // loading false it reads "Sujet : aucun sujet AMC".
            if (subject == null || (subjectName = subject.title) == null) {
                if (loading) {
                    subjectName = "chargement\u2026";
                } else {
                    subjectName = "aucun sujet AMC";
                }
            }
            String subjectLine = "Sujet : ".concat(subjectName);
            long secondaryColor = colors.s;
            T0_2 typographyLocal = x3_2.a;
            M_2 bodyStyle = ((w3) composer.k(typographyLocal)).l;
            q3_2.b(subjectLine, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 4, 0.0F, 0.0F, 13), secondaryColor, 0L, null, 0L, null,
                    0L, 2, false, 1, 0, bodyStyle, composer, 48, 3120, 55288);
            // Closes the text column; the next p(true) closes the row, so the status text is
            // placed in the outer column.
            composer.p(true);
            // isClosed() is called only on a non-null session. A null session therefore shows
            // "Ouverte" in colors.f, while a closed one shows "Clôturée" in the secondary colour
            // colors.s.
            q3_2.b(session != null && session.isClosed() ? "Cl\u00f4tur\u00e9e" : "Ouverte", null, session != null && session.isClosed() ? colors.s : colors.f, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, ((w3) composer.k(typographyLocal)).m, composer, 0, 0, 65530);
            composer.p(true);
            n2.f(androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, spacing, 1), 0.0F, colors.A_3, composer, 6, 2);
            String summary;
            // The prompt appears only when subject is null. Otherwise, for example, exemplarCount 2,
            // questionCount 20 and 30 students give "2 exemplaire(s) · 20 questions · 30
            // étudiants".
            if (subject == null) {
                summary = "Appuyez pour choisir ou cr\u00e9er une session.";
            } else {
                int copies = subject.exemplarCount;
                int size = students.size();
                summary = copies + " exemplaire(s) \u00b7 " + questionCount + " questions \u00b7 " + size + " \u00e9tudiants";
            }
            q3_2.b(summary, null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((w3) composer.k(typographyLocal)).l, composer, 0, 0, 65530);
            // Enablement depends on the session alone, so a session with no subject still leaves
            // the button clickable.
            boolean enabled = session != null;
            N_2 buttonPadding = androidx.compose.foundation.layout.a_2.c(8, 0, 5);
            n2.j(onSessionClick, null, enabled, null, null, buttonPadding, SessionScreensKt.sessionButtonContent, composer, 817889280, 378);
            // Closes the outer column opened first.
            composer.p(true);
        } else {
            composer.R();
        }
        // The same unit value is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
