/* Stand-in for an obfuscated library name: CameraX's DirectExecutor (runs each task at once on the calling thread);
   g = its shared instance. */
package P;

public final class a_2 implements java.util.concurrent.Executor {
    public static volatile a_2 g;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
