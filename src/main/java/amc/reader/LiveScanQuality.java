/*
 * Immutable result of one live-scan analysis: a readiness flag, brightness and sharpness measures,
 * marker count, a user message, the page corners and the preview size. Equality and hash cover all
 * eight fields.
 */
package amc.reader;

import java.util.List;

import A.g_2;
import q.M_2;
import kotlin.jvm.internal.Intrinsics;

public final class LiveScanQuality {
   public final int brightness;
   public final int markerCount;
   public final String message;
   public final List pageCorners;
   public final int previewHeight;
   public final int previewWidth;
   public final boolean ready;
   public final int sharpness;

   /**
    * Failure form: not ready, zero measures, zero preview size and the shared Kotlin empty list as
    * corners. On the normal path the preview size is at least 1, so a zero previewWidth marks this
    * form.
    */
   public LiveScanQuality(String message) {
      this(false, 0, 0, 0, message, kotlin.collections.CollectionsKt.emptyList(), 0, 0);
   }

   /**
    * Every value is stored as passed, with no copy of pageCorners.
    */
   public LiveScanQuality(boolean ready, int brightness, int sharpness, int markerCount, String message, List pageCorners, int previewWidth, int previewHeight) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(pageCorners, "pageCorners");
      this.ready = ready;
      this.brightness = brightness;
      this.sharpness = sharpness;
      this.markerCount = markerCount;
      this.message = message;
      this.pageCorners = pageCorners;
      this.previewWidth = previewWidth;
      this.previewHeight = previewHeight;
   }

   /**
    * Checks fields in constructor order and stops at the first difference.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LiveScanQuality)) {
         return false;
      } else {
         LiveScanQuality quality = (LiveScanQuality)other;
         if (this.ready != quality.ready) {
            return false;
         } else if (this.brightness != quality.brightness) {
            return false;
         } else if (this.sharpness != quality.sharpness) {
            return false;
         } else if (this.markerCount != quality.markerCount) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, quality.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pageCorners, quality.pageCorners)) {
            return false;
         } else if (this.previewWidth != quality.previewWidth) {
            return false;
         } else {
            return this.previewHeight == quality.previewHeight;
         }
      }
   }

   public int hashCode() {
      int readyHash = Boolean.hashCode(this.ready);
      // Chains every field in constructor order, from ready to previewHeight, multiplying by 31 at
      // each step as the other value classes here do.
      return Integer.hashCode(this.previewHeight) + g_2.c(this.previewWidth, M_2.e(this.pageCorners, M_2.d(this.message, g_2.c(this.markerCount, g_2.c(this.sharpness, g_2.c(this.brightness, readyHash * 31, 31), 31), 31), 31), 31), 31);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("LiveScanQuality(ready=");
      builder.append(this.ready);
      builder.append(", brightness=");
      builder.append(this.brightness);
      builder.append(", sharpness=");
      builder.append(this.sharpness);
      builder.append(", markerCount=");
      builder.append(this.markerCount);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(", pageCorners=");
      builder.append(this.pageCorners);
      builder.append(", previewWidth=");
      builder.append(this.previewWidth);
      builder.append(", previewHeight=");
      builder.append(this.previewHeight);
      builder.append(')');
      return builder.toString();
   }
}
