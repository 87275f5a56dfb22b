/* Stand-in for Compose (RowMeasurePolicy: every measure policy is a standin.compose.Layout.Policy). */
package p0;

public interface T_2 {
}
