/* Stand-in for Compose (ColumnMeasurePolicy: every measure policy is a standin.compose.Layout.Policy). */
package p0;

public interface u_2 {
}
