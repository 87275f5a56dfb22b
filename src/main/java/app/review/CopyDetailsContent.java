/*
 * Draws one of two composable text blocks about a corrected copy and its student, chosen by the
 * mode fixed at construction. Mode 0 is the body of a deletion prompt: a name line, a score and
 * exemplar line, and a fixed warning that the saved result and annotated pages will be permanently
 * deleted. Any other mode lists the student's code, last name and first names, then the copy's
 * score or a no-copy placeholder. Both branches open a layout node through the composer, emit
 * their text rows into it and close it. When the composer reports that the group can be skipped,
 * only R() is called.
 */
package app.review;

import app.exam.CorrectedCopy;
import app.exam.Student;

public final class CopyDetailsContent implements x3.e_2 {
    /**
     * Selects the branch in e(): 0 gives the deletion body, and every other value gives the
     * student details block.
     */
    public final int mode;
    public final CorrectedCopy copy;
    /**
     * May be null in mode 0, where the name falls back to the copy label. The other mode reads its
     * fields directly, so it must be non-null there.
     */
    public final Student identity;

    public CopyDetailsContent(Student identity, CorrectedCopy copy, int mode) {
        this.mode = mode;
        this.identity = identity;
        this.copy = copy;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CorrectedCopy copy = this.copy;
        Student student = this.identity;
        switch (mode) {
            case 0: {
                I0.o_2 composer = (I0.o_2) p1;
                int flags = (Integer) p2;
                // The low two bits of the changed flags go to O, which decides whether this group
                // is emitted again. On false, the else branch only calls R().
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    p0.u_2 measurePolicy = p0.t_2.a(p0.j_2.c, U0.c_2.s, composer, 0);
                    int compositeKeyHash = composer.P;
                    I0.m0_2 applier = composer.m();
                    U0.o_2 modifierCompanion = U0.o_2.a;
                    U0.r_2 modifier = U0.a_2.c(composer, modifierCompanion);
                    t1.j_2.e.getClass();
                    t1.z_2 ctx = t1.i_2.b;
                    // Z opens the node and the p(true) call at the end of the branch closes it, so
                    // the two must stay paired around every row emitted here.
                    composer.Z();
                    // When the composer's O flag is set, a new node is built through l with ctx;
                    // otherwise j0 is called on the existing one.
                    if (composer.O) {
                        composer.l(ctx);
                    } else {
                        composer.j0();
                    }
                    I0.b_2.w(composer, measurePolicy, t1.i_2.e);
                    I0.b_2.w(composer, applier, t1.i_2.d);
                    t1.h_2 setter = t1.i_2.f;
                    // The composite key hash is written only for a new node or when the stored
                    // value differs from the current hash, so unchanged nodes skip the write.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), compositeKeyHash)) {
                        A.g_2.t(compositeKeyHash, composer, compositeKeyHash, setter);
                    }
                    I0.b_2.w(composer, modifier, t1.i_2.c);
                    // Prefer the student's name, then the copy's student code
                    String name;
                    // For example, a null student and studentCode "A12" give "A12", and if the
                    // code is also null the fixed fallback text is used. The copy itself is read
                    // unconditionally, so it must be non-null in this mode.
                    if (student == null || (name = student.displayName) == null) {
                        name = copy.studentCode;
                        if (name == null) {
                            name = "Copie sans identité";
                        }
                    }
                    F0.q3_2.b(name, null, FileSharing.NameColor, 0L, I1.k_2.l, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                    // With exemplar 2 this produces "<score formatted by F.c_2.U> / 20 •
                    // Exemplaire 2".
                    String annotation = app.format.NumberFormats.formatDecimal(copy.scoreOn20, true) + " / 20 • Exemplaire " + copy.exemplar;
                    F0.q3_2.b(annotation, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13), FileSharing.ScoreColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 432, 0, 131064);
                    F0.q3_2.b("Le résultat et les pages annotées enregistrées sur cet appareil seront supprimés définitivement.", androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 12, 0.0f, 0.0f, 13), FileSharing.WarningColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 438, 0, 131064);
                    // Closes the node opened by Z above.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                I0.o_2 composer2 = (I0.o_2) p1;
                int flags2 = (Integer) p2;
                if (composer2.O(flags2 & 1, (flags2 & 3) != 2)) {
                    p0.b_2 horizontal = p0.j_2.a;
                    p0.u_2 measurePolicy = p0.t_2.a(new p0.g_2(7), U0.c_2.s, composer2, 6);
                    int compositeKeyHash = composer2.P;
                    I0.m0_2 applier = composer2.m();
                    U0.o_2 modifierCompanion = U0.o_2.a;
                    U0.r_2 modifier = U0.a_2.c(composer2, modifierCompanion);
                    t1.j_2.e.getClass();
                    t1.z_2 ctx2 = t1.i_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(ctx2);
                    } else {
                        composer2.j0();
                    }
                    I0.b_2.w(composer2, measurePolicy, t1.i_2.e);
                    I0.b_2.w(composer2, applier, t1.i_2.d);
                    t1.h_2 setter = t1.i_2.f;
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.L(), compositeKeyHash)) {
                        A.g_2.t(compositeKeyHash, composer2, compositeKeyHash, setter);
                    }
                    I0.b_2.w(composer2, modifier, t1.i_2.c);
                    // student is dereferenced without a check here, so this mode needs a non-null
                    // identity.
                    F0.q3_2.b(q.M_2.h("INE AMC : ", student.code), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    String lastName = student.lastName;
                    // When StringsKt.isBlank returns true for the last name, the placeholder "Non
                    // renseigné" is shown in its place. The first-name row below follows the same
                    // rule.
                    F0.q3_2.b("Nom : " + String.valueOf(kotlin.text.StringsKt.isBlank(lastName) ? "Non renseigné" : lastName), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    String firstName = student.firstName;
                    F0.q3_2.b("Prénom(s) : " + String.valueOf(!kotlin.text.StringsKt.isBlank(firstName) ? firstName : "Non renseigné"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    String copyLabel;
                    // A null copy gives "Aucune copie associée". Otherwise the score and exemplar
                    // line is built the same way as in mode 0.
                    if (copy == null || (copyLabel = "Copie : " + app.format.NumberFormats.formatDecimal(copy.scoreOn20, true) + " / 20 · exemplaire " + copy.exemplar) == null) {
                        copyLabel = "Aucune copie associée";
                    }
                    F0.q3_2.b(copyLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    composer2.p(true);
                } else {
                    composer2.R();
                }
                return unit;
            }
        }
    }
}
