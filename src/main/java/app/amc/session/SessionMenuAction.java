/*
 * A click handler for one entry of a session's dropdown menu (CardContent2 kind 5): it closes the
 * menu, then hands the session to the entry's callback. Mode 0 is the first entry (open the
 * session), mode 1 the second (a new session on the same subject); they differ only by callback.
 */
package app.amc.session;

import I0.Z_2;

import app.exam.ExamSession;

import kotlin.Unit;

public final class SessionMenuAction implements x3.a_2 {
   public final int mode;
   public final x3.c_2 onItem;
   public final ExamSession session;
   public final Z_2 menuExpanded;

   public SessionMenuAction(x3.c_2 onItem, ExamSession session, Z_2 menuExpanded, int mode) {
      this.mode = mode;
      this.onItem = onItem;
      this.session = session;
      this.menuExpanded = menuExpanded;
   }

   @Override
   public final Object b() {
      // The menu is closed first, so a callback that navigates away leaves no open menu behind.
      this.menuExpanded.setValue(Boolean.FALSE);
      this.onItem.g(this.session);
      return Unit.INSTANCE;
   }
}
