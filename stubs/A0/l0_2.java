/* Stand-in for an obfuscated library name: an R8-merged lambda of androidx.work, chosen by kind. Kind 7 is the body of
   cancelUniqueWork(name): the real CancelWorkRunnable.forName(name, workManager) run on the caller's thread. */
package A0;

public final class l0_2 implements kotlin.jvm.functions.Function0<Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    public l0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            androidx.work.impl.utils.CancelWorkRunnable.forName((String) first, ((T2.r_2) second).a, true).run();
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("l0_2 kind " + kind);
    }
}
