/* Stand-in for Compose (MeasurePolicy: every measure policy is a standin.compose.Layout.Policy). */
package r1;

public interface H_2 {
}
