/* Stand-in for Compose (RowScope / RowScopeInstance): a is the scope instance (standin.compose.Layout.Scope) and
   a(scope, modifier) is the scope's Modifier.weight(1f) (accepted and ignored). */
package p0;

public interface U_2 {
    U_2 a = standin.compose.Layout.Scope.INSTANCE;

    static standin.compose.ModifierChain a(Object scope, androidx.compose.ui.Modifier modifier) {
        return standin.compose.ModifierChain.of(modifier);
    }
}
