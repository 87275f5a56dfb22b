/*
 * Captures the fourteen arguments of a showManageSessionScreen call so the call can be replayed as
 * a composable lambda. e forwards them in the same order with the supplied composer and returns
 * the unit value.
 */
package app.amc.session;

import app.exam.ExamSession;
import app.manifest.AmcSubject;

import kotlin.Unit;

public final class SessionDetailsContent implements x3.e_2 {
   public final ExamSession session;
   public final AmcSubject subject;
   public final int copies;
   public final int toVerify;
   public final int savedCount;
   public final Double average;
   /**
    * mode is an int passed straight through to showManageSessionScreen; nothing in this class
    * reads or interprets it.
    */
   public final int mode;
   public final x3.a_2 onCopies;
   public final x3.a_2 onVerify;
   public final x3.a_2 onAverage;
   public final x3.a_2 onExport;
   public final x3.c_2 onToggle;
   public final x3.a_2 onDelete;
   public final x3.a_2 onConfirm;

   public SessionDetailsContent(ExamSession session, AmcSubject subject, int copies, int toVerify, int savedCount, Double average, int mode, x3.a_2 onCopies, x3.a_2 onVerify, x3.a_2 onAverage, x3.a_2 onExport, x3.c_2 onToggle, x3.a_2 onDelete, x3.a_2 onConfirm, int defaults) {
      this.session = session;
      this.subject = subject;
      this.copies = copies;
      this.toVerify = toVerify;
      this.savedCount = savedCount;
      this.average = average;
      this.mode = mode;
      this.onCopies = onCopies;
      this.onVerify = onVerify;
      this.onAverage = onAverage;
      this.onExport = onExport;
      this.onToggle = onToggle;
      this.onDelete = onDelete;
      this.onConfirm = onConfirm;
   }

   @Override
   public final Object e(Object composer, Object changed) {
      I0.o_2 composerImpl = (I0.o_2)composer;
      ((Integer)changed).getClass();
      // The flags come from the fixed constant 12582977 through I0.b_2.y, not from the incoming
      // changed value, which is only unboxed.
      int updatedFlags = I0.b_2.y(12582977);
      SessionScreensKt.showManageSessionScreen(this.session, this.subject, this.copies, this.toVerify, this.savedCount, this.average, this.mode, this.onCopies, this.onVerify, this.onAverage, this.onExport, this.onToggle, this.onDelete, this.onConfirm, composerImpl, updatedFlags);
      return Unit.INSTANCE;
   }
}
