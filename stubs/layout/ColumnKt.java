/* Stand-in for Compose (ColumnKt under a fake name: the column measure policy). */
package layout;

public final class ColumnKt {
    public static standin.compose.Layout.Policy columnMeasurePolicy(Object arrangement, Object alignment, standin.compose.Composer composer, int changed) {
        return standin.compose.Layout.Policy.COLUMN;
    }
}
