/* Stand-in for an obfuscated library name: androidx.camera.camera2.pipe.CameraPipe.Config (application context,
   thread and interop configurations), built by TaskRunner's default branch (library code). */
package y;

import android.content.Context;

public final class u_2 {
    public final Context appContext;
    public final w_2 threadConfig;
    public final t_2 interopConfig;

    public u_2(Context appContext, w_2 threadConfig, t_2 interopConfig) {
        this.appContext = appContext;
        this.threadConfig = threadConfig;
        this.interopConfig = interopConfig;
    }
}
