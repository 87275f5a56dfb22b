/* Stand-in for Compose (RowScopeInstance under a fake name: INSTANCE is the scope; weight(scope, modifier) is accepted and ignored). */
package layout;

public final class RowScopeInstance {
    public static final standin.compose.Layout.Scope INSTANCE = standin.compose.Layout.Scope.INSTANCE;

    public static standin.compose.ModifierChain weight(Object scope, Object modifier) {
        return standin.compose.ModifierChain.of(modifier);
    }
}
