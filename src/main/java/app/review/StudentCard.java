/*
 * Emits the body of a card for one scanned copy. Inside a node laid out with padding and vertical
 * centring, it places a surface tinted from the container colour that shows a
 * CorrectionStatusText. It then places the formatted score followed by "/20", the student's name
 * and a status line about the AMC INE. Each layout node is created or reused through the same
 * sequence of setter calls on the composer, and all displayed values come from fields captured at
 * construction.
 */
package app.review;

import amc.reader.PageCorrectionResult;
import androidx.compose.foundation.layout.FillElement;
import app.exam.Student;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StudentCard implements Function3 {
    public final /* synthetic */ long $containerColor;
    public final /* synthetic */ Student $student;
    public final /* synthetic */ String $ine;
    public final /* synthetic */ boolean $alreadyUsed;
    public final /* synthetic */ PageCorrectionResult $correction;
    public final /* synthetic */ boolean $selected;

    public StudentCard(long j, Student student, String str, boolean z, PageCorrectionResult pageCorrectionResult, boolean z2) {
        this.$containerColor = j;
        this.$student = student;
        this.$ine = str;
        this.$alreadyUsed = z;
        this.$correction = pageCorrectionResult;
        this.$selected = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        p0.v_2 cardScope = (p0.v_2) obj;
        I0.o_2 composer = (I0.o_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // The body runs only when composer.O returns true for bit 0 of intValue and for whether
        // intValue & 17 differs from 16; otherwise the else branch calls composer.R(). For
        // intValue 16 that second argument is false.
        if (composer.O(intValue & 1, (intValue & 17) != 16)) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // The value 18 is reused for the outer modifier, with 20 as its other value, and for
            // the modifier given to p0.c_2.b after the surface.
            float padding = 18;
            U0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(fillElement, padding, 20);
            U0.h_2 centerVertically = U0.c_2.t;
            p0.u_2 rowPolicy = p0.t_2.a(p0.j_2.c, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            I0.m0_2 rowLocals = composer.m();
            U0.r_2 rowMaterialized = U0.a_2.c(composer, rowModifier);
            t1.j_2.e.getClass();
            // The nested node below reuses nodeConstructor and the four setter values fetched
            // here, so they must stay declared before it.
            t1.z_2 nodeConstructor = t1.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            t1.h_2 setMeasurePolicy = t1.i_2.e;
            I0.b_2.w(composer, rowPolicy, setMeasurePolicy);
            t1.h_2 setLocals = t1.i_2.d;
            I0.b_2.w(composer, rowLocals, setLocals);
            t1.h_2 setKeyHash = t1.i_2.f;
            // The key hash is written only when composer.O is set or the value from composer.L()
            // differs from rowKeyHash; the nested node repeats this check with its own hash.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                A.g_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            t1.h_2 setModifier = t1.i_2.c;
            I0.b_2.w(composer, rowMaterialized, setModifier);
            long color = this.$containerColor;
            // The surface colour comes from $containerColor with the factor 0.12F, while
            // CorrectionStatusText receives the untinted colour.
            long tint = b1.p_2.b(0.12F, color);
            PageCorrectionResult correction = this.$correction;
            F0.M2_2.a(null, v0.e_2.a, tint, 0L, 0.0F, 0.0F, null,
                    Q0.k_2.d(-796591853, new CorrectionStatusText(this.$selected, correction, color), composer),
                    composer, 12582912, 121);
            U0.o_2 companion = U0.o_2.a;
            p0.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(companion, padding));
            U0.i_2 start = U0.c_2.r;
            p0.T_2 columnPolicy = p0.S_2.a(p0.j_2.a, start, composer, 48);
            int columnKeyHash = composer.P;
            I0.m0_2 columnLocals = composer.m();
            U0.r_2 columnMaterialized = U0.a_2.c(composer, companion);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            I0.b_2.w(composer, columnPolicy, setMeasurePolicy);
            I0.b_2.w(composer, columnLocals, setLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                A.g_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            I0.b_2.w(composer, columnMaterialized, setModifier);
            // Without a correction the score shows as a dash, so the line reads "– /20". Otherwise
            // F.c_2.U is given scoreOn20 and true.
            String formatScore = correction != null ? app.format.NumberFormats.formatDecimal(correction.scoreOn20, true) : "–";
            long onSurface = F0.n2.o(composer).q;
            E1.M_2 textStyle = F0.n2.p(composer).a;
            I1.k_2 fontWeight = I1.k_2.l;
            F0.q3_2.b(formatScore, null, onSurface, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65498);
            long onSurfaceVariant = F0.n2.o(composer).s;
            E1.M_2 textStyle2 = F0.n2.p(composer).g;
            F0.q3_2.b("/20", androidx.compose.foundation.layout.a_2.m(companion, 5, 0.0F, 0.0F, 10, 6), onSurfaceVariant, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, textStyle2, composer, 54, 0, 65528);
            composer.p(true);
            Student student = this.$student;
            String ine = this.$ine;
            String str;
            // The name falls back in order: the student's displayName, then the INE, then the
            // fixed unidentified-student label. A student whose displayName is null also falls
            // through to the INE; for example, student null with INE "123" shows "123".
            if (student == null || (str = student.displayName) == null) {
                if (ine == null) {
                    str = "Étudiant non identifié";
                } else {
                    str = ine;
                }
            }
            long onSurface2 = F0.n2.o(composer).q;
            E1.M_2 textStyle3 = F0.n2.p(composer).g;
            float topPadding = 4;
            F0.q3_2.b(str, androidx.compose.foundation.layout.a_2.m(companion, 0.0F, topPadding, 0.0F, 0.0F, 13), onSurface2, 0L, fontWeight, 0L, null,
                    0L, 0, false, 0, 0, textStyle3, composer, 196656, 0, 65496);
            boolean alreadyUsed = this.$alreadyUsed;
            String status;
            // alreadyUsed wins over every other case. Next, a present student shows the INE and
            // exemplar, with a dash when there is no correction: INE "42", exemplar 3 gives "INE
            // AMC 42 · exemplaire 3". With neither an INE nor a student, the user is asked to
            // enter the INE. An INE with no student is reported as absent from the list.
            if (alreadyUsed) {
                status = q.M_2.i("INE AMC ", ine, " · déjà associé à une copie");
            } else if (ine == null || student != null) {
                status = student != null
                        ? "INE AMC " + ine + " · exemplaire "
                        + String.valueOf(correction != null ? (Object) Integer.valueOf(correction.exemplar) : "–")
                        : "Renseignez l’INE AMC avant l’enregistrement";
            } else {
                status = q.M_2.i("INE AMC ", ine, " · absent de la liste");
            }
            long statusColor;
            // Each branch brackets its work with composer.W, using its own key, and
            // composer.p(false). The error branch uses the fixed AmcScreensKt.ErrorColor, while
            // the other reads its colour from F0.n2.o(composer) between the two calls.
            if (alreadyUsed) {
                composer.W(-1654261025);
                composer.p(false);
                statusColor = AmcScreensKt.ErrorColor;
            } else {
                composer.W(-1654259768);
                statusColor = F0.n2.o(composer).s;
                composer.p(false);
            }
            E1.M_2 textStyle4 = F0.n2.p(composer).k;
            F0.q3_2.b(status, androidx.compose.foundation.layout.a_2.m(companion, 0.0F, topPadding, 0.0F, 0.0F, 13), statusColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, textStyle4, composer, 48, 0, 65528);
            composer.p(true);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
