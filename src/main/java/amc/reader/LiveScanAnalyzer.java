/*
 * Analyses camera frames for a live page scan. Frames are throttled to one per 220 ms, and the
 * first image plane is sampled for average brightness and a neighbour-difference sharpness. A
 * 480-wide grey bitmap goes to MarkerDetector, and PageGeometry turns the markers into page
 * corners. Corners are smoothed across frames, and a LiveScanQuality with a user message goes to
 * the callback. lastCorners, stableFrames and voidCount carry state between calls, so frames must
 * reach one instance in order. The image is closed on every path.
 */
package amc.reader;

import F.i0_2;
import F.z0_2;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LiveScanAnalyzer implements F.K_2 {
   public final K3.c_2 callback;
   /**
    * Time of the last frame that passed the throttle; it starts at 0, so the first frame is
    * analysed.
    */
   public long lastAnalysisTimeMillis;
   /**
    * Either the empty list or four smoothed points; it survives short gaps between detections.
    */
   public Object lastCorners = kotlin.collections.CollectionsKt.emptyList();
   /**
    * Count of consecutive frames that passed every quality check; any failing frame or error
    * resets it to 0.
    */
   public int stableFrames;
   /**
    * Count of consecutive frames without four corners; it is reset only when four corners are
    * found.
    */
   public int voidCount;

   public LiveScanAnalyzer(K3.c_2 callback) {
      this.callback = callback;
   }

   @Override
   public final void a(z0_2 image) {
      K3.c_2 callback = this.callback;
      List emptyList = kotlin.collections.CollectionsKt.emptyList();
      analysis: {
         try {
            long now = System.currentTimeMillis();
            // At most one frame is analysed every 220 ms
            if (now - this.lastAnalysisTimeMillis < 220L) {
               // A skipped frame falls through to the close at the end without calling the
               // callback.
               break analysis;
            }
            this.lastAnalysisTimeMillis = now;
            i0_2[] planes = image.h.f();
            // A frame with no planes is closed without a callback.
            i0_2 plane = planes.length == 0 ? null : planes[0];
            if (plane == null) {
               break analysis;
            }
            int width = image.l;
            int height = image.m;
            ByteBuffer buffer = plane.f();
            int rowStride = plane.a();
            int pixelStride = plane.e();

            // Brightness and sharpness are sampled on every 4th pixel of the luminance plane
            long sum = 0L;
            long gradient = 0L;
            int samples = 0;
            // The range fields are used as first, last and step, and the guard below skips
            // sampling when the range is empty.
            D3.b_2 rows = S2.E_2.O(4, S2.E_2.Q(0, height));
            int row = rows.g;
            int lastRow = rows.h;
            int rowStep = rows.i;
            if (rowStep > 0 && row <= lastRow || rowStep < 0 && lastRow <= row) {
               // previous is not reset per row, so the first sample of a row is differenced
               // against the last sample of the row before.
               int previous = -1;
               while (true) {
                  D3.b_2 columns = S2.E_2.O(4, S2.E_2.Q(0, width));
                  int column = columns.g;
                  int lastColumn = columns.h;
                  int columnStep = columns.i;
                  if (columnStep > 0 && column <= lastColumn || columnStep < 0 && lastColumn <= column) {
                     while (true) {
                        // The byte offset is column*pixelStride + row*rowStride, masked to 0..255.
                        int luma = buffer.get(column * pixelStride + row * rowStride) & 0xff;
                        sum += (long) luma;
                        if (previous >= 0) {
                           gradient += (long) Math.abs(luma - previous);
                        }
                        samples++;
                        previous = luma;
                        if (column == lastColumn) {
                           break;
                        }
                        column += columnStep;
                     }
                  }
                  if (row == lastRow) {
                     break;
                  }
                  row += rowStep;
               }
            }
            int brightness = samples == 0 ? 0 : (int) (sum / samples);
            // Mean absolute step between consecutive samples, e.g. samples 100, 110, 90 give
            // (10+20)/2 = 15.
            int sharpness = samples <= 1 ? 0 : (int) (gradient / (samples - 1));

            // Grey preview scaled to a width of 480 pixels
            int scaledHeight = (int) ((float) 480 / width * height);
            if (scaledHeight < 1) {
               scaledHeight = 1;
            }
            int[] pixels = new int[scaledHeight * 480];
            for (int y = 0; y < scaledHeight; y++) {
               for (int x = 0; x < 480; x++) {
                  // Nearest-neighbour lookup, e.g. x=240 in a 640-wide frame reads source column
                  // 240*640/480 = 320.
                  int luma = buffer.get(x * width / 480 * pixelStride + y * height / scaledHeight * rowStride) & 0xff;
                  // Packs the luma into an opaque ARGB grey pixel.
                  pixels[y * 480 + x] = luma << 16 | 0xff000000 | luma << 8 | luma;
               }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, 480, scaledHeight, Bitmap.Config.ARGB_8888);
            AmcPageDetection detection = MarkerDetector.detect(bitmap);
            boolean aligned = detection.geometryAccepted;
            List markers = detection.markers;
            bitmap.recycle();
            int rotation = image.k.e();
            // Takes scaledHeight and the frame rotation; only a result of exactly four points
            // counts as a found page.
            List corners = PageGeometry.toCornerPoints(markers, scaledHeight, rotation);
            if (corners.size() == 4) {
               this.voidCount = 0;
               // Corners are smoothed with the previous frame
               if (((List) this.lastCorners).size() == 4) {
                  Object previousCorners = this.lastCorners;
                  Iterator previousIterator = ((Iterable) previousCorners).iterator();
                  Iterator currentIterator = corners.iterator();
                  // Points are paired by list position; both lists hold four here.
                  int capacity = Math.min(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) previousCorners, 10), kotlin.collections.CollectionsKt.collectionSizeOrDefault(corners, 10));
                  ArrayList blended = new ArrayList(capacity);
                  while (previousIterator.hasNext() && currentIterator.hasNext()) {
                     Object previousValue = previousIterator.next();
                     LiveScanPoint current = (LiveScanPoint) currentIterator.next();
                     LiveScanPoint previousPoint = (LiveScanPoint) previousValue;
                     // New = 35% current + 65% previous, e.g. previous x 100 and current x 200
                     // give 135.
                     float blendedX = current.x * 0.35F + previousPoint.x * 0.65F;
                     float blendedY = current.y * 0.35F + previousPoint.y * 0.65F;
                     blended.add(new LiveScanPoint(blendedX, blendedY));
                  }
                  corners = blended;
               }
               this.lastCorners = corners;
            } else if (++this.voidCount > 2) {
               this.lastCorners = emptyList;
            }

            int stable;
            // A frame is stable with brightness 55..235, sharpness at least 5, at least four
            // markers and the aligned flag set.
            if (55 <= brightness && brightness < 236 && sharpness >= 5 && markers.size() >= 4 && aligned) {
               stable = this.stableFrames + 1;
            } else {
               stable = 0;
            }
            this.stableFrames = stable;
            // The scan is ready after three consecutive stable frames.
            boolean ready = stable >= 3;
            // Conditions are tested in the same order and with the same bounds as the stability
            // test, so the first failing one picks the message.
            String message = brightness < 55 ? "Trop sombre : allumez le flash."
                  : brightness > 235 ? "Trop lumineux : \u00e9vitez les reflets."
                  : sharpness < 5 ? "Image floue : stabilisez le t\u00e9l\u00e9phone."
                  : markers.size() < 4 ? "Cadrez la page et ses quatre rep\u00e8res AMC."
                  : !aligned ? "Redressez le t\u00e9l\u00e9phone face \u00e0 la page."
                  : !ready ? "Cadrage correct : restez immobile un instant."
                  : "Scan pr\u00eat : vous pouvez capturer.";
            // Width and height are swapped for a rotation of 90 or 270 degrees.
            int previewWidth = rotation != 90 && rotation != 270 ? 480 : scaledHeight;
            int previewHeight = rotation != 90 && rotation != 270 ? scaledHeight : 480;
            int markerCount = markers.size();
            callback.g(new LiveScanQuality(ready, brightness, sharpness, markerCount, message, (List) this.lastCorners, previewWidth, previewHeight));
         } catch (Throwable error) {
            try {
               this.stableFrames = 0;
               if (++this.voidCount > 2) {
                  this.lastCorners = emptyList;
               }
               callback.g(new LiveScanQuality("Analyse en direct indisponible."));
            } finally {
               image.close();
            }
            // Returns here so the image is not closed a second time.
            return;
         }
      }
      image.close();
   }
}
