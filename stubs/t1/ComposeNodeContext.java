/* Stand-in for Compose (ComposeUiNode.Companion under another name: the node constructor and setters). */
package t1;

public final class ComposeNodeContext {
    private ComposeNodeContext() {
    }

    public static final standin.compose.Layout.Factory Constructor = standin.compose.Layout.Factory.INSTANCE;
    public static final standin.compose.Layout.Setter SetCompositeKeyHash = standin.compose.Layout.Setter.KEY_HASH;
    public static final standin.compose.Layout.Setter SetMeasurePolicy = standin.compose.Layout.Setter.MEASURE_POLICY;
    public static final standin.compose.Layout.Setter SetModifier = standin.compose.Layout.Setter.MODIFIER;
    public static final standin.compose.Layout.Setter SetResolvedCompositionLocals = standin.compose.Layout.Setter.LOCALS;
}
