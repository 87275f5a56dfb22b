/* Stand-in for Compose (MeasurePolicy: every measure policy is a standin.compose.Layout.Policy). */
package p0;

public interface MeasurePolicy {
}
