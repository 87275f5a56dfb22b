/* Stand-in for Compose (RowKt.rowMeasurePolicy): the policy that makes a layout node a row. */
package p0;

import standin.compose.Layout.Policy;

public final class S_2 {
    private S_2() {
    }

    public static Policy a(Object horizontalArrangement, Object verticalAlignment, standin.compose.Composer composer, int changed) {
        return Policy.ROW;
    }
}
