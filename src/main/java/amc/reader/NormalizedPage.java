/*
 * Immutable bundle of a page bitmap, a flag for whether perspective was corrected and a rotation
 * in degrees. Equality and hash cover all three fields.
 */
package amc.reader;

import android.graphics.Bitmap;

import q.M_2;

public final class NormalizedPage {
   public final Bitmap bitmap;
   public final boolean perspectiveCorrected;
   public final float rotationDegrees;

   public NormalizedPage(Bitmap bitmap, boolean perspectiveCorrected, float rotationDegrees) {
      this.bitmap = bitmap;
      this.perspectiveCorrected = perspectiveCorrected;
      this.rotationDegrees = rotationDegrees;
   }

   /**
    * Identity is tested first, then the type, then each field in declaration order.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NormalizedPage) {
            NormalizedPage page = (NormalizedPage)other;
            if (!this.bitmap.equals(page.bitmap)) {
               return false;
            } else if (this.perspectiveCorrected != page.perspectiveCorrected) {
               return false;
            } else if (Float.compare(this.rotationDegrees, page.rotationDegrees) != 0) {
               return false;
            } else {
               return true;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // The bitmap hash is folded in first, then the flag, and the rotation hash is added last.
      int hash = M_2.b(this.bitmap.hashCode() * 31, 31, this.perspectiveCorrected);
      return Float.hashCode(this.rotationDegrees) + hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("NormalizedPage(bitmap=");
      builder.append(this.bitmap);
      builder.append(", perspectiveCorrected=");
      builder.append(this.perspectiveCorrected);
      builder.append(", rotationDegrees=");
      builder.append(this.rotationDegrees);
      builder.append(')');
      return builder.toString();
   }
}
