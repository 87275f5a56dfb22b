/* Stand-in for Compose (SemanticsModifierKt: a is semantics(modifier, mergeDescendants, properties), b clearAndSetSemantics(modifier, properties); the block runs on a receiver and its content description and click action are kept). */
package B1;

public final class l_2 {
    public static final java.util.concurrent.atomic.AtomicInteger a = new java.util.concurrent.atomic.AtomicInteger();

    public static standin.compose.ModifierChain a(Object modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1<Object, ?> properties) {
        return standin.compose.ModifierChain.semantics(modifier, properties);
    }

    public static standin.compose.ModifierChain b(Object modifier, kotlin.jvm.functions.Function1<Object, ?> properties) {
        return standin.compose.ModifierChain.semantics(modifier, properties);
    }
}
