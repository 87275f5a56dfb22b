/* Stand-in for Compose (LazyListScope under a fake name: the items a LazyColumn shows, all of them, in order (item adds one, intervals.addInterval a run)). */
package lazy;

public final class LazyListScope {
    public final Intervals intervals = new Intervals();

    public static void item(LazyListScope scope, Object content) {
        scope.intervals.addInterval(1, new interval.LazyListInterval(null, null, content));
    }

    /** Shows every item in order: each interval content gets the item scope and the index within the interval. */
    public void show(standin.compose.Composer composer) {
        for (Object[] run : intervals.runs) {
            int count = (Integer) run[0];
            Object content = ((interval.LazyListInterval) run[1]).item;
            // A composable lambda is every FunctionN: its block tells whether the item takes an index.
            Object block = content instanceof standin.compose.ComposableLambda ? ((standin.compose.ComposableLambda) content).block() : content;
            for (int i = 0; i < count; i++) {
                composer.startGroup(i);
                if (count == 1 && !(block instanceof kotlin.jvm.functions.Function4)) {
                    standin.compose.Content.invoke(composer, content, standin.compose.Layout.Scope.INSTANCE);
                } else {
                    standin.compose.Content.invokeWith(composer, content, standin.compose.Layout.Scope.INSTANCE, i);
                }
                composer.endGroup();
            }
        }
    }

    public static final class Intervals {
        final java.util.ArrayList<Object[]> runs = new java.util.ArrayList<>();

        public void addInterval(int count, interval.LazyListInterval interval) {
            runs.add(new Object[] {count, interval});
        }
    }
}
