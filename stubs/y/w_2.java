/* Stand-in for an obfuscated library name: androidx.camera.camera2.pipe.CameraPipe.ThreadConfig (the camera
   executor and the R8 defaults mask), built by TaskRunner's default branch (library code). */
package y;

public final class w_2 {
    public final P.i_2 executor;
    public final int defaults;

    public w_2(P.i_2 executor, int defaults) {
        this.executor = executor;
        this.defaults = defaults;
    }
}
