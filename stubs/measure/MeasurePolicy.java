/* Stand-in for Compose (MeasurePolicy: every measure policy is a standin.compose.Layout.Policy). */
package measure;

public interface MeasurePolicy {
}
