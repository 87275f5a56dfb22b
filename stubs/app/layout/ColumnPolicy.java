/* Stand-in for Compose (ColumnMeasurePolicy under a fake name: every measure policy is a standin.compose.Layout.Policy). */
package app.layout;

public interface ColumnPolicy {
}
