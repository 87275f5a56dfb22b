/*
 * Builds the bodies of several dashboard cards and one account action section, all behind a single
 * three-argument callable whose kind field picks the body to run. Each instance carries three
 * captured values (first, second, third) whose types depend on kind. d casts them, checks the
 * scope argument, and then either emits nested row and column nodes holding text, chips, badges
 * and buttons or calls composer.R() when the changed flags say no work is needed. Kinds 7 to 9
 * hand off to private helpers, and every path returns kotlin.Unit.INSTANCE. Click handlers are kept in the
 * composer's slot and rebuilt only when their inputs report a change.
 */
package app.ui.dashboard;

import E1.M_2;

import F0.E0_2;
import F0.M2_2;
import F0.g0_2;
import F0.h0_2;
import F0.j0_2;
import F0.l2_2;
import F0.n2;
import F0.q3_2;
import F0.w3;
import F0.x3_2;

import I0.S0_2;
import I0.T0_2;
import I0.U_2;
import I0.Z_2;
import I0.m0_2;

import app.review.MultiAction;
import app.review.BadgeContent;
import app.review.TextLambda;
import app.review.ComposableLambdas;
import app.review.TaskDispatcher;

import app.backup.ScanDiagnosticEntity;

import app.manifest.AmcSubject;

import app.exam.ExamSession;
import app.exam.CorrectedCopy;
import app.exam.Student;
import app.exam.AppSettings;
import app.exam.ThemeMode;
import app.exam.StudentRosterImportResult;

import app.amc.session.FlagSetterAction;
import app.amc.session.StateSetAction;

import app.account.legal.AccountScreenKt;

import app.ui.common.IconContent;

import app.util.ComposeHelper;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import p0.S_2;
import p0.T_2;

/**
 * The captured values are untyped, so a caller must supply, for each kind, exactly the types that
 * branch casts to; any mismatch only appears as a ClassCastException when d runs.
 */
public final class ContentLambda implements x3.f_2 {
    /**
     * Chooses the body run by d. Values 0 through 9 each have their own case, and any other value,
     * negative ones included, runs the account action section in the default branch.
     */
    public final int kind;
    /**
     * The meaning of first, second and third changes with kind. For kind 1 they are a Student
     * (which may be null), a CorrectedCopy and an h0_2 color set. For kind 5 they are a
     * StudentRosterImportResult, an h0_2 and an x3.c_2 callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the last parameter but is stored first. Nothing is checked here, so an unexpected
     * kind or a wrong capture type is only noticed when d is invoked.
     */
    public ContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 7 body. It draws a column padded by 16 containing the session title, a subject line in
     * the muted color s and, only when an AmcSubject was captured, its copy count in the primary
     * color a. session and subject may both be null; colors must not be.
     */
    private final Object renderSessionCard(Object scopeArg, Object composerArg, Object changedArg) {
        ExamSession session = (ExamSession) first;
        AmcSubject subject = (AmcSubject) second;
        h0_2 colors = (h0_2) third;
        p0.v_2 scope = (p0.v_2) scopeArg;
        I0.o_2 composer = (I0.o_2) composerArg;
        int changed = (Integer) changedArg;
        // The card scope argument is passed with its label to Intrinsics.checkNotNullParameter before anything is emitted,
        // so every card body checks its receiver in the same way.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // The first argument is the lowest bit of changed. The second is true unless bits 0x01 and
        // 0x10 combine to exactly 16. For example, changed = 0x10 gives 16 and false, while 0x11
        // gives 17 and true. When the call returns false, the else branch skips the body through
        // composer.R().
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            U0.o_2 modifier = U0.o_2.a;
            U0.r_2 padded = androidx.compose.foundation.layout.a_2.j(modifier, 16);
            // The measure policy, the local map read by m() and the modifier built by U0.a_2.c are
            // all captured before the node starts, because the w calls after Z() write these three
            // values into it.
            p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
            int keyHash = composer.P;
            m0_2 localMap = composer.m();
            U0.r_2 nodeModifier = U0.a_2.c(composer, padded);
            t1.j_2.e.getClass();
            t1.z_2 constructor = t1.i_2.b;
            // Z() begins the node. The O flag then chooses between l(constructor) and j0(), so
            // both paths finish with one open node that the later w calls and the closing p(true)
            // act on.
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, columnPolicy, t1.i_2.e);
            I0.b_2.w(composer, localMap, t1.i_2.d);
            t1.h_2 setKeyHash = t1.i_2.f;
            // The key hash is written through ComposeHelper.reconcile only when O is set or the
            // value read back by L() differs from keyHash. An unchanged node with the same hash
            // therefore skips this write.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                ComposeHelper.reconcile(keyHash, composer, keyHash, setKeyHash);
            }
            I0.b_2.w(composer, nodeModifier, t1.i_2.c);
            String title;
            // Title fallback: a null session or a session whose name is null both show the fixed
            // text "Nouvelle session", so the title line is never empty.
            if (session == null || (title = session.name) == null) {
                title = "Nouvelle session";
            }
            T0_2 localTypography = x3_2.a;
            M_2 titleStyle = ((w3) composer.k(localTypography)).g;
            q3_2.b(title, null, 0L, 0L, I1.k_2.k, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
            String subjectTitle;
            // Subject fallback chain: the AmcSubject title is used first, then session.subject,
            // then the empty string. For example, with subject and session both null the line
            // reads "Sujet : " with nothing after it.
            if (subject == null || (subjectTitle = subject.title) == null) {
                subjectTitle = session != null ? session.examTitle : null;
                if (subjectTitle == null) {
                    subjectTitle = "";
                }
            }
            String subjectLine = "Sujet : ".concat(subjectTitle);
            long mutedColor = colors.s;
            q3_2.b(subjectLine, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 5, 0.0F, 0.0F, 13), mutedColor, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
            // Both branches open a group with its own key, so the optional copy-count text is
            // tracked apart from the lines around it. The single composer.p(false) further down
            // closes whichever group was opened.
            if (subject == null) {
                composer.W(842564670);
            } else {
                composer.W(842564671);
                // The count comes from subject.exemplarCount and is shown in the primary color a with
                // style m, below the subject line and 7 units lower.
                String copyCount = ComposeHelper.formatCount(subject.exemplarCount, " exemplaire(s) AMC");
                long primaryColor = colors.a;
                M_2 countStyle = ((w3) composer.k(localTypography)).m;
                q3_2.b(copyCount, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 7, 0.0F, 0.0F, 13), primaryColor,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 48, 0, 65528);
            }
            // Closing order matters: p(false) closes the W group first, then p(true) closes the
            // column node opened by Z(). Swapping them would leave the group and the node
            // mismatched.
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 8 body. It draws a padded row with a selection control whose state compares the held
     * selection with this session, followed by a column holding the session subject and name.
     * session must not be null, because its id, subject and name are read directly.
     */
    private final Object renderAccountStatusCard(Object scopeArg, Object composerArg, Object changedArg) {
        ExamSession session = (ExamSession) first;
        Z_2 selectedSession = (Z_2) second;
        h0_2 colors = (h0_2) third;
        p0.v_2 scope = (p0.v_2) scopeArg;
        I0.o_2 composer = (I0.o_2) composerArg;
        int changed = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            U0.o_2 modifier = U0.o_2.a;
            U0.r_2 padded = androidx.compose.foundation.layout.a_2.j(modifier, 13);
            U0.i_2 centerVertically = U0.c_2.q;
            T_2 rowPolicy = S_2.a(p0.j_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            m0_2 localMap = composer.m();
            U0.r_2 nodeModifier = U0.a_2.c(composer, padded);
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
            t1.h_2 setLocalMap = t1.i_2.d;
            I0.b_2.w(composer, localMap, setLocalMap);
            t1.h_2 setKeyHash = t1.i_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                ComposeHelper.reconcile(keyHash, composer, keyHash, setKeyHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            I0.b_2.w(composer, nodeModifier, setModifier);
            // The selection is read through getValue on the captured Z_2. Matching is by id, so a
            // different ExamSession instance with the same id still counts as selected.
            ExamSession selected = (ExamSession) selectedSession.getValue();
            boolean isSelected = kotlin.jvm.internal.Intrinsics.areEqual(selected != null ? selected.id : null, session.id);
            // The onSelect handler is taken from the slot read by L(). A new StateSetAction is
            // built and stored with g0 only when composer.i reports that session changed or the
            // slot still holds the I0.k_2.a marker.
            boolean sessionChanged = composer.i(session);
            Object onSelect = composer.L();
            if (sessionChanged || onSelect == I0.k_2.a) {
                onSelect = new StateSetAction(session, selectedSession, 2);
                composer.g0(onSelect);
            }
            l2_2.a(isSelected, (x3.a_2) onSelect, null, false, null, composer, 0, 60);
            // The text column gets a start padding of 8 so it sits beside the selection control
            // rather than touching it.
            U0.r_2 textPadding = androidx.compose.foundation.layout.a_2.m(modifier, 8, 0.0F, 0.0F, 0.0F, 14);
            p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
            int columnKeyHash = composer.P;
            m0_2 columnLocalMap = composer.m();
            U0.r_2 columnModifier = U0.a_2.c(composer, textPadding);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, columnPolicy, setMeasurePolicy);
            I0.b_2.w(composer, columnLocalMap, setLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                ComposeHelper.reconcile(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            I0.b_2.w(composer, columnModifier, setModifier);
            q3_2.b(session.examTitle, null, 0L, 0L, I1.k_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
            q3_2.b(session.name, null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((w3) composer.k(x3_2.a)).l,
                    composer, 0, 0, 65530);
            // The first p(true) closes the inner text column and the second closes the outer row;
            // they must stay in reverse order of the two Z() calls.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 9 body. It draws a padded row with an icon inside a rounded surface, followed by a
     * weighted column holding a title and a muted description. first must be an h1.f_2 icon, and
     * second and third must be Strings.
     */
    private final Object renderInfoCard(Object scopeArg, Object composerArg, Object changedArg) {
        h1.f_2 icon = (h1.f_2) first;
        String title = (String) second;
        String description = (String) third;
        p0.v_2 scope = (p0.v_2) scopeArg;
        I0.o_2 composer = (I0.o_2) composerArg;
        int changed = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            U0.r_2 padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 18);
            U0.i_2 centerVertically = U0.c_2.q;
            T_2 rowPolicy = S_2.a(p0.j_2.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            m0_2 localMap = composer.m();
            U0.r_2 nodeModifier = U0.a_2.c(composer, padded);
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
            t1.h_2 setLocalMap = t1.i_2.d;
            I0.b_2.w(composer, localMap, setLocalMap);
            t1.h_2 setKeyHash = t1.i_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                ComposeHelper.reconcile(keyHash, composer, keyHash, setKeyHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            I0.b_2.w(composer, nodeModifier, setModifier);
            // The value 16 serves twice: as the corner size of the icon surface shape and as the
            // start padding that separates the text column from the icon.
            float spacing = 16;
            v0.d_2 shape = v0.e_2.a(spacing);
            T0_2 localColors = j0_2.a;
            // The surface color is field c of the h0_2 read from j0_2.a through composer.k. The
            // icon itself is drawn by IconContent(8, icon), wrapped by Q0.k_2.d with a fixed key.
            M2_2.a(null, shape, ((h0_2) composer.k(localColors)).c, 0L, 0.0F, 0.0F, null,
                    Q0.k_2.d(-1649957961, new IconContent(8, icon), composer), composer, 12582912, 121);
            if (!(1.0F > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with fill set to true lets the text column take all the width the
            // icon surface leaves, so long descriptions wrap instead of pushing the row wider.
            U0.r_2 textModifier = androidx.compose.foundation.layout.a_2.m(new LayoutWeightElement(1.0F, true), spacing,
                    0.0F, 0.0F, 0.0F, 14);
            p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
            int columnKeyHash = composer.P;
            m0_2 columnLocalMap = composer.m();
            U0.r_2 columnModifier = U0.a_2.c(composer, textModifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, columnPolicy, setMeasurePolicy);
            I0.b_2.w(composer, columnLocalMap, setLocalMap);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                ComposeHelper.reconcile(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            I0.b_2.w(composer, columnModifier, setModifier);
            T0_2 localTypography = x3_2.a;
            M_2 titleStyle = ((w3) composer.k(localTypography)).h;
            q3_2.b(title, null, 0L, 0L, I1.k_2.k, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
            long mutedColor = ((h0_2) composer.k(localColors)).s;
            M_2 bodyStyle = ((w3) composer.k(localTypography)).l;
            q3_2.b(description, androidx.compose.foundation.layout.a_2.m(U0.o_2.a, 0.0F, 4, 0.0F, 0.0F, 13), mutedColor,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 65528);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * arg1, arg2 and arg3 are the scope, the composer and the changed flags for every kind except
     * 0, which ignores them. Whatever the kind, the result is kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object d(Object arg1, Object arg2, Object arg3) {
        // kind selects which of the merged lambda bodies runs
        switch (this.kind) {
            // Kind 0 emits nothing. first is an element, second a BufferedChannel and third the
            // SelectInstance whose context is used.
            case 0:
                {
                    kotlinx.coroutines.channels.BufferedChannel channel = (kotlinx.coroutines.channels.BufferedChannel) second;
                    kotlinx.coroutines.selects.SelectInstance select = (kotlinx.coroutines.selects.SelectInstance) this.third;
                    kotlinx.coroutines.internal.Symbol noResult = L3.l_2.l;
                    Object element = first;
                    // The element is forwarded only when it is not the L3.l_2.l marker; in that
                    // case O3.a_2.a receives the channel's onUndeliveredElement, the element and the
                    // select's context. With the marker, this kind does nothing.
                    if (element != noResult) {
                        O3.a_2.a(channel.onUndeliveredElement, element, select.getContext());
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 1 body. It draws a row with a weighted column holding the student's name and
            // the copy details, followed by a score column showing a formatted score next to the
            // fixed text /20.
            case 1:
                {
                    Student student = (Student) first;
                    CorrectedCopy copy = (CorrectedCopy) second;
                    h0_2 colors = (h0_2) this.third;
                    p0.v_2 scope = (p0.v_2) arg1;
                    I0.o_2 composer = (I0.o_2) arg2;
                    int changed = (Integer) arg3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        U0.o_2 modifier = U0.o_2.a;
                        U0.r_2 padded = androidx.compose.foundation.layout.a_2.j(modifier, 16);
                        U0.i_2 centerVertically = U0.c_2.q;
                        T_2 rowPolicy = S_2.a(p0.j_2.a, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.m();
                        U0.r_2 nodeModifier = U0.a_2.c(composer, padded);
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
                        t1.h_2 setLocalMap = t1.i_2.d;
                        I0.b_2.w(composer, localMap, setLocalMap);
                        t1.h_2 setKeyHash = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                            ComposeHelper.reconcile(keyHash, composer, keyHash, setKeyHash);
                        }
                        t1.h_2 setModifier = t1.i_2.c;
                        I0.b_2.w(composer, nodeModifier, setModifier);
                        if (!(1.0F > 0.0)) {
                            q0.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        p0.d_2 verticalArrangement = p0.j_2.c;
                        p0.u_2 columnPolicy = p0.t_2.a(verticalArrangement, U0.c_2.s, composer, 0);
                        int columnKeyHash = composer.P;
                        m0_2 columnLocalMap = composer.m();
                        U0.r_2 columnModifier = U0.a_2.c(composer, weight);
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnPolicy, setMeasurePolicy);
                        I0.b_2.w(composer, columnLocalMap, setLocalMap);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                            ComposeHelper.reconcile(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        I0.b_2.w(composer, columnModifier, setModifier);
                        String studentName;
                        // Name fallback: the student's displayName comes first, then the code
                        // stored on the copy, and finally "Copie sans identité". A roster student
                        // without a display name therefore still shows the copy's code when one
                        // exists.
                        if (student == null || (studentName = student.displayName) == null) {
                            studentName = copy.studentCode;
                            if (studentName == null) {
                                studentName = "Copie sans identit\u00e9";
                            }
                        }
                        T0_2 localTypography = x3_2.a;
                        M_2 nameStyle = ((w3) composer.k(localTypography)).h;
                        q3_2.b(studentName, null, 0L, 0L, I1.k_2.k, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer,
                                196608, 0, 65502);
                        int exemplar = copy.exemplar;
                        int correctCount = copy.correctCount;
                        int totalQuestions = copy.totalQuestions;
                        int scannedPages = copy.scannedPages;
                        // The tail is appended in order: totalQuestions, the text " réponses
                        // exactes · ", scannedPages and " page(s)". For example, with
                        // totalQuestions 20 and scannedPages 4 the line ends in "20 réponses
                        // exactes · 4 page(s)".
                        String details = ComposeHelper.builderOf("Exemplaire ", exemplar, " \u00b7 ", correctCount, "/")
                                .append(totalQuestions).append(" r\u00e9ponses exactes \u00b7 ").append(scannedPages)
                                .append(" page(s)").toString();
                        long mutedColor = colors.s;
                        M_2 bodyStyle = ((w3) composer.k(localTypography)).l;
                        q3_2.b(details, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 4, 0.0F, 0.0F, 13),
                                mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 65528);
                        // The text column has to be closed here, before the score column starts,
                        // so the score becomes a sibling in the row rather than a child of the
                        // text column.
                        composer.p(true);
                        // The score column uses the same vertical arrangement but the alignment
                        // U0.c_2.u in place of U0.c_2.s, so its two texts line up differently from
                        // the name column.
                        p0.u_2 scorePolicy = p0.t_2.a(verticalArrangement, U0.c_2.u, composer, 48);
                        int scoreKeyHash = composer.P;
                        m0_2 scoreLocalMap = composer.m();
                        U0.r_2 scoreModifier = U0.a_2.c(composer, modifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, scorePolicy, setMeasurePolicy);
                        I0.b_2.w(composer, scoreLocalMap, setLocalMap);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), scoreKeyHash)) {
                            ComposeHelper.reconcile(scoreKeyHash, composer, scoreKeyHash, setKeyHash);
                        }
                        I0.b_2.w(composer, scoreModifier, setModifier);
                        // The score is formatted from copy.scoreOn20 by F.c_2.U with true as the
                        // second argument, then drawn with style f and weight I1.k_2.l.
                        String score = app.format.NumberFormats.formatDecimal(copy.scoreOn20, true);
                        M_2 scoreStyle = ((w3) composer.k(localTypography)).f;
                        q3_2.b(score, null, 0L, 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0, 0, scoreStyle, composer, 196608, 0,
                                65502);
                        q3_2.b("/20", null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((w3) composer.k(localTypography)).o, composer, 6, 0, 65530);
                        // Two closes are needed: the first closes the score column and the second
                        // closes the row that started the card.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 2 body. It draws a centered empty-state column with an icon, a headline and a
            // hint, used when the current filter leaves nothing to show. The third capture is a
            // Z_2 holding a Boolean that chooses between history and anomaly wording.
            case 2:
                {
                    h0_2 colors = (h0_2) first;
                    ArrayList items = (ArrayList) second;
                    S0_2 historyMode = (Z_2) this.third;
                    p0.v_2 scope = (p0.v_2) arg1;
                    I0.o_2 composer = (I0.o_2) arg2;
                    int changed = (Integer) arg3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        U0.r_2 padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a,
                                24);
                        U0.h_2 centerHorizontally = U0.c_2.t;
                        p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, centerHorizontally, composer, 48);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.m();
                        U0.r_2 nodeModifier = U0.a_2.c(composer, padded);
                        t1.j_2.e.getClass();
                        t1.z_2 constructor = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnPolicy, t1.i_2.e);
                        I0.b_2.w(composer, localMap, t1.i_2.d);
                        t1.h_2 setKeyHash = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                            ComposeHelper.reconcile(keyHash, composer, keyHash, setKeyHash);
                        }
                        I0.b_2.w(composer, nodeModifier, t1.i_2.c);
                        // The icon is sized 34 by c_2.k and tinted with field f of the captured
                        // colors.
                        h1.f_2 icon = B.l_2.r();
                        long iconTint = colors.f;
                        U0.o_2 modifier = U0.o_2.a;
                        E0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 34), iconTint, composer, 432,
                                0);
                        // The headline depends only on the Boolean mode: true reads as an empty
                        // history category and false as an empty anomaly category.
                        String message = ((Boolean) historyMode.getValue()).booleanValue()
                                ? "Aucun historique dans cette cat\u00e9gorie"
                                : "Aucune anomalie dans cette cat\u00e9gorie";
                        I1.k_2 messageWeight = I1.k_2.k;
                        q3_2.b(message, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 10, 0.0F, 0.0F, 13), 0L,
                                0L, messageWeight, 0L, new P1.k_2(3), 0L, 0, false, 0, 0, null, composer, 196656, 0,
                                130524);
                        // An empty items list means there is nothing left at all, so the hint says
                        // the session is ready for export. A non-empty list means entries exist
                        // but are hidden by the filter, so the hint suggests another filter.
                        q3_2.b(items.isEmpty() ? "La session est pr\u00eate pour l\u2019export."
                                : "Choisissez un autre filtre.", null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((w3) composer.k(x3_2.a)).l, composer, 0, 0, 65530);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 3 body. It draws a theme settings card with a title, a muted note and a row of
            // three chips, one per ThemeMode. A chip click goes through a TaskDispatcher that
            // receives onSettingsChange, the current settings and that chip's mode.
            case 3:
                {
                    h0_2 colors = (h0_2) first;
                    AppSettings settings = (AppSettings) second;
                    x3.c_2 onSettingsChange = (x3.c_2) this.third;
                    p0.v_2 scope = (p0.v_2) arg1;
                    I0.o_2 composer = (I0.o_2) arg2;
                    int changed = (Integer) arg3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        U0.r_2 padded = androidx.compose.foundation.layout.a_2.j(fillWidth, 14);
                        p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.m();
                        U0.r_2 nodeModifier = U0.a_2.c(composer, padded);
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
                        t1.h_2 setLocalMap = t1.i_2.d;
                        I0.b_2.w(composer, localMap, setLocalMap);
                        t1.h_2 setKeyHash = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                            ComposeHelper.reconcile(keyHash, composer, keyHash, setKeyHash);
                        }
                        t1.h_2 setModifier = t1.i_2.c;
                        I0.b_2.w(composer, nodeModifier, setModifier);
                        // The padding for the note below is 3 on top and 10 underneath, which
                        // spaces the chip row away from the explanation.
                        q3_2.b("Th\u00e8me de l\u2019application", null, 0L, 0L, I1.k_2.k, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 196614, 0, 131038);
                        long mutedColor = colors.s;
                        M_2 bodyStyle = ((w3) composer.k(x3_2.a)).l;
                        q3_2.b("Le changement s\u2019applique imm\u00e9diatement \u00e0 tous les \u00e9crans.",
                                androidx.compose.foundation.layout.a_2.m(U0.o_2.a, 0.0F, 3, 0.0F, 10, 5), mutedColor, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 65528);
                        // The chip row spaces children by 8 through p0.g_2 and fills the card
                        // width, so with three weighted chips each gets an equal share.
                        T_2 rowPolicy = S_2.a(new p0.g_2(8), U0.c_2.p, composer, 6);
                        int rowKeyHash = composer.P;
                        m0_2 rowLocalMap = composer.m();
                        U0.r_2 rowModifier = U0.a_2.c(composer, fillWidth);
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, rowPolicy, setMeasurePolicy);
                        I0.b_2.w(composer, rowLocalMap, setLocalMap);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                            ComposeHelper.reconcile(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        I0.b_2.w(composer, rowModifier, setModifier);
                        // This group wraps the whole loop, so the three chips are tracked as one
                        // unit. It is closed by p(false) after the loop, before the row and column
                        // are closed by p(true).
                        composer.W(-544307829);
                        // The options list is fixed in the order SYSTEM, LIGHT, DARK, each paired
                        // with its label. Each pair's first value is read as the mode and its
                        // second as the label.
                        for (kotlin.Pair option : (List<kotlin.Pair>) kotlin.collections.ArraysKt.asList(new kotlin.Pair[]{
                                new kotlin.Pair(ThemeMode.SYSTEM, "Syst\u00e8me"),
                                new kotlin.Pair(ThemeMode.LIGHT, "Clair"), new kotlin.Pair(ThemeMode.DARK, "Sombre")})) {
                            ThemeMode mode = (ThemeMode) option.getFirst();
                            String label = (String) option.getSecond();
                            ThemeMode currentMode = settings.themeMode;
                            // Exactly one chip is selected, namely the one equal to
                            // settings.themeMode, and only that chip gets the leading icon
                            // cachedLambda5. If themeMode matches none of the three, no chip is
                            // marked.
                            boolean selected = currentMode == mode;
                            Q0.e_2 leadingIcon = currentMode == mode ? ComposableLambdas.cachedLambda5 : null;
                            if (!(1.0F > 0.0)) {
                                q0.a_2.a("invalid weight; must be greater than zero");
                            }
                            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                            // Bitwise | is used instead of || so all three comparison calls run on
                            // every pass. The number of calls therefore stays the same whether or
                            // not an earlier input changed.
                            boolean inputsChanged = composer.g(onSettingsChange) | composer.i(settings)
                                    | composer.e(mode.ordinal());
                            Object onClick = composer.L();
                            if (inputsChanged || onClick == I0.k_2.a) {
                                // The new handler captures onSettingsChange, the settings seen in
                                // this pass and this chip's mode. It is rebuilt whenever any of
                                // the three reports a change, so a click never uses stale
                                // settings.
                                onClick = new TaskDispatcher(onSettingsChange, settings, mode, 6);
                                composer.g0(onClick);
                            }
                            g0_2.a(selected, (x3.a_2) onClick, Q0.k_2.d(-481248467, new TextLambda(label, 2), composer),
                                    weight, false, leadingIcon, null, null, null, null, composer, 384, 4048);
                        }
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 4 body. It lists scan diagnostics from the list held in the first capture, one
            // column per entry with a divider between entries. Each entry shows a status badge, a
            // location line, a summary and a timestamp, plus a status word and a toggle. The third
            // capture holds the id of the single expanded entry, or null.
            case 4:
                {
                    S0_2 diagnostics = (Z_2) first;
                    h0_2 colors = (h0_2) second;
                    S0_2 expandedId = (Z_2) this.third;
                    p0.v_2 scope = (p0.v_2) arg1;
                    I0.o_2 composer = (I0.o_2) arg2;
                    int changed = (Integer) arg3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        int index = 0;
                        for (Object item : (List) diagnostics.getValue()) {
                            int nextIndex = index + 1;
                            // The counter only becomes negative if the count overflows int; in
                            // that case CollectionsKt.throwIndexOverflow is called and the loop throws a
                            // NullPointerException instead of going on.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ScanDiagnosticEntity diagnostic = (ScanDiagnosticEntity) item;
                            long createdAt = diagnostic.createdAt;
                            String status = diagnostic.resultStatus;
                            // The formatted timestamp is cached in the slot and rebuilt only when
                            // composer.f reports that createdAt changed or the slot holds the
                            // marker. The result is day/month/year with 24-hour time to the
                            // second, in the device's default locale.
                            boolean timeChanged = composer.f(createdAt);
                            Object formatted = composer.L();
                            U_2 empty = I0.k_2.a;
                            if (timeChanged || formatted == empty) {
                                formatted = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                                        .format(new Date(diagnostic.createdAt));
                                composer.g0(formatted);
                            }
                            String date = (String) formatted;
                            // A divider in color A_3 is drawn before every entry except the first:
                            // index 0 gets none, while index 1 and later each get one above them.
                            // Both branches open a group so p(false) can close it.
                            if (index > 0) {
                                composer.W(-385973641);
                                n2.f(null, 0.0F, colors.A_3, composer, 0, 3);
                            } else {
                                composer.W(919758420);
                            }
                            composer.p(false);
                            U0.r_2 padded = androidx.compose.foundation.layout.a_2.j(
                                    androidx.compose.foundation.layout.c_2.a, 14);
                            p0.d_2 verticalArrangement = p0.j_2.c;
                            U0.h_2 startAlignment = U0.c_2.s;
                            p0.u_2 columnPolicy = p0.t_2.a(verticalArrangement, startAlignment, composer, 0);
                            int keyHash = composer.P;
                            m0_2 localMap = composer.m();
                            U0.r_2 nodeModifier = U0.a_2.c(composer, padded);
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
                            t1.h_2 setLocalMap = t1.i_2.d;
                            I0.b_2.w(composer, localMap, setLocalMap);
                            t1.h_2 setKeyHash = t1.i_2.f;
                            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                                ComposeHelper.reconcile(keyHash, composer, keyHash, setKeyHash);
                            }
                            t1.h_2 setModifier = t1.i_2.c;
                            I0.b_2.w(composer, nodeModifier, setModifier);
                            U0.i_2 centerVertically = U0.c_2.q;
                            T_2 rowPolicy = S_2.a(p0.j_2.a, centerVertically, composer, 48);
                            int rowKeyHash = composer.P;
                            m0_2 rowLocalMap = composer.m();
                            U0.r_2 rowModifier = U0.a_2.c(composer, U0.o_2.a);
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.j0();
                            }
                            I0.b_2.w(composer, rowPolicy, setMeasurePolicy);
                            I0.b_2.w(composer, rowLocalMap, setLocalMap);
                            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                                ComposeHelper.reconcile(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            I0.b_2.w(composer, rowModifier, setModifier);
                            // Only the exact string ACCEPTED counts as accepted. Any other status
                            // takes the badge color l instead of h and the summary "Contrôle
                            // conseillé".
                            boolean accepted = kotlin.jvm.internal.Intrinsics.areEqual(status, "ACCEPTED");
                            long badgeColor = accepted ? colors.h : colors.l;
                            M2_2.a(null, v0.e_2.a(10), badgeColor, 0L, 0.0F, 0.0F, null,
                                    Q0.k_2.d(1846199619, new BadgeContent(accepted, colors), composer), composer, 12582912,
                                    121);
                            if (!(1.0F > 0.0)) {
                                q0.a_2.a("invalid weight; must be greater than zero");
                            }
                            // The weighted text column fills the space left of the badge and is
                            // padded horizontally by 11 so it does not touch the badge.
                            U0.r_2 textModifier = androidx.compose.foundation.layout.a_2.l(
                                    new LayoutWeightElement(1.0F, true), 11, 0.0F, 2);
                            p0.u_2 textPolicy = p0.t_2.a(verticalArrangement, startAlignment, composer, 0);
                            int textKeyHash = composer.P;
                            m0_2 textLocalMap = composer.m();
                            U0.r_2 textNodeModifier = U0.a_2.c(composer, textModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.j0();
                            }
                            I0.b_2.w(composer, textPolicy, setMeasurePolicy);
                            I0.b_2.w(composer, textLocalMap, setLocalMap);
                            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), textKeyHash)) {
                                ComposeHelper.reconcile(textKeyHash, composer, textKeyHash, setKeyHash);
                            }
                            I0.b_2.w(composer, textNodeModifier, setModifier);
                            // Missing exemplar or page values are each shown as "?". For example,
                            // a null exemplar with page 3 gives "Exemplaire ? · page 3".
                            Object exemplar = diagnostic.exemplar;
                            Object page = "?";
                            if (exemplar == null) {
                                exemplar = "?";
                            }
                            Integer pageNumber = diagnostic.page;
                            if (pageNumber != null) {
                                page = pageNumber;
                            }
                            q3_2.b("Exemplaire " + exemplar + " \u00b7 page " + page, null, 0L, 0L, I1.k_2.k, 0L, null,
                                    0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                            String summary = accepted ? "Analyse satisfaisante" : "Contr\u00f4le conseill\u00e9";
                            long mutedColor = colors.s;
                            T0_2 localTypography = x3_2.a;
                            q3_2.b(summary, null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((w3) composer.k(localTypography)).l, composer, 0, 0, 65530);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(date);
                            q3_2.b(date, null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((w3) composer.k(localTypography)).o, composer, 0, 0, 65530);
                            composer.p(true);
                            // The status word is "Bon" for ACCEPTED, "Erreur" for TECHNICAL_ERROR
                            // and "À vérifier" for any other status. Accepted entries are drawn in
                            // color f and all others in color j.
                            q3_2.b(accepted ? "Bon" : kotlin.jvm.internal.Intrinsics.areEqual(status, "TECHNICAL_ERROR") ? "Erreur" : "\u00c0 v\u00e9rifier",
                                    null, accepted ? colors.f : colors.j, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((w3) composer.k(localTypography)).o, composer, 0, 0, 65530);
                            composer.p(true);
                            // The toggle handler is rebuilt only when composer.i reports a
                            // different diagnostic. It captures the diagnostic together with the
                            // expanded-id holder, and the same pair is passed to the
                            // ResultCardRenderer case 7 content of the button below.
                            boolean diagnosticChanged = composer.i(diagnostic);
                            Object onToggle = composer.L();
                            if (diagnosticChanged || onToggle == empty) {
                                onToggle = new MultiAction(7, diagnostic, expandedId);
                                composer.g0(onToggle);
                            }
                            n2.j((x3.a_2) onToggle, null, false, null, null, null,
                                    Q0.k_2.d(1959796417, new ResultCardRenderer(7, diagnostic, expandedId), composer),
                                    composer, 805306368, 510);
                            // Details are shown only when the held id equals this diagnostic's id,
                            // so at most one entry is expanded and a null value collapses them
                            // all. For example, a held value of 42 expands only the entry whose id
                            // is 42.
                            Long expanded = (Long) expandedId.getValue();
                            long id = diagnostic.id;
                            if (expanded == null || expanded.longValue() != id) {
                                composer.W(-1817543202);
                                composer.p(false);
                            } else {
                                composer.W(-1817977574);
                                q3_2.b(ComposeHelper.formatStats(diagnostic.brightness, diagnostic.sharpness,
                                        "Luminosit\u00e9 ", "/255 \u00b7 nettet\u00e9 "), null, colors.s, 0L, null, 0L,
                                        null, 0L, 0, false, 0, 0, ((w3) composer.k(localTypography)).l, composer, 0, 0,
                                        65530);
                                // Confidence is stored as a fraction and shown as a truncated
                                // percentage: 0.876 becomes 87, because the cast to int drops the
                                // fraction instead of rounding.
                                q3_2.b(diagnostic.markerCount + " rep\u00e8res \u00b7 confiance "
                                        + (int) (diagnostic.geometryConfidence * 100) + " % \u00b7 "
                                        + diagnostic.analysisDurationMs + " ms", null, colors.s, 0L, null, 0L, null, 0L,
                                        0, false, 0, 0, ((w3) composer.k(localTypography)).l, composer, 0, 0, 65530);
                                composer.p(false);
                            }
                            // This closes the per-entry column. Each pass through the loop
                            // therefore leaves the node structure balanced before the next entry's
                            // divider.
                            composer.p(true);
                            index = nextIndex;
                        }
                    } else {
                        composer.R();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 5 body. It summarises a roster import with the number of recognised students
            // and a duplicate note, and adds a full-width button with 12-unit rounded corners. The
            // button's handler passes the import result to onConfirm.
            case 5:
                {
                    StudentRosterImportResult importResult = (StudentRosterImportResult) first;
                    h0_2 colors = (h0_2) second;
                    x3.c_2 onConfirm = (x3.c_2) this.third;
                    p0.v_2 scope = (p0.v_2) arg1;
                    I0.o_2 composer = (I0.o_2) arg2;
                    int changed = (Integer) arg3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        U0.r_2 padded = androidx.compose.foundation.layout.a_2.j(U0.o_2.a, 14);
                        p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.m();
                        U0.r_2 nodeModifier = U0.a_2.c(composer, padded);
                        t1.j_2.e.getClass();
                        t1.z_2 constructor = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnPolicy, t1.i_2.e);
                        I0.b_2.w(composer, localMap, t1.i_2.d);
                        t1.h_2 setKeyHash = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                            ComposeHelper.reconcile(keyHash, composer, keyHash, setKeyHash);
                        }
                        I0.b_2.w(composer, nodeModifier, t1.i_2.c);
                        List students = importResult.students;
                        Set duplicateCodes = importResult.duplicateCodes;
                        q3_2.b(ComposeHelper.formatCount(students.size(), " \u00e9tudiant(s) reconnus"), null, 0L, 0L,
                                I1.k_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                        // An empty duplicateCodes set shows a fixed "no duplicate" sentence.
                        // Otherwise the set's size is formatted with a suffix saying those
                        // duplicates were ignored.
                        q3_2.b(duplicateCodes.isEmpty() ? "Aucun INE AMC en double."
                                : ComposeHelper.formatCount(duplicateCodes.size(), " doublon(s) ignor\u00e9(s)."), null,
                                colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((w3) composer.k(x3_2.a)).l, composer,
                                0, 0, 65530);
                        // Both inputs are checked with | so each comparison always runs; the
                        // MultiAction is rebuilt when either the callback or the import result
                        // changes.
                        boolean inputsChanged = composer.g(onConfirm) | composer.i(importResult);
                        Object onClick = composer.L();
                        if (inputsChanged || onClick == I0.k_2.a) {
                            onClick = new MultiAction(4, onConfirm, importResult);
                            composer.g0(onClick);
                        }
                        n2.b((x3.a_2) onClick,
                                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a, 0.0F,
                                10, 0.0F, 0.0F, 13), false, v0.e_2.a(12), null, null, null, null,
                                ComposableLambdas.cachedLambda47, composer, 805306416, 500);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 6 body. It draws a horizontally centered column, padded 12 vertically, with a
            // title in style g and weight I1.k_2.l over a subtitle in the muted color and style o.
            case 6:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    h0_2 colors = (h0_2) this.third;
                    p0.v_2 scope = (p0.v_2) arg1;
                    I0.o_2 composer = (I0.o_2) arg2;
                    int changed = (Integer) arg3;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        U0.r_2 padded = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.a,
                                0.0F, 12, 1);
                        U0.h_2 centerHorizontally = U0.c_2.t;
                        p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, centerHorizontally, composer, 48);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.m();
                        U0.r_2 nodeModifier = U0.a_2.c(composer, padded);
                        t1.j_2.e.getClass();
                        t1.z_2 constructor = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnPolicy, t1.i_2.e);
                        I0.b_2.w(composer, localMap, t1.i_2.d);
                        t1.h_2 setKeyHash = t1.i_2.f;
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), keyHash)) {
                            ComposeHelper.reconcile(keyHash, composer, keyHash, setKeyHash);
                        }
                        I0.b_2.w(composer, nodeModifier, t1.i_2.c);
                        T0_2 localTypography = x3_2.a;
                        M_2 titleStyle = ((w3) composer.k(localTypography)).g;
                        q3_2.b(title, null, 0L, 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608,
                                0, 65502);
                        q3_2.b(subtitle, null, colors.s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((w3) composer.k(localTypography)).o, composer, 0, 0, 65530);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Kinds 7, 8 and 9 use separate helpers that share this call's arguments. Their
            // captures are read from the same three fields.
            case 7:
                return renderSessionCard(arg1, arg2, arg3);
            case 8:
                return renderAccountStatusCard(arg1, arg2, arg3);
            case 9:
                return renderInfoCard(arg1, arg2, arg3);
            // Account action section used for any unlisted kind. It shows three full-width
            // buttons, each of which runs a FlagSetterAction on one of the three captured Z_2
            // flags, with content from AccountScreenKt.
            default:
                {
                    Z_2 firstFlag = (Z_2) first;
                    Z_2 secondFlag = (Z_2) second;
                    Z_2 thirdFlag = (Z_2) this.third;
                    p0.v_2 scope = (p0.v_2) arg1;
                    I0.o_2 composer = (I0.o_2) arg2;
                    int changed = (Integer) arg3;
                    // The receiver label here is $this$AccountActionSection rather than
                    // $this$Card, matching the different scope this body runs in.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$AccountActionSection");
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        // These handlers have no change keys; each is built only while the slot
                        // still holds the marker. After the first pass each one keeps the flag
                        // object captured at that time, even if a later instance holds different
                        // flags.
                        Object firstAction = composer.L();
                        U_2 empty = I0.k_2.a;
                        if (firstAction == empty) {
                            firstAction = new FlagSetterAction(24, firstFlag);
                            composer.g0(firstAction);
                        }
                        x3.a_2 onFirstClick = (x3.a_2) firstAction;
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        n2.i(onFirstClick, fillWidth, false, null, null, null, null, AccountScreenKt.cachedLambda21,
                                composer, 805306422, 508);
                        Object secondAction = composer.L();
                        if (secondAction == empty) {
                            secondAction = new FlagSetterAction(25, secondFlag);
                            composer.g0(secondAction);
                        }
                        n2.i((x3.a_2) secondAction, fillWidth, false, null, null, null, null,
                                AccountScreenKt.cachedLambda22, composer, 805306422, 508);
                        Object thirdAction = composer.L();
                        if (thirdAction == empty) {
                            thirdAction = new FlagSetterAction(26, thirdFlag);
                            composer.g0(thirdAction);
                        }
                        n2.i((x3.a_2) thirdAction, fillWidth, false, null, null, null, null,
                                AccountScreenKt.cachedLambda23, composer, 805306422, 508);
                    } else {
                        composer.R();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
