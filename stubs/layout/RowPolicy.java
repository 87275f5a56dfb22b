/* Stand-in for Compose (RowMeasurePolicy: every measure policy is a standin.compose.Layout.Policy). */
package layout;

public interface RowPolicy {
}
