/* Stand-in for Compose (ColumnScope / ColumnScopeInstance): a is the scope instance (standin.compose.Layout.Scope). */
package p0;

public interface v_2 {
    v_2 a = standin.compose.Layout.Scope.INSTANCE;
}
