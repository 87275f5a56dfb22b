/* Stand-in for Compose (ColumnMeasurePolicy: every measure policy is a standin.compose.Layout.Policy). */
package layout;

public interface ColumnMeasurePolicy {
}
