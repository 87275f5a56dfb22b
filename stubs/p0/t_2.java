/* Stand-in for Compose (ColumnKt.columnMeasurePolicy): the policy that makes a layout node a column. */
package p0;

import standin.compose.Layout.Policy;

public final class t_2 {
    private t_2() {
    }

    public static Policy a(Object verticalArrangement, Object horizontalAlignment, standin.compose.Composer composer, int changed) {
        return Policy.COLUMN;
    }
}
