/* Stand-in for an obfuscated library name: CameraX's wrapper of the configured camera executor (class unclear),
   built by TaskRunner's default branch (camera2-pipe library code) for the pipe's thread configuration. */
package P;

import java.util.concurrent.Executor;

public final class i_2 {
    public final Executor executor;

    public i_2(Executor executor) {
        this.executor = executor;
    }
}
