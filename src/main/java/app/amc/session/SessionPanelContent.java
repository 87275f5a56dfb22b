/*
 * Holds every argument of a showBackupsScreen call so the call can be replayed later as a
 * composable lambda. When e runs with a composer, it forwards the eight stored values unchanged
 * and returns the unit value Unit.INSTANCE.
 */
package app.amc.session;

import kotlin.Unit;

import java.util.List;

public final class SessionPanelContent implements x3.e_2 {
   public final List students;
   public final boolean isActive;
   public final String title;
   public final x3.a_2 onAdd;
   public final x3.a_2 onRemove;
   public final x3.c_2 onSelect;
   public final x3.e_2 content;
   public final x3.a_2 onClose;

   public SessionPanelContent(List students, boolean isActive, String title, x3.a_2 onAdd, x3.a_2 onRemove, x3.c_2 onSelect, x3.e_2 content, x3.a_2 onClose, int defaults) {
      this.students = students;
      this.isActive = isActive;
      this.title = title;
      this.onAdd = onAdd;
      this.onRemove = onRemove;
      this.onSelect = onSelect;
      this.content = content;
      this.onClose = onClose;
   }

   @Override
   public final Object e(Object composer, Object changed) {
      I0.o_2 composerImpl = (I0.o_2)composer;
      ((Integer)changed).getClass();
      // The incoming changed value is only unboxed. The flags passed on come from the fixed
      // constant 3073, so they never vary with the caller's flags.
      int updatedFlags = I0.b_2.y(3073);
      SessionScreensKt.showBackupsScreen(this.students, this.isActive, this.title, this.onAdd, this.onRemove, this.onSelect, this.content, this.onClose, composerImpl, updatedFlags);
      return Unit.INSTANCE;
   }
}
