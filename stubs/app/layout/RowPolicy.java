/* Stand-in for Compose (RowMeasurePolicy under a fake name: every measure policy is a standin.compose.Layout.Policy). */
package app.layout;

public interface RowPolicy {
}
