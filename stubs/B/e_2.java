/* Stand-in for an obfuscated name: a class of lambdas merged by R8, chosen by kind. Kind 8 is the predicate the root
   removes back-stack entries with when it leaves a screen for SUBSCRIPTION (kotlin.collections removeAll): every
   entry, so that back from SUBSCRIPTION returns home rather than to a screen the gate refuses. */
package B;

public final class e_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 14) {
            // Kind 14: CameraX's provider set-up is mapped to the app's ProcessCameraProvider.
            return b0.h_2.b;
        }
        return Boolean.TRUE;
    }
}
