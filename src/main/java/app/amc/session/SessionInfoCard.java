/*
 * Draws the body of a card that sums up an exam session. A column holds the session name, a "Sujet
 * :" line for the AMC subject, and a row of three stat items for copies, copies to verify and the
 * average. Each layout node is emitted by hand: the node is started, its measure policy, locals,
 * key hash and modifier are written, its children follow, and it is closed with p(true) in reverse
 * order. A missing session, subject or average falls back to fixed placeholder text.
 */
package app.amc.session;

import E1.M_2;

import F0.h0_2;
import F0.q3_2;
import F0.w3;
import F0.x3_2;

import I0.T0_2;
import I0.m0_2;

import U0.r_2;

import app.exam.ExamSession;
import app.format.NumberFormats;
import app.manifest.AmcSubject;

import kotlin.Unit;

import p0.S_2;
import p0.T_2;
import p0.U_2;
import p0.t_2;
import p0.u_2;
import p0.v_2;

import t1.z_2;

/**
 * An immutable snapshot of the values the card shows; typography also supplies the subject line's
 * colour through its s field.
 */
public final class SessionInfoCard implements x3.f_2 {
   public final ExamSession session;
   public final AmcSubject subject;
   public final h0_2 typography;
   public final int copies;
   public final int toVerify;
   public final Double average;

   public SessionInfoCard(ExamSession session, AmcSubject subject, h0_2 typography, int copies, int toVerify, Double average) {
      this.session = session;
      this.subject = subject;
      this.typography = typography;
      this.copies = copies;
      this.toVerify = toVerify;
      this.average = average;
   }

   @Override
   public final Object d(Object scope, Object composer, Object changed) {
      v_2 cardScope = (v_2)scope;
      I0.o_2 composerImpl = (I0.o_2)composer;
      int changedFlags = (Integer)changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
      // When the changed flags and the composer allow skipping, the whole body is bypassed and R
      // is called instead, so none of the nodes below are emitted.
      if (composerImpl.O(changedFlags & 1, (changedFlags & 0x11) != 16)) {
         U0.o_2 modifier = U0.o_2.a;
         // All children sit inside 16 units of padding around the column.
         r_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, 16);
         // Column holding the title, the subject line and the stats row
         u_2 columnPolicy = t_2.a(p0.j_2.c, U0.c_2.s, composerImpl, 0);
         int columnKeyHash = composerImpl.P;
         m0_2 columnLocals = composerImpl.m();
         r_2 columnModifier = U0.a_2.c(composerImpl, paddedModifier);
         t1.j_2.e.getClass();
         z_2 nodeFactory = t1.i_2.b;
         composerImpl.Z();
         // While the composer is inserting, a new node is created from nodeFactory; otherwise the
         // existing node is reused. The setters below run in both branches, so the node always
         // receives the current policy, locals and modifier.
         if (composerImpl.O) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.j0();
         }

         t1.h_2 setMeasurePolicy = t1.i_2.e;
         I0.b_2.w(composerImpl, columnPolicy, setMeasurePolicy);
         t1.h_2 setLocals = t1.i_2.d;
         I0.b_2.w(composerImpl, columnLocals, setLocals);
         t1.h_2 setKeyHash = t1.i_2.f;
         // The key hash is rewritten only on insertion or when the remembered value differs from
         // columnKeyHash, which avoids a redundant write on each recomposition.
         if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.L(), columnKeyHash)) {
            A.g_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
         }

         t1.h_2 setModifier = t1.i_2.c;
         I0.b_2.w(composerImpl, columnModifier, setModifier);
         ExamSession session = this.session;
         String sessionName;
         // A null session and a session with a null name both show "Aucune session".
         if (session == null || (sessionName = session.name) == null) {
            sessionName = "Aucune session";
         }

         T0_2 localTypography = x3_2.a;
         q3_2.b(sessionName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((w3)composerImpl.k(localTypography)).g, composerImpl, 0, 0, 65534);
         AmcSubject subject = this.subject;
         String subjectTitle;
         if (subject == null || (subjectTitle = subject.title) == null) {
            subjectTitle = "Aucun sujet AMC";
         }

         String subjectLine = "Sujet : ".concat(subjectTitle);
         long subjectColor = this.typography.s;
         M_2 subjectStyle = ((w3)composerImpl.k(localTypography)).l;
         q3_2.b(subjectLine, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 4, 0.0F, 0.0F, 13), subjectColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subjectStyle, composerImpl, 48, 0, 65528);
         // Row of the three stat items
         r_2 rowSourceModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a, 0.0F, 14, 0.0F, 0.0F, 13);
         // Row children are spaced 8 units apart, and the row itself gets 14 units of top padding
         // from rowSourceModifier.
         T_2 rowPolicy = S_2.a(new p0.g_2(8), U0.c_2.p, composerImpl, 6);
         int rowKeyHash = composerImpl.P;
         m0_2 rowLocals = composerImpl.m();
         r_2 rowModifier = U0.a_2.c(composerImpl, rowSourceModifier);
         composerImpl.Z();
         if (composerImpl.O) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.j0();
         }

         I0.b_2.w(composerImpl, rowPolicy, setMeasurePolicy);
         I0.b_2.w(composerImpl, rowLocals, setLocals);
         if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.L(), rowKeyHash)) {
            A.g_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
         }

         I0.b_2.w(composerImpl, rowModifier, setModifier);
         String copiesText = String.valueOf(this.copies);
         U_2 rowScope = U_2.a;
         SessionScreensKt.showStatItem(copiesText, "Copies", U_2.a(rowScope, modifier), false, composerImpl, 48, 8);
         int toVerify = this.toVerify;
         // Only this item can pass a true highlight flag, and only when toVerify is positive: 0
         // gives false and 3 gives true.
         SessionScreensKt.showStatItem(String.valueOf(toVerify), "À vérifier", U_2.a(rowScope, modifier), toVerify > 0, composerImpl, 48, 0);
         Number average = this.average;
         // A null average shows a dash; otherwise formatDecimal receives the double value, with
         // its second argument set to true.
         SessionScreensKt.showStatItem(average != null ? NumberFormats.formatDecimal(average.doubleValue(), true) : "—", "Moyenne", U_2.a(rowScope, modifier), false, composerImpl, 48, 8);
         // The first p(true) closes the row and the second closes the column, matching the two
         // node starts above. Dropping either one would leave the composer's groups unbalanced.
         composerImpl.p(true);
         composerImpl.p(true);
      } else {
         composerImpl.R();
      }

      return Unit.INSTANCE;
   }
}
