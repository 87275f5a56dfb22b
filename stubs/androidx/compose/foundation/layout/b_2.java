/* Stand-in for Compose (BoxScopeInstance: a is the scope; a(modifier, alignment) is Modifier.align (accepted and ignored)). */
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final b_2 a = new b_2();

    public standin.compose.ModifierChain a(Object modifier, Object alignment) {
        return standin.compose.ModifierChain.of(modifier);
    }
}
