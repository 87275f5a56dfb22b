/*
 * Renders the body of a card as a list of rows, in one of two modes chosen by kind: corrected exam
 * copies (kind 0) or exam sessions (kind 1). Each constructor fixes kind and fills the shared
 * fields, and d casts scanned, known and selectedIds differently for each mode. For copies, d
 * matches each copy to a roster student by INE, counts the copies that share that INE, derives a
 * French status label and lays out a selectable row with an avatar, a text column and the score.
 * For sessions, d lays out a clickable row with an icon, the name, the exam title, a state label
 * and a drop-down menu whose open state lives in selectedIds.
 */
package app.review;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.amc.session.FlagSetterAction;
import app.amc.session.StateSetAction;
import app.exam.CorrectedCopy;
import app.exam.ExamSession;
import app.exam.Student;
import app.scan.LiveScanCallback;
import app.ui.ComposableBlock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AttendanceCardContent implements x3.f_2 {

    /**
     * Chooses the branch in d: 0 renders copy rows, and any other value (the session constructor
     * sets 1) renders session rows.
     */
    public final int kind;
    /**
     * Holds CorrectedCopy items in kind 0 and ExamSession items in kind 1; d casts every element,
     * so an element of the wrong type fails at render time.
     */
    public final ArrayList entries;
    /**
     * d reads these palette members: c as the highlight and icon background, a for avatar text and
     * icons, s for secondary text, f and j for status colors, and A_3 for dividers.
     */
    public final F0.h0_2 colors;
    /**
     * In kind 0 it is captured by CopyPointerHandler; in kind 1 it feeds the row click MultiAction
     * and the menu content.
     */
    public final x3.c_2 onSelect;
    /**
     * In kind 0 it is one of the inputs that force the pointer handler to be rebuilt; in kind 1 it
     * picks the archive icon and the "Session clôturée" label.
     */
    public final boolean closed;
    /**
     * Typed Object because it holds the List of all copies in kind 0, used for INE duplicate
     * counts, and the active session id String in kind 1.
     */
    public final Object scanned;
    /**
     * In kind 0 it holds a Set of selected copy ids, and in kind 1 the String id of the session
     * whose menu is open; both modes use the same field.
     */
    public final I0.Z_2 selectedIds;
    /**
     * In kind 0 it is the roster List of Student; in kind 1 it is the menu-action callback.
     */
    public final Object known;

    /**
     * @param onSelect        callback appelé quand l'utilisateur clique sur une session
     * @param closed          true → sessions clôturées (icône d'archive)
     * @param scanned         identifiant de la session active, mise en évidence visuellement
     */
    public AttendanceCardContent(ArrayList entries, F0.h0_2 colors,
            x3.c_2 onSelect, boolean closed, String scanned, I0.Z_2 selectedIds, x3.c_2 known) {
        // Session mode: scanned is compared with each session.id to mark the active session, known
        // is cast to x3.c_2 for the menu, and the value of selectedIds is read as a String.
        this.kind = 1;
        this.entries = entries;
        this.colors = colors;
        this.onSelect = onSelect;
        this.closed = closed;
        this.scanned = scanned;
        this.selectedIds = selectedIds;
        this.known = known;
    }

    /**
     * @param entries        copies corrigées affichées
     * @param scanned        toutes les copies, pour repérer les doublons d'INE
     * @param known          étudiants connus
     * @param colors         palette de couleurs de l'application
     * @param selectedIds    ensemble mutable des identifiants de copies sélectionnées
     */
    public AttendanceCardContent(ArrayList entries, List scanned, List known,
            F0.h0_2 colors, boolean closed, x3.c_2 onSelect,
            I0.Z_2 selectedIds) {
        // Copy mode: d casts scanned and known to List. known is read for every copy that has an
        // INE, and an empty known list means no copy is ever labelled "Étudiant inconnu".
        this.kind = 0;
        this.entries = entries;
        this.scanned = scanned;
        this.known = known;
        this.colors = colors;
        this.closed = closed;
        this.onSelect = onSelect;
        this.selectedIds = selectedIds;
    }

    /**
     * Lays out every entry in order for the current kind and returns kotlin.Unit.INSTANCE in both branches;
     * changedArg carries the flags that are tested before anything is drawn.
     */
    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        // These values are shared by both branches: rectangleShape is used for backgrounds, and
        // emptySlot is compared with composer.L() to decide when a stored callback must be built.
        androidx.compose.ui.graphics.Shape rectangleShape = b1.D_2.a;
        I0.U_2 emptySlot = I0.k_2.a;
        Object known = this.known;
        Object scanned = this.scanned;
        F0.h0_2 colors = this.colors;
        ArrayList entries = this.entries;
        switch (this.kind) {
            case 0: {
                List allCopies = (List) scanned;
                List students = (List) known;
                long highlight = colors.c;
                p0.v_2 column = (p0.v_2) receiver;
                I0.o_2 composer = (I0.o_2) composerArg;
                int changed = (Integer) changedArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$Card");
                // When this test fails, the whole list is skipped and composer.R() runs instead;
                // otherwise every entry is laid out.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // size is read once before the loop, so entries must not shrink while
                    // rendering or get would go past the end.
                    int size = entries.size();
                    int index = 0;
                    int position = 0;
                    // position walks entries by index, while index counts rendered rows and
                    // decides whether a divider is drawn.
                    while (position < size) {
                        Object item = entries.get(position);
                        position++;
                        int nextIndex = index + 1;
                        // index only becomes negative after int overflow, and that case ends in a
                        // throw.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CorrectedCopy copy = (CorrectedCopy) item;
                        String ine = copy.studentCode;
                        long copyId = copy.id;
                        // Étudiant du roster portant le même INE
                        Student student;
                        // Linear search for the first Student whose ine matches under Intrinsics.areEqual.
                        // When several roster entries match, the earliest wins, and the result is
                        // null once the roster is exhausted without a match.
                        if (ine != null) {
                            Iterator iterator = students.iterator();
                            while (true) {
                                Object candidate;
                                if (iterator.hasNext()) {
                                    candidate = iterator.next();
                                    if (!kotlin.jvm.internal.Intrinsics.areEqual(((Student) candidate).code, ine)) {
                                        continue;
                                    }
                                } else {
                                    candidate = null;
                                }
                                student = (Student) candidate;
                                break;
                            }
                        } else {
                            student = null;
                        }
                        // Plusieurs copies avec le même INE
                        boolean duplicate;
                        // Every copy in scanned with the same INE is counted, the current copy
                        // included, so one match is just the copy itself and duplicate needs two
                        // or more. Example: three copies sharing an INE each get count 3, and all
                        // three are marked.
                        if (ine != null) {
                            int count;
                            if (allCopies != null && allCopies.isEmpty()) {
                                count = 0;
                            } else {
                                Iterator iterator = allCopies.iterator();
                                count = 0;
                                while (iterator.hasNext()) {
                                    // ++count < 0 can only hold after int overflow, and that case
                                    // then throws.
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(((CorrectedCopy) iterator.next()).studentCode, ine) && ++count < 0) {
                                        kotlin.collections.CollectionsKt.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            duplicate = count > 1;
                        } else {
                            duplicate = false;
                        }
                        // Checks run in priority order: missing INE, unknown student (only when
                        // the roster is non-empty), duplicate, not validated, and otherwise
                        // validated. Example: an INE shared by two copies, matched to a student
                        // and validated, still shows "Doublon" because the duplicate test comes
                        // first.
                        String status = ine == null ? "Identité non lue"
                                : student == null && !students.isEmpty() ? "Étudiant inconnu"
                                : duplicate ? "Doublon" : !copy.definitive ? "À vérifier" : "Validée";
                        // A divider is drawn before every row except the first. Each branch
                        // brackets its work with composer.W, using its own key, and
                        // composer.p(false).
                        if (index > 0) {
                            composer.W(-109405952);
                            F0.n2.f(null, 0.0F, colors.A_3, composer, 0, 3);
                            composer.p(false);
                        } else {
                            composer.W(903422187);
                            composer.p(false);
                        }
                        I0.Z_2 selectedState = this.selectedIds;
                        // A row counts as selected when the Set in selectedIds contains the copy
                        // id. A selected row uses highlight as its background; any other row uses
                        // b1.p_2.f.
                        boolean selected = ((Set) selectedState.getValue()).contains(copyId);
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        long background;
                        if (selected) {
                            background = highlight;
                        } else {
                            background = b1.p_2.f;
                        }
                        U0.r_2 rowModifier = androidx.compose.foundation.a_2.b(fillMaxWidth, background, rectangleShape);
                        // The copy id and the current selection Set are passed as keys of the
                        // pointer input, together with the handler.
                        Long key = copyId;
                        Set selection = (Set) selectedState.getValue();
                        boolean closed = this.closed;
                        // The checks are joined with | rather than ||, so every one of them runs
                        // on each pass. The handler is rebuilt when closed, selected, the copy or
                        // onSelect changes, or when composer.L() returns emptySlot; otherwise the
                        // stored handler is reused.
                        boolean inputsChanged = composer.h(closed) | composer.h(selected) | composer.i(copy);
                        x3.c_2 onSelect = this.onSelect;
                        boolean invalid = inputsChanged | composer.g(onSelect);
                        Object handler = composer.L();
                        I0.S0_2 selectionState;
                        if (!invalid && handler != emptySlot) {
                            selectionState = selectedState;
                        } else {
                            // The handler captures closed, selected, the copy, selectedState and
                            // onSelect as they are at this moment, which is why each changing
                            // input is part of the rebuild check above.
                            handler = new SelectionPointerHandler(closed, selected, copy, selectedState, onSelect);
                            selectionState = selectedState;
                            composer.g0(handler);
                        }
                        PointerInputEventHandler pointerHandler = (PointerInputEventHandler) handler;
                        n1.k_2 pointerType = n1.B_2.a;
                        U0.r_2 paddedRow = androidx.compose.foundation.layout.a_2.j(rowModifier.e(new SuspendPointerInputElement(key,
                                selection, pointerHandler, 4)), 14);
                        U0.i_2 centerVertically = U0.c_2.q;
                        // Each layout node repeats the same steps: start the node, create it with
                        // nodeFactory or reuse it depending on composer.O, then apply the measure
                        // policy, the locals, the hash and the modifier. The hash is written only
                        // when composer.O is set or the stored value differs; each node is closed
                        // by a later composer.p(true).
                        p0.T_2 rowPolicy = p0.S_2.a(p0.j_2.a, centerVertically, composer, 48);
                        int rowHash = composer.P;
                        I0.m0_2 rowLocals = composer.m();
                        U0.r_2 rowMaterialized = U0.a_2.c(composer, paddedRow);
                        t1.j_2.e.getClass();
                        t1.z_2 nodeFactory = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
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
                        // The checkbox is shown only while the selection Set is non-empty.
                        if (!((Collection) (Set) selectionState.getValue()).isEmpty()) {
                            composer.W(-600044495);
                            boolean copyChanged = composer.i(copy);
                            Object toggle = composer.L();
                            if (copyChanged || toggle == emptySlot) {
                                // LiveScanCallback(2, copy, selectionState) is the checkbox
                                // callback; it is kept across passes until the copy changes.
                                toggle = new LiveScanCallback(2, copy, selectionState);
                                composer.g0(toggle);
                            }
                            F0.Y_2.a(selected, (x3.c_2) toggle, null, false, null, composer, 0, 60);
                        } else {
                            // This branch opens a group with a different key and adds nothing; the
                            // shared composer.p(false) below closes whichever group was opened.
                            composer.W(-1421366009);
                        }
                        composer.p(false);
                        // The avatar box is built like the session icon box (42 and a rounded
                        // corner), but with corner 13 and filled with highlight.
                        U0.r_2 avatarModifier = androidx.compose.foundation.a_2.b(B.l_2.i(androidx.compose.foundation.layout.c_2.k(U0.o_2.a,
                                42), v0.e_2.a(13)), highlight, rectangleShape);
                        r1.H_2 boxPolicy = p0.o_2.d(U0.c_2.k, false);
                        int boxHash = composer.P;
                        I0.m0_2 boxLocals = composer.m();
                        U0.r_2 boxMaterialized = U0.a_2.c(composer, avatarModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, boxPolicy, setMeasurePolicy);
                        I0.b_2.w(composer, boxLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), boxHash)) {
                            A.g_2.t(boxHash, composer, boxHash, setHash);
                        }
                        I0.b_2.w(composer, boxMaterialized, setModifier);
                        // Initials come from AmcScreensKt.buildInitials when a roster student was
                        // found; an unmatched copy shows the fixed text "CP".
                        String initials = student != null ? AmcScreensKt.buildInitials(student) : "CP";
                        long avatarTextColor = colors.a;
                        I1.k_2 emphasisWeight = I1.k_2.l;
                        F0.q3_2.b(initials, null, avatarTextColor, 0L, emphasisWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                        // Closes the avatar box. The next node is the text column, which takes the
                        // remaining row width through a weight of 1.
                        composer.p(true);
                        if ((1.0F > 0.0 ? 1 : 0) == 0) {
                            q0.a_2.a("invalid weight; must be greater than zero");
                        }
                        U0.r_2 textModifier = androidx.compose.foundation.layout.a_2.l(new LayoutWeightElement(1.0F, true),
                                11, 0.0F, 2);
                        p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                        int columnHash = composer.P;
                        I0.m0_2 columnLocals = composer.m();
                        U0.r_2 columnMaterialized = U0.a_2.c(composer, textModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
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
                        // The title falls back from the student's displayName to the raw INE and
                        // then to "Copie sans identité", and a matched student with a null
                        // displayName also falls back. Example: an unmatched copy with INE "X" is
                        // titled "X".
                        if (student == null || (title = student.displayName) == null) {
                            if (ine == null) {
                                title = "Copie sans identité";
                            } else {
                                title = ine;
                            }
                        }
                        F0.q3_2.b(title, null, 0L, 0L, I1.k_2.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                                131038);
                        // The details line always shows the INE, or "non renseigné" when it is
                        // missing, followed by copy.exemplar.
                        String details = "INE AMC " + (ine == null ? "non renseigné" : ine) + " · Exemplaire "
                                + copy.exemplar;
                        long secondary = colors.s;
                        I0.T0_2 typography = F0.x3_2.a;
                        F0.q3_2.b(details, null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((F0.w3) composer.k(typography)).l, composer, 0,
                                0, 65530);
                        // Only the "Validée" status uses colors.f, and every other status,
                        // "Doublon" included, uses colors.j. The test compares the label text, so
                        // any change to the wording in status must also be made here.
                        F0.q3_2.b(status, null, status.equals("Validée") ? colors.f : colors.j, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, ((F0.w3) composer.k(typography)).o, composer, 0, 0, 65530);
                        // Closes the text column. The score is then added to the row itself, after
                        // the weighted column, so it sits at the end of the row.
                        composer.p(true);
                        // The score text is F.c_2.U applied to copy.scoreOn20 with true, drawn in
                        // emphasisWeight.
                        F0.q3_2.b(app.format.NumberFormats.formatDecimal(copy.scoreOn20, true), null, 0L, 0L, emphasisWeight, 0L, null, 0L, 0, false, 0, 0,
                                ((F0.w3) composer.k(typography)).h, composer, 196608, 0, 65502);
                        // Closes the row opened for this copy; the number of composer.p(true)
                        // calls must match the nodes opened above.
                        composer.p(true);
                        index = nextIndex;
                    }
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // In session mode, scanned holds the active session id and known holds the
                // menu-action callback; both are cast here.
                String activeSessionId = (String) scanned;
                x3.c_2 onMenuAction = (x3.c_2) known;
                p0.v_2 column = (p0.v_2) receiver;
                I0.o_2 composer = (I0.o_2) composerArg;
                int changed = (Integer) changedArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(column, "$this$Card");
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Sessions are read from the list that CollectionsKt.sortedWith returns for entries and
                    // app.sync.SortComparator(25), not from entries directly.
                    Iterator iterator = kotlin.collections.CollectionsKt.sortedWith(entries, new app.sync.SortComparator(25)).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ExamSession session = (ExamSession) item;
                        // A divider is drawn before every session row but the first; both groups,
                        // each with its own key, are closed by the composer.p(false) below.
                        if (index > 0) {
                            composer.W(-1038078595);
                            F0.n2.f(null, 0.0F, colors.A_3, composer, 0, 3);
                        } else {
                            composer.W(-2115625970);
                        }
                        composer.p(false);
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        x3.c_2 onSelect = this.onSelect;
                        // The row click is a MultiAction over onSelect and this session, rebuilt
                        // only when one of the two changes or when nothing is stored yet.
                        boolean invalid = composer.g(onSelect) | composer.i(session);
                        Object onClick = composer.L();
                        if (invalid || onClick == emptySlot) {
                            onClick = new MultiAction(11, onSelect, session);
                            composer.g0(onClick);
                        }
                        U0.r_2 clickableRow = androidx.compose.foundation.a_2.f(fillMaxWidth, null, (x3.a_2) onClick, 7);
                        float rowPadding = 14;
                        U0.r_2 paddedRow = androidx.compose.foundation.layout.a_2.k(clickableRow, rowPadding, rowPadding);
                        U0.i_2 centerVertically = U0.c_2.q;
                        p0.T_2 rowPolicy = p0.S_2.a(p0.j_2.a, centerVertically, composer, 48);
                        int rowHash = composer.P;
                        I0.m0_2 rowLocals = composer.m();
                        U0.r_2 rowMaterialized = U0.a_2.c(composer, paddedRow);
                        t1.j_2.e.getClass();
                        t1.z_2 nodeFactory = t1.i_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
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
                        U0.o_2 baseModifier = U0.o_2.a;
                        U0.r_2 iconSize = androidx.compose.foundation.layout.c_2.k(baseModifier, 42);
                        float corner = 12;
                        // The icon box is 42 square with rounded corners of 12 and is filled with
                        // colors.c; the value 12 is passed again when textModifier is built below.
                        U0.r_2 iconBoxModifier = androidx.compose.foundation.a_2.b(B.l_2.i(iconSize, v0.e_2.a(corner)), colors.c, rectangleShape);
                        r1.H_2 boxPolicy = p0.o_2.d(U0.c_2.k, false);
                        int boxHash = composer.P;
                        I0.m0_2 boxLocals = composer.m();
                        U0.r_2 boxMaterialized = U0.a_2.c(composer, iconBoxModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, boxPolicy, setMeasurePolicy);
                        I0.b_2.w(composer, boxLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), boxHash)) {
                            A.g_2.t(boxHash, composer, boxHash, setHash);
                        }
                        I0.b_2.w(composer, boxMaterialized, setModifier);
                        boolean closed = this.closed;
                        h1.f_2 icon;
                        // Closed sessions get the archive icon, and open sessions get P.h_2.A().
                        if (closed) {
                            // Icône d'archive construite une seule fois puis mise en cache
                            icon = b3.f_2.a;
                            // b3.f_2.a is a static field shared by every instance. It is null only
                            // until the first closed session is drawn, and the vector built then
                            // is reused afterwards.
                            if (icon == null) {
                                // The builder gets the name Outlined.Archive and 24F sizes. The
                                // path calls below are added with fill b1.p_2.b through h1.e_2.a,
                                // and builder.b() produces the icon that is stored.
                                h1.e_2 builder = new h1.e_2("Outlined.Archive", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                        96);
                                int defaultFillType = h1.G_2.a;
                                b1.J_2 fill = new b1.J_2(b1.p_2.b);
                                X2.m_2 path = new X2.m_2(4);
                                path.i(20.54F, 5.23F);
                                path.h(-1.39F, -1.68F);
                                path.c(18.88F, 3.21F, 18.47F, 3.0F, 18.0F, 3.0F);
                                path.g(6.0F, 3.0F);
                                path.d(-0.47F, 0.0F, -0.88F, 0.21F, -1.16F, 0.55F);
                                path.g(3.46F, 5.23F);
                                path.c(3.17F, 5.57F, 3.0F, 6.02F, 3.0F, 6.5F);
                                path.g(3.0F, 19.0F);
                                path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.f(14.0F);
                                path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.g(21.0F, 6.5F);
                                path.d(0.0F, -0.48F, -0.17F, -0.93F, -0.46F, -1.27F);
                                path.b();
                                path.i(6.24F, 5.0F);
                                path.f(11.52F);
                                path.h(0.81F, 0.97F);
                                path.g(5.44F, 5.97F);
                                path.h(0.8F, -0.97F);
                                path.b();
                                path.i(5.0F, 19.0F);
                                path.g(5.0F, 8.0F);
                                path.f(14.0F);
                                path.m(11.0F);
                                path.g(5.0F, 19.0F);
                                path.b();
                                path.i(13.45F, 10.0F);
                                path.f(-2.9F);
                                path.m(3.0F);
                                path.g(8.0F, 13.0F);
                                path.h(4.0F, 4.0F);
                                path.h(4.0F, -4.0F);
                                path.f(-2.55F);
                                path.b();
                                h1.e_2.a(builder, path.b, fill);
                                icon = builder.b();
                                b3.f_2.a = icon;
                            }
                        } else {
                            icon = P.h_2.A();
                        }
                        // The icon is tinted with colors.a.
                        F0.E0_2.b(icon, null, null, colors.a, composer, 48, 4);
                        composer.p(true);
                        if (!(1.0F > 0.0)) {
                            q0.a_2.a("invalid weight; must be greater than zero");
                        }
                        U0.r_2 textModifier = androidx.compose.foundation.layout.a_2.l(new LayoutWeightElement(1.0F, true),
                                corner, 0.0F, 2);
                        p0.u_2 columnPolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                        int columnHash = composer.P;
                        I0.m0_2 columnLocals = composer.m();
                        U0.r_2 columnMaterialized = U0.a_2.c(composer, textModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, columnPolicy, setMeasurePolicy);
                        I0.b_2.w(composer, columnLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                            A.g_2.t(columnHash, composer, columnHash, setHash);
                        }
                        I0.b_2.w(composer, columnMaterialized, setModifier);
                        String name = session.name;
                        String sessionId = session.id;
                        // Session name in weight I1.k_2.k; the exam title follows in colors.s with
                        // the body style from typography.
                        F0.q3_2.b(name, null, 0L, 0L, I1.k_2.k, 0L, null, 0L, 2, false, 2, 0, null, composer, 196608, 3120,
                                120798);
                        String examTitle = session.examTitle;
                        I0.T0_2 typography = F0.x3_2.a;
                        E1.M_2 bodyStyle = ((F0.w3) composer.k(typography)).l;
                        F0.q3_2.b(examTitle, null, colors.s, 0L, null, 0L, null, 0L, 2, false, 2, 0, bodyStyle, composer, 0, 3120, 55290);
                        // The active-session test comes before closed, so an active session that
                        // is also closed still reads "Session active". Only the active session is
                        // coloured with colors.f; the others use colors.s.
                        String state = kotlin.jvm.internal.Intrinsics.areEqual(sessionId, activeSessionId) ? "Session active"
                                : closed ? "Session clôturée" : "Session ouverte";
                        long stateColor = kotlin.jvm.internal.Intrinsics.areEqual(sessionId, activeSessionId) ? colors.f : colors.s;
                        E1.M_2 labelStyle = ((F0.w3) composer.k(typography)).o;
                        F0.q3_2.b(state, androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, 3, 0.0F, 0.0F, 13), stateColor, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 65528);
                        composer.p(true);
                        r1.H_2 menuPolicy = p0.o_2.d(U0.c_2.g, false);
                        int menuHash = composer.P;
                        I0.m0_2 menuLocals = composer.m();
                        U0.r_2 menuMaterialized = U0.a_2.c(composer, baseModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        I0.b_2.w(composer, menuPolicy, setMeasurePolicy);
                        I0.b_2.w(composer, menuLocals, setLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), menuHash)) {
                            A.g_2.t(menuHash, composer, menuHash, setHash);
                        }
                        I0.b_2.w(composer, menuMaterialized, setModifier);
                        // The menu button's action is a StateSetAction over this session and
                        // menuState, rebuilt only when the session changes.
                        boolean sessionChanged = composer.i(session);
                        Object openMenu = composer.L();
                        I0.Z_2 menuState = this.selectedIds;
                        if (sessionChanged || openMenu == emptySlot) {
                            openMenu = new StateSetAction(session, menuState, 1);
                            composer.g0(openMenu);
                        }
                        // The menu button has size 48, and its content is a ComposableBlock for
                        // this session.
                        F0.n2.g((x3.a_2) openMenu, androidx.compose.foundation.layout.c_2.k(baseModifier, 48), false, null,
                                Q0.k_2.d(-1927048650, new ComposableBlock(7, session), composer), composer, 196656, 28);
                        // Menu ouvert pour cette session
                        boolean expanded = kotlin.jvm.internal.Intrinsics.areEqual((String) menuState.getValue(), sessionId);
                        // The dismiss action has no keys: it is built only when the slot is empty
                        // and is reused on every later pass.
                        Object dismiss = composer.L();
                        if (dismiss == emptySlot) {
                            dismiss = new FlagSetterAction(3, menuState);
                            composer.g0(dismiss);
                        }
                        // The menu content is CardContent2 kind 5 over onSelect, this session,
                        // onMenuAction and menuState, shown while expanded is true.
                        F0.q_2.a(expanded, (x3.a_2) dismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                Q0.k_2.d(-477631634, new CardContent2(onSelect, session, onMenuAction, menuState, 5), composer), composer, 48);
                        // These two composer.p(true) calls close the menu box first and then the
                        // session row.
                        composer.p(true);
                        composer.p(true);
                        index = nextIndex;
                    }
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
