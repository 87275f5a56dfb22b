/*
 * A click handler that stores either the given ExamSession or its id into a shared state,
 * depending on mode.
 */
package app.amc.session;

import I0.Z_2;

import app.exam.ExamSession;

import kotlin.Unit;

public final class StateSetAction implements x3.a_2 {
   public final int mode;
   public final ExamSession session;
   public final Z_2 sessionState;

   public StateSetAction(ExamSession session, Z_2 sessionState, int mode) {
      this.mode = mode;
      this.session = session;
      this.sessionState = sessionState;
   }

   @Override
   public final Object b() {
      switch (this.mode) {
         case 0: {
            ExamSession session = this.session;
            this.sessionState.setValue(session);
            break;
         }
         case 1:
            // Mode 1 stores session.id, so session must be non-null here or b throws
            // NullPointerException. Every other mode, the default included, stores the session
            // object itself.
            this.sessionState.setValue(this.session.id);
            break;
         default: {
            ExamSession session = this.session;
            this.sessionState.setValue(session);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
