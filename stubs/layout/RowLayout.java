/* Stand-in for Compose (RowKt under a fake name: the row measure policy). */
package layout;

public final class RowLayout {
    public static standin.compose.Layout.Policy measurePolicy(Object arrangement, Object alignment, standin.compose.Composer composer, int changed) {
        return standin.compose.Layout.Policy.ROW;
    }

    public static standin.compose.Layout.Policy rowMeasurePolicy(Object arrangement, Object alignment, standin.compose.Composer composer, int changed) {
        return standin.compose.Layout.Policy.ROW;
    }
}
