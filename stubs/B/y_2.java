/* Stand-in for an obfuscated library name: an R8-merged class of small library lambdas (Compose), chosen by kind.
   Kinds 1, 2 and 7: the action of a semantics onClick (androidx.compose.ui.semantics onClick(label, action), whose
   action answers whether the click was handled): runs the wrapped function and answers true. Kind 6: a control's
   onClick (PendingAccountCard's RadioButton) that runs the wrapped action and answers Unit. */
package B;

public class y_2 implements x3.a_2 {
    public final int kind;
    public final Object target;

    public y_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b() {
        if (kind == 1 || kind == 2 || kind == 7) {
            ((kotlin.jvm.functions.Function0<?>) target).invoke();
            return Boolean.TRUE;
        }
        if (kind == 6) {
            ((kotlin.jvm.functions.Function0<?>) target).invoke();
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("y_2 kind " + kind);
    }
}
