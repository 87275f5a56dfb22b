/* Stand-in for Compose (ColumnKt under a fake name: the column measure policy). */
package layout;

public final class ColumnLayout {
    /**
     * Ignores arrangement and alignment; Compose's column policy places children by them.
     */
    public static standin.compose.Layout.Policy columnMeasurePolicy(Object arrangement, Object alignment, standin.compose.Composer composer, int changed) {
        return standin.compose.Layout.Policy.COLUMN;
    }

    public static standin.compose.Layout.Policy measurePolicy(Object arrangement, Object alignment, standin.compose.Composer composer, int changed) {
        return standin.compose.Layout.Policy.COLUMN;
    }

    public static standin.compose.Layout.Policy measurePolicy(Object arrangement, Object alignment) {
        return standin.compose.Layout.Policy.COLUMN;
    }
}
