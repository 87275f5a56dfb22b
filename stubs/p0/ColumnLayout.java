/* Stand-in for Compose (ColumnKt under another name: the column measure policy). */
package p0;

public final class ColumnLayout {
    public static standin.compose.Layout.Policy measurePolicy(Object arrangement, Object alignment, standin.compose.Composer composer, int changed) {
        return standin.compose.Layout.Policy.COLUMN;
    }
}
