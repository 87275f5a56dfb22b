/* Stand-in for Compose (RowKt under another name: the row measure policy). */
package p0;

public final class RowLayout {
    public static standin.compose.Layout.Policy measurePolicy(Object arrangement, Object alignment, standin.compose.Composer composer, int changed) {
        return standin.compose.Layout.Policy.ROW;
    }
}
