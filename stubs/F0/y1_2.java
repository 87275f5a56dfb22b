/* Stand-in for Compose (a DisposableEffectResult, R8-merged): kind 3 closes its Closeable (a connectivity monitor),
   kind 7 shuts its executor down. */
package F0;

public final class y1_2 implements I0.E_2 {
    private final int kind;
    private final Object target;

    public y1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a() {
        switch (kind) {
            case 3:
                try {
                    ((java.io.Closeable) target).close();
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                return;
            case 7:
                ((java.util.concurrent.ExecutorService) target).shutdown();
                return;
            default:
                throw new IllegalStateException("Unknown dispose kind " + kind);
        }
    }
}
