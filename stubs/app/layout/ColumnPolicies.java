/* Stand-in for Compose (ColumnKt under a fake name: the column measure policy). */
package app.layout;

public final class ColumnPolicies {
    public static standin.compose.Layout.Policy measure(Object arrangement, Object alignment, standin.compose.Composer composer, int changed) {
        return standin.compose.Layout.Policy.COLUMN;
    }
}
