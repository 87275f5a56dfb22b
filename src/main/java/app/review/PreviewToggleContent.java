/*
 * Emits the label for one page's preview toggle; previewPageIds is read on each call, so the text
 * follows the shared set: "Masquer l’aperçu" while it holds pageId, "Prévisualiser" otherwise.
 */
package app.review;

import java.util.Set;

public final class PreviewToggleContent implements x3.f_2 {
   public final int pageId;
   public final I0.Z_2 previewPageIds;

   public PreviewToggleContent(int pageId, I0.Z_2 previewPageIds) {
      this.pageId = pageId;
      this.previewPageIds = previewPageIds;
   }

   @Override
   public final Object d(Object receiver, Object composerArg, Object changedArg) {
      I0.o_2 composer = (I0.o_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      // composer.O receives the low bit of changed and whether bits 0 and 4 together differ from
      // exactly 16; only on true is the label emitted, otherwise composer.R is called instead.
      if(composer.O(changed & 1, (changed & 17) != 16)) {
         int flags = AmcScreensKt.defaultFlags;
         // Button label depends on whether this page's preview is currently shown
         F0.q3_2.b(((Set)this.previewPageIds.getValue()).contains(Integer.valueOf(this.pageId))?"Masquer l\u2019aper\u00e7u":"Pr\u00e9visualiser", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
      } else {
         composer.R();
      }

      return kotlin.Unit.INSTANCE;
   }
}
