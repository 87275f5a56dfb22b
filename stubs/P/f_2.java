/* Stand-in for an obfuscated library name: CameraX's thread factory for its background executor (kind 0);
   threads come from the JDK's default factory. */
package P;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class f_2 implements ThreadFactory {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return Executors.defaultThreadFactory().newThread(runnable);
    }
}
