/*
 * Builds a prefixed log tag once at class load and keeps it in TAG.
 */
package work.runtime;


public abstract class ForegroundTaskBase {
   public static final String TAG;

   static {
      String tag = androidx.work.Logger.tagWithPrefix("WorkForegroundRunnable");
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkForegroundRunnable\")");
      TAG = tag;
   }
}
