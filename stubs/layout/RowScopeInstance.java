/* Stand-in for Compose (RowScopeInstance under a fake name): INSTANCE is the scope (standin.compose.Layout.Scope);
   weight(scope, modifier) is accepted and ignored. */
package layout;

public interface RowScopeInstance {
    RowScopeInstance INSTANCE = standin.compose.Layout.Scope.INSTANCE;

    static standin.compose.ModifierChain weight(Object scope, Object modifier) {
        return standin.compose.ModifierChain.of(modifier);
    }
}
