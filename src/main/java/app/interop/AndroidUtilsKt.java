/*
 * Static helpers shared across the app. They shift stored integer codes up by one for several
 * enum-like types and reject unknown codes, build vector icons once and cache them in static
 * fields, create singletons lazily with double-checked locking, and pack float pairs into longs.
 * Two deserializers read byte blobs written as counted sequences of ObjectOutputStream primitives.
 * setCollectionItemInfo calls hasSmallSpread to decide whether sibling nodes form a row or a
 * column. The only shared mutable state is the static icon fields here and the singleton fields on
 * the holder classes.
 */
package app.interop;

import util.ComposeHelper;

import B1.l_2;
import B1.r_2;
import B1.u_2;

import app.camera.capture.SwitchComparator;

import app.sync.SortComparator;

import E1.L_2;

import enums.StateMapper;


import I0.m0_2;
import I0.s0_2;

import J1.v_2;

import P.h_2;

import Q1.o_2;
import Q1.p_2;

import amc.reader.PageCorrectionResult;
import amc.reader.QuestionObservation;
import amc.reader.QuestionReading;
import amc.reader.RelativeRect;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.HandwritingGesture;
import android.widget.EdgeEffect;

import checks.HashUtils;

import h1.f_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeMap;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import m0.P0_2;

import t1.i_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AndroidUtilsKt {
   public static f_2 iconCache;
   /**
    * Filled on the first call to getArrowBackIcon and returned unchanged by later calls;
    * moreVertIcon and uploadFileIcon work the same way for their getters.
    */
   public static f_2 arrowBackIcon;
   public static f_2 secondaryIconCache;
   public static f_2 moreVertIcon;
   public static f_2 uploadFileIcon;

   /**
    * Maps a stored code in 0..5 to code + 1, so 0 becomes 1 and 5 becomes 6. Any other input
    * throws IllegalArgumentException, whose message contains the bad value, so corrupt stored data
    * fails loudly rather than being mapped to a default.
    */
   public static final int toWorkState(int i) {
      switch (i) {
         case 0:
            return 1;
         case 1:
            return 2;
         case 2:
            return 3;
         case 3:
            return 4;
         case 4:
            return 5;
         case 5:
            return 6;
         default:
            throw new IllegalArgumentException(ComposeHelper.format(i, "Could not convert ", " to State"));
      }
   }

   /**
    * Same shift-by-one scheme as toWorkState, restricted to 0 and 1; 2 or a negative code throws.
    */
   public static final int toOutOfQuotaPolicy(int i) {
      switch (i) {
         case 0:
            return 1;
         case 1:
            return 2;
         default:
            throw new IllegalArgumentException(ComposeHelper.format(i, "Could not convert ", " to OutOfQuotaPolicy"));
      }
   }

   /**
    * Accepts only 0 and 1 and returns 1 or 2; any other code throws IllegalArgumentException
    * naming the value.
    */
   public static final int toBackoffPolicy(int i) {
      switch (i) {
         case 0:
            return 1;
         case 1:
            return 2;
         default:
            throw new IllegalArgumentException(ComposeHelper.format(i, "Could not convert ", " to BackoffPolicy"));
      }
   }

   /**
    * Returns false at once when from is greater than to and flag l is set. Otherwise it needs flag
    * k to be true and from to be absent from the set m, where a null m counts as an empty set. For
    * example, with k true, l false and m = {3}, from 3 gives false and from 4 gives true.
    */
   public static final boolean isSlotEnabled(androidx.room.DatabaseConfiguration $this$isSlotEnabled, int from, int to) {
      Intrinsics.checkNotNullParameter($this$isSlotEnabled, "<this>");
      if (from > to && $this$isSlotEnabled.allowDestructiveMigrationOnDowngrade) {
         return false;
      } else {
         Set disabledSlots = $this$isSlotEnabled.getMigrationNotRequiredFrom$room_runtime_release();
         return $this$isSlotEnabled.requireMigration && (disabledSlots == null || !disabledSlots.contains(from));
      }
   }

   /**
    * Codes 0..4 map to 1..5. Code 5 maps to 6 only on API 30 and above. On older devices 5 falls
    * through to the exception like any other unknown code, so data written on a newer OS can fail
    * to convert after a downgrade.
    */
   public static final int toNetworkType(int i) {
      switch (i) {
         case 0:
            return 1;
         case 1:
            return 2;
         case 2:
            return 3;
         case 3:
            return 4;
         case 4:
            return 5;
         default:
            if (Build.VERSION.SDK_INT >= 30 && i == 5) {
               return 6;
            } else {
               throw new IllegalArgumentException(ComposeHelper.format(i, "Could not convert ", " to NetworkType"));
            }
      }
   }

   public static final f_2 getArrowBackIcon() {
      f_2 cached = AndroidUtilsKt.arrowBackIcon;
      if (cached != null) {
         return cached;
      }
      // The builder, fill and path are created only on a cache miss. The finished icon is stored
      // in the static field in the same expression that returns it.
      h1.e_2 builder = new h1.e_2("Outlined.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int fillType = h1.G_2.a;
      b1.J_2 fill = new b1.J_2(b1.p_2.b);
      X2.m_2 path = new X2.m_2(4);
      path.i(20.0F, 11.0F);
      path.e(7.83F);
      path.h(5.59F, -5.59F);
      path.g(12.0F, 4.0F);
      path.h(-8.0F, 8.0F);
      path.h(8.0F, 8.0F);
      path.h(1.41F, -1.41F);
      path.g(7.83F, 13.0F);
      path.e(20.0F);
      path.m(-2.0F);
      path.b();
      h1.e_2.a(builder, path.b, fill);
      return AndroidUtilsKt.arrowBackIcon = builder.b();
   }

   /**
    * Builds its outline with three closed sub-paths, each started at x 12 and y 8, 10 and 16, then
    * caches the result in moreVertIcon.
    */
   public static final f_2 getMoreVertIcon() {
      f_2 cached = AndroidUtilsKt.moreVertIcon;
      if (cached != null) {
         return cached;
      }
      h1.e_2 builder = new h1.e_2("Outlined.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int fillType = h1.G_2.a;
      b1.J_2 fill = new b1.J_2(b1.p_2.b);
      X2.m_2 path = new X2.m_2(4);
      path.i(12.0F, 8.0F);
      path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
      path.k(-0.9F, -2.0F, -2.0F, -2.0F);
      path.k(-2.0F, 0.9F, -2.0F, 2.0F);
      path.k(0.9F, 2.0F, 2.0F, 2.0F);
      path.b();
      path.i(12.0F, 10.0F);
      path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
      path.k(0.9F, 2.0F, 2.0F, 2.0F);
      path.k(2.0F, -0.9F, 2.0F, -2.0F);
      path.k(-0.9F, -2.0F, -2.0F, -2.0F);
      path.b();
      path.i(12.0F, 16.0F);
      path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
      path.k(0.9F, 2.0F, 2.0F, 2.0F);
      path.k(2.0F, -0.9F, 2.0F, -2.0F);
      path.k(-0.9F, -2.0F, -2.0F, -2.0F);
      path.b();
      h1.e_2.a(builder, path.b, fill);
      return AndroidUtilsKt.moreVertIcon = builder.b();
   }

   /**
    * Builds three closed sub-paths, each ended by path.b(), under one fill. The icon is cached in
    * uploadFileIcon after the first build.
    */
   public static final f_2 getUploadFileIcon() {
      f_2 cached = uploadFileIcon;
      if (cached != null) {
         return cached;
      }
      h1.e_2 builder = new h1.e_2("Outlined.UploadFile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int fillType = h1.G_2.a;
      b1.J_2 fill = new b1.J_2(b1.p_2.b);
      X2.m_2 path = new X2.m_2(4);
      path.i(14.0F, 2.0F);
      path.e(6.0F);
      path.c(4.9F, 2.0F, 4.01F, 2.9F, 4.01F, 4.0F);
      path.g(4.0F, 20.0F);
      path.d(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
      path.e(18.0F);
      path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
      path.l(8.0F);
      path.g(14.0F, 2.0F);
      path.b();
      path.i(18.0F, 20.0F);
      path.e(6.0F);
      path.l(4.0F);
      path.f(7.0F);
      path.m(5.0F);
      path.f(5.0F);
      path.l(20.0F);
      path.b();
      path.i(8.0F, 15.01F);
      path.h(1.41F, 1.41F);
      path.g(11.0F, 14.84F);
      path.l(19.0F);
      path.f(2.0F);
      path.m(-4.16F);
      path.h(1.59F, 1.59F);
      path.g(16.0F, 15.01F);
      path.g(12.01F, 11.0F);
      path.g(8.0F, 15.01F);
      path.b();
      h1.e_2.a(builder, path.b, fill);
      return uploadFileIcon = builder.b();
   }

   /**
    * Accepts the device if either the manufacturer or the brand equals "Samsung" ignoring case, so
    * a device reporting it in only one of the two still passes. The device name test itself is
    * delegated to StringsKt.equals (ignoring case).
    */
   public static boolean isSamsungM55xq() {
      String name = Build.MANUFACTURER;
      Intrinsics.checkNotNullExpressionValue(name, "MANUFACTURER");
      if (!name.equalsIgnoreCase("Samsung")) {
         name = Build.BRAND;
         Intrinsics.checkNotNullExpressionValue(name, "BRAND");
         if (!name.equalsIgnoreCase("Samsung")) {
            return false;
         }
      }

      return kotlin.text.StringsKt.equals(Build.DEVICE, "m55xq", true);
   }

   /**
    * Double-checked creation: the unlocked check skips the lock once P.g_2.i is set. The check
    * repeated under the class lock keeps two threads that both saw null from creating two
    * instances.
    */
   public static P.g_2 getSharedInstance() {
      if (P.g_2.i != null) {
         return P.g_2.i;
      }
      synchronized (P.g_2.class) {
         if (P.g_2.i == null) {
            P.g_2.i = new P.g_2();
         }
      }
      return P.g_2.i;
   }

   /**
    * Same double-checked pattern as getSharedInstance, guarding P.a_2.g with the P.a_2 class lock.
    */
   public static P.a_2 getSharedHolder() {
      if (P.a_2.g != null) {
         return P.a_2.g;
      }
      synchronized (P.a_2.class) {
         if (P.a_2.g == null) {
            P.a_2.g = new P.a_2();
         }
      }
      return P.a_2.g;
   }

   /**
    * Same double-checked pattern, guarding B.h_2.i with the B.h_2 class lock.
    */
   public static B.h_2 getSharedService() {
      if (B.h_2.i != null) {
         return B.h_2.i;
      }
      synchronized (B.h_2.class) {
         if (B.h_2.i == null) {
            B.h_2.i = new B.h_2();
         }
      }
      return B.h_2.i;
   }

   /**
    * The holder wraps a Handler on the main looper, so work posted through it runs on the main
    * thread no matter which thread first creates it. Unlike the other getters, this one reads and
    * returns the field inside the lock.
    */
   public static P.e_2 getMainHandlerHolder() {
      if (h_2.a != null) {
         return h_2.a;
      } else {
         synchronized(h_2.class) {
            if (h_2.a == null) {
               h_2.a = new P.e_2(new Handler(Looper.getMainLooper()));
            }

            return h_2.a;
         }
      }
   }

   /**
    * On API 31 and above the value comes from EdgeEffectCompat.onPullDistance. On older versions EdgeEffectCompat.onPull is called only
    * for its effect, and the requested deltaDistance is returned as if it were fully used.
    */
   public static float pullEdgeEffect(EdgeEffect $this$pullEdge, float deltaDistance, float displacement) {
      if (Build.VERSION.SDK_INT >= 31) {
         return androidx.core.widget.EdgeEffectCompat.onPullDistance($this$pullEdge, deltaDistance, displacement);
      } else {
         androidx.core.widget.EdgeEffectCompat.onPull($this$pullEdge, deltaDistance, displacement);
         return deltaDistance;
      }
   }

   /**
    * ORs the raw bits of h into the low 32 bits of result and keeps the caller's high bits. The
    * mask matters for negative floats: the bits of -1.0f form a negative int, and without the mask
    * sign extension would fill the high word with ones.
    */
   public static final long packFloatsToLong(float h, long result) {
      result |= Float.floatToRawIntBits(h) & 4294967295L;
      p_2[] types = o_2.b;
      return result;
   }

   /**
    * Uses 4294967296L, which is 1L << 32, as the high word. For example, 2.0 gives
    * 0x0000000140000000, since the raw bits of 2.0f are 0x40000000.
    */
   public static final long packDoubleToLong(double value) {
      return packFloatsToLong((float) value, 4294967296L);
   }

   /**
    * The int is converted to float before its bits are taken, so 2 packs the same way as 2.0 and
    * not as the integer bit pattern 2.
    */
   public static final long packIntToLong(int value) {
      return packFloatsToLong(value, 4294967296L);
   }

   /**
    * Keeps one painter per bitmap in the composer's remembered slot. A new painter is created only
    * when the bitmap changed or the slot still holds the empty marker I0.k_2.a, so recomposition
    * with the same bitmap reuses the stored painter.
    */
   public static final void drawBitmapComposable(b1.e_2 bitmap, String contentDescription, U0.r_2 modifier, r1.M_2 colorFilter, I0.o_2 $composer, int $changed) {
      U0.j_2 center = U0.c_2.k;
      boolean bitmapChanged = $composer.g(bitmap);
      Object remembered = $composer.L();
      if (bitmapChanged || remembered == I0.k_2.a) {
         int width = bitmap.a.getWidth();
         // Packs width into the high 32 bits and height into the low 32 bits. A 640 by 480 bitmap
         // gives (640L << 32) | 480.
         long size = bitmap.a.getHeight() & 0xffffffffL | (long) width << 32;
         g1.a_2 painter = new g1.a_2(bitmap, size);
         painter.g = 1;
         $composer.g0(painter);
         remembered = painter;
      }

      // Drawn centered at full opacity. The mask 0x3ffff0 clears the lowest four bits of $changed
      // and everything above bit 21 before passing the rest on.
      l1.c_2.a((g1.a_2) remembered, contentDescription, modifier, center, colorFilter, 1.0F, $composer, $changed & 0x3ffff0, 0);
   }

   /**
    * Validates the state first, then maps its index from StateMapper.indexOf in 0..5 to the same
    * number. Any other index throws NoWhenBranchMatchedException.
    */
   public static final int mapStateToKind(int $this$mapStateToKind) {
      HashUtils.requireValidState($this$mapStateToKind, "state");
      switch (StateMapper.indexOf($this$mapStateToKind)) {
         case 0:
            return 0;
         case 1:
            return 1;
         case 2:
            return 2;
         case 3:
            return 3;
         case 4:
            return 4;
         case 5:
            return 5;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }
   }

   /**
    * Expects an int count followed by that many pairs of a UTF string and a boolean, and returns
    * the pairs in stream order as S2.c_2 entries. Empty input returns an empty set without opening
    * a stream. An IOException during open, read or close is printed, and the entries read so far
    * are returned. Any other throwable is rethrown after the byte stream and the failure are
    * passed to CloseableKt.closeFinally.
    */
   public static final LinkedHashSet deserializeUriSet(byte[] bytes) {
      try {
         Intrinsics.checkNotNullParameter(bytes, "bytes");
         LinkedHashSet result = new LinkedHashSet<>();
         if (bytes.length == 0) {
            return result;
         }
         ByteArrayInputStream in = new ByteArrayInputStream(bytes);
         done: {
            Throwable failure;
            failed: {
               IOException ioFailure;
               ioFailed: {
                  ObjectInputStream ois;
                  try {
                     ois = new ObjectInputStream(in);
                  } catch (IOException e) {
                     ioFailure = e;
                     break ioFailed;
                  } catch (Throwable e) {
                     failure = e;
                     break failed;
                  }
                  try {
                     // A negative or zero count skips the loop and yields an empty set. A count
                     // larger than the data runs out of input and ends in the IOException path
                     // with a partial result.
                     int size = ois.readInt();
                     for (int i = 0; i < size; i++) {
                        Uri uri = Uri.parse(ois.readUTF());
                        boolean isPersistable = ois.readBoolean();
                        Intrinsics.checkNotNullExpressionValue(uri, "uri");
                        result.add(new androidx.work.Constraints.ContentUriTrigger(uri, isPersistable));
                     }
                  } catch (Throwable e) {
                     // close the object stream with the original cause attached, then rethrow
                     try {
                        // The rethrown exception is sorted again by type below: an IOException
                        // goes to the logging path, and anything else goes to the rethrow path.
                        kotlin.io.CloseableKt.closeFinally(ois, e);
                        throw e;
                     } catch (IOException e2) {
                        ioFailure = e2;
                        break ioFailed;
                     } catch (Throwable e2) {
                        failure = e2;
                        break failed;
                     }
                  }
                  try {
                     ois.close();
                     break done;
                  } catch (IOException e) {
                     ioFailure = e;
                  } catch (Throwable e) {
                     failure = e;
                     break failed;
                  }
               }
               try {
                  // Reaching here means an IOException, which is logged but not thrown, so callers
                  // can get back fewer entries than the blob claimed.
                  ioFailure.printStackTrace();
                  break done;
               } catch (Throwable e) {
                  failure = e;
               }
            }
            try {
               // The finally block runs CloseableKt.closeFinally on the byte stream with the failure while the
               // exception is still on its way out.
               throw failure;
            } finally {
               kotlin.io.CloseableKt.closeFinally(in, failure);
            }
         }
         in.close();
         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns true for fewer than two nodes. Otherwise it takes the absolute x and y gaps between
    * consecutive nodes, with x read from the high and y from the low 32 bits of e().a(), and folds
    * them with a1.b_2.e. It returns true only when the folded y is strictly less than the folded
    * x. Nodes at (0,0) and (10,2) give the single delta (10,2), and 2 < 10 gives true.
    */
   public static final boolean hasSmallSpread(ArrayList $this$indicatesPageFlip) {
      if ($this$indicatesPageFlip.size() >= 2) {
         List deltas;
         if ($this$indicatesPageFlip.size() <= 1) {
            deltas = kotlin.collections.CollectionsKt.emptyList();
         } else {
            ArrayList offsets = new ArrayList<>();
            Object previous = $this$indicatesPageFlip.get(0);
            int lastIndex = kotlin.collections.CollectionsKt.getLastIndex($this$indicatesPageFlip);
            int index = 0;
            while (index < lastIndex) {
               index++;
               Object current = $this$indicatesPageFlip.get(index);
               B1.o_2 currentNode = (B1.o_2) current;
               B1.o_2 previousNode = (B1.o_2) previous;
               float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.e().a() >> 32))
                     - Float.intBitsToFloat((int) (currentNode.e().a() >> 32)));
               float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.e().a() & 0xffffffffL))
                     - Float.intBitsToFloat((int) (currentNode.e().a() & 0xffffffffL)));
               // Stores the gap pair back in the same layout, with dx in the high and dy in the
               // low 32 bits, so the fold and the final comparison read both halves the same way.
               long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
               offsets.add(new a1.b_2(packed));
               previous = current;
            }
            deltas = offsets;
         }

         long sum;
         // With exactly one delta, which is the case for two nodes, that delta is taken as the
         // total and no fold runs.
         if (deltas.size() == 1) {
            sum = ((a1.b_2) kotlin.collections.CollectionsKt.first(deltas)).a;
         } else {
            if (deltas.isEmpty()) {
               S1.a_2.b("Empty collection can't be reduced.");
            }
            Object accumulator = kotlin.collections.CollectionsKt.first(deltas);
            int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(deltas);
            if (1 <= lastIndex) {
               int index = 1;
               while (true) {
                  long next = ((a1.b_2) deltas.get(index)).a;
                  long added = a1.b_2.e(((a1.b_2) accumulator).a, next);
                  accumulator = new a1.b_2(added);
                  if (index == lastIndex) {
                     break;
                  }
                  index++;
               }
            }
            sum = ((a1.b_2) accumulator).a;
         }
         float maxX = Float.intBitsToFloat((int) (sum >> 32));
         // A NaN on either side makes the less-than test false, so the method returns false.
         if (!(Float.intBitsToFloat((int) (0xffffffffL & sum)) < maxX)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Acts only when the node has no r_2.g value, has a parent carrying r_2.e, and the node itself
    * carries r_2.G. If the parent has an r_2.f value, both its a and b must be non-negative. Every
    * other case returns without touching info.
    */
   public static final void setCollectionItemInfo(B1.o_2 node, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
      B1.j_2 config = node.i();
      u_2 key = r_2.g;
      Object value = config.g.g(key);
      Object none = null;
      if ((value == null ? null : value) != null) {
         throw new ClassCastException();
      }
      B1.o_2 parent = node.j();
      if (parent != null) {
         B1.j_2 parentConfig = parent.i();
         u_2 collectionKey = r_2.e;
         Object collection = parentConfig.g.g(collectionKey);
         if ((collection == null ? null : collection) != null) {
            B1.j_2 infoConfig = parent.i();
            u_2 infoKey = r_2.f;
            Object collectionInfo = infoConfig.g.g(infoKey);
            B1.b_2 collectionInfoValue = (B1.b_2) (collectionInfo != null ? collectionInfo : none);
            if (collectionInfoValue == null || collectionInfoValue.a >= 0 && collectionInfoValue.b >= 0) {
               B1.j_2 nodeConfig = node.i();
               u_2 itemKey = r_2.G;
               if (nodeConfig.g.c(itemKey)) {
                  ArrayList siblings = new ArrayList<>();
                  // The position is the number of r_2.G siblings whose c.w() is smaller than the
                  // node's own. With three such siblings where this node has the second smallest
                  // value, the position is 1.
                  List children = B1.o_2.h(4, parent);
                  int size = children.size();
                  int position = 0;
                  for (int i = 0; i < size; i++) {
                     B1.o_2 child = (B1.o_2) children.get(i);
                     B1.j_2 childConfig = child.i();
                     u_2 childKey = r_2.G;
                     if (childConfig.g.c(childKey)) {
                        siblings.add(child);
                        if (child.c.w() < node.c.w()) {
                           position++;
                        }
                     }
                  }
                  if (!siblings.isEmpty()) {
                     // A true spread result lays siblings out as one row: the row is 0 and the
                     // position becomes the column. Otherwise the position becomes the row and the
                     // column is 0. Each item spans one row and one column.
                     boolean horizontal = hasSmallSpread(siblings);
                     int rowIndex = horizontal ? 0 : position;
                     int columnIndex = horizontal ? position : 0;
                     B1.j_2 selectedConfig = node.i();
                     u_2 selectedKey = r_2.G;
                     Object selected = selectedConfig.g.g(selectedKey);
                     AccessibilityNodeInfo.CollectionItemInfo itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex,
                           1, columnIndex, 1, false, ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
                     info.unwrap().setCollectionItemInfo(itemInfo);
                  }
               }
            }
         }
      }
   }

   /**
    * Throws IllegalArgumentException naming the key when getBundle returns null, so callers never
    * get a null Bundle.
    */
   public static final Bundle requireBundle(String key, Bundle $this$requireBundle) {
      Intrinsics.checkNotNullParameter(key, "key");
      Bundle bundle = $this$requireBundle.getBundle(key);
      if (bundle == null) {
         throw new IllegalArgumentException(HashUtils.format("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
      } else {
         return bundle;
      }
   }

   /**
    * Looks the platform class up by reflection, so the lookup compiles and runs on any API level.
    * Any failure, a null result, or a single element that is not an int[] gives an empty set.
    * Otherwise the set returned by the platform is handed back as is.
    */
   public static Set getEmojiConsistencySet() {
      try {
         Class c = Class.forName("android.text.EmojiConsistency");
         Object result = c.getMethod("getEmojiConsistencySet").invoke((Object)null);
         if (result == null) {
            return Collections.emptySet();
         } else {
            Set set = (Set)result;
            Iterator iterator = set.iterator();

            // every element must be a code point sequence
            while(iterator.hasNext()) {
               if (!(iterator.next() instanceof int[])) {
                  return Collections.emptySet();
               }
            }

            return set;
         }
      } catch (Throwable e) {
         return Collections.emptySet();
      }
   }

   /**
    * Reads two counted int arrays in order and passes them to b3.f_2.i as (second, first). Before
    * API 28, or for empty input, it returns new c3.e_2(null). Unlike deserializeUriSet, no failure
    * is swallowed: a negative count throws NegativeArraySizeException and short input throws, both
    * after the streams are passed to CloseableKt.closeFinally.
    */
   public static final c3.e_2 deserializeRangeSet(byte[] bytes) {
      try {
         Intrinsics.checkNotNullParameter(bytes, "bytes");
         if (Build.VERSION.SDK_INT >= 28 && bytes.length != 0) {
            ByteArrayInputStream in = new ByteArrayInputStream(bytes);
            Throwable failure;
            failed: {
               ObjectInputStream ois;
               try {
                  ois = new ObjectInputStream(in);
               } catch (Throwable e) {
                  failure = e;
                  break failed;
               }
               c3.e_2 request;
               try {
                  int firstSize = ois.readInt();
                  int[] firstValues = new int[firstSize];
                  for (int i = 0; i < firstSize; i++) {
                     firstValues[i] = ois.readInt();
                  }
                  int secondSize = ois.readInt();
                  int[] secondValues = new int[secondSize];
                  for (int i = 0; i < secondSize; i++) {
                     secondValues[i] = ois.readInt();
                  }
                  request = b3.f_2.i(secondValues, firstValues);
               } catch (Throwable e) {
                  // close the object stream with the original cause attached, then rethrow
                  try {
                     kotlin.io.CloseableKt.closeFinally(ois, e);
                     throw e;
                  } catch (Throwable e2) {
                     failure = e2;
                     break failed;
                  }
               }
               try {
                  ois.close();
               } catch (Throwable e) {
                  failure = e;
                  break failed;
               }
               in.close();
               return request;
            }
            try {
               throw failure;
            } finally {
               kotlin.io.CloseableKt.closeFinally(in, failure);
            }
         }
         return new c3.e_2(null);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Selection packs start in the high and end in the low 32 bits; for example, (5L << 32) | 8
    * covers 5 to 8. Widening runs only when isRtl is true. In that case it grows one side over
    * code points that match A3.a_2.I, but only when the code point on the other edge matches H or
    * F. Afterwards the state always gets a collapsed selection at the end offset and a J1.e_2
    * command built from L_2.c(selection).
    */
   public static void adjustSelectionToWord(long selection, E1.h_2 editable, boolean isRtl, P0_2 state) {
      if (isRtl) {
         int rangeCompanion = L_2.c;
         int start = (int)(selection >> 32);
         int end = (int)(selection & 4294967295L);
         int after = 10;
         int before;
         // At offset 0 there is no code point before the start, so before keeps the value 10 and
         // goes through the same tests.
         if (start > 0) {
            before = Character.codePointBefore(editable, start);
         } else {
            before = 10;
         }

         if (end < editable.h.length()) {
            after = Character.codePointAt(editable, end);
         }

         if (A3.a_2.I(before) && (A3.a_2.H(after) || A3.a_2.F(after))) {
            do {
               // Steps by charCount so a surrogate pair is skipped as one code point. The loop
               // stops at offset 0 so that codePointBefore is never called with index 0.
               start -= Character.charCount(before);
               if (start == 0) {
                  break;
               }

               before = Character.codePointBefore(editable, start);
            } while (A3.a_2.I(before));

            selection = A3.a_2.g(start, end);
         } else if (A3.a_2.I(after) && (A3.a_2.H(before) || A3.a_2.F(before))) {
            while (true) {
               // Stops when end reaches the text length, so codePointAt is never called past the
               // end of the text.
               end += Character.charCount(after);
               if (end != editable.h.length()) {
                  after = Character.codePointAt(editable, end);
                  if (A3.a_2.I(after)) {
                     continue;
                  }
               }

               selection = A3.a_2.g(start, end);
               break;
            }
         }
      }

      // Takes the end offset, not the start, as the collapsed cursor, so after widening the caret
      // sits at the far edge of the extended range.
      int cursor = (int)(4294967295L & selection);
      v_2 setSelection = new v_2(cursor, cursor);
      int length = L_2.c(selection);
      J1.g_2[] commands = {setSelection, new J1.e_2(length, 0)};
      state.g(new y0.n_2(commands));
   }

   /**
    * Returns 3 without changing the state when the gesture has no fallback text. Otherwise it
    * sends the fallback text to the state as J1.a_2 with 1 and returns 5.
    */
   public static int commitFallbackText(HandwritingGesture gesture, P0_2 state) {
      String fallbackText = gesture.getFallbackText();
      if (fallbackText == null) {
         return 3;
      }
      state.g(new J1.a_2(fallbackText, 1));
      return 5;
   }

   public static Object unusedPlaceholder() {
      return null;
   }

   /** Rethrows a throwable unchecked, as the Kotlin original does (Kotlin has no checked exceptions). */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
