/* Stand-in for Compose (ComposeUiNode.Companion under a fake name: the node constructor and setters). */
package app.node;

/**
 * Each node constructor and setter here is one shared standin.compose.Layout constant.
 */
public final class ComposeUi {
    private ComposeUi() {
    }

    public static final standin.compose.Layout.Factory factory = standin.compose.Layout.Factory.INSTANCE;
    public static final standin.compose.Layout.Setter setKeyHash = standin.compose.Layout.Setter.KEY_HASH;
    public static final standin.compose.Layout.Setter setLocals = standin.compose.Layout.Setter.LOCALS;
    public static final standin.compose.Layout.Setter setMeasurePolicy = standin.compose.Layout.Setter.MEASURE_POLICY;
    public static final standin.compose.Layout.Setter setModifier = standin.compose.Layout.Setter.MODIFIER;
}
