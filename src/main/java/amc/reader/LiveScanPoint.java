/*
 * Immutable point with float x and y, compared and hashed by value, so lists of points compare
 * element by element.
 */
package amc.reader;

public final class LiveScanPoint {
   public final float x;
   public final float y;

   public LiveScanPoint(float x, float y) {
      this.x = x;
      this.y = y;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LiveScanPoint)) {
         return false;
      } else {
         LiveScanPoint point = (LiveScanPoint)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Float.hashCode.
         if (Float.compare(this.x, point.x) != 0) {
            return false;
         } else {
            return Float.compare(this.y, point.y) == 0;
         }
      }
   }

   public int hashCode() {
      return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("LiveScanPoint(x=");
      builder.append(this.x);
      builder.append(", y=");
      builder.append(this.y);
      builder.append(')');
      return builder.toString();
   }
}
