/* Stand-in for Compose (RowKt under a fake name: the row measure policy). */
package app.layout;

public final class RowPolicies {
    public static standin.compose.Layout.Policy measure(Object arrangement, Object alignment, standin.compose.Composer composer, int changed) {
        return standin.compose.Layout.Policy.ROW;
    }
}
