/*
 * Builds a prefixed log tag once at class load and keeps it in TAG.
 */
package work.runtime;

import S2.w_2;

public abstract class ForegroundTaskBase {
   public static final String TAG;

   static {
      String tag = w_2.g("WorkForegroundRunnable");
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkForegroundRunnable\")");
      TAG = tag;
   }
}
