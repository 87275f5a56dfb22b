/* Stand-in for Compose (ComposeUiNode.Companion under a fake name: the node constructor and setters (each setter acts by the value it is given)). */
package node;

/**
 * Every constructor-style field here holds the one Layout.Factory.INSTANCE, and every setter field
 * holds one of four Layout.Setter constants, so names spelled differently, such as SetDensity,
 * setApplier and setLocalMap, all reach the same LOCALS setter.
 */
public final class ComposeUi {
    private ComposeUi() {
    }

    public static final standin.compose.Layout.Factory CONSTRUCTOR = standin.compose.Layout.Factory.INSTANCE;
    public static final standin.compose.Layout.Factory Constructor = standin.compose.Layout.Factory.INSTANCE;
    public static final standin.compose.Layout.Setter SET_COMPOSITE_KEY_HASH = standin.compose.Layout.Setter.KEY_HASH;
    public static final standin.compose.Layout.Setter SET_LOCAL_MAP = standin.compose.Layout.Setter.LOCALS;
    public static final standin.compose.Layout.Setter SET_MEASURE_POLICY = standin.compose.Layout.Setter.MEASURE_POLICY;
    public static final standin.compose.Layout.Setter SET_MODIFIER = standin.compose.Layout.Setter.MODIFIER;
    public static final standin.compose.Layout.Setter SetCompositeKeyHash = standin.compose.Layout.Setter.KEY_HASH;
    public static final standin.compose.Layout.Setter SetCompoundKeyHash = standin.compose.Layout.Setter.KEY_HASH;
    public static final standin.compose.Layout.Setter SetDensity = standin.compose.Layout.Setter.LOCALS;
    public static final standin.compose.Layout.Setter SetMeasurePolicy = standin.compose.Layout.Setter.MEASURE_POLICY;
    public static final standin.compose.Layout.Setter SetModifier = standin.compose.Layout.Setter.MODIFIER;
    public static final standin.compose.Layout.Setter SetResolvedCompositionLocals = standin.compose.Layout.Setter.LOCALS;
    public static final standin.compose.Layout.Factory constructor = standin.compose.Layout.Factory.INSTANCE;
    public static final standin.compose.Layout.Factory nodeContext = standin.compose.Layout.Factory.INSTANCE;
    public static final standin.compose.Layout.Factory nodeFactory = standin.compose.Layout.Factory.INSTANCE;
    public static final standin.compose.Layout.Setter setApplier = standin.compose.Layout.Setter.LOCALS;
    public static final standin.compose.Layout.Setter setCompositeKeyHash = standin.compose.Layout.Setter.KEY_HASH;
    public static final standin.compose.Layout.Setter setKeyHash = standin.compose.Layout.Setter.KEY_HASH;
    public static final standin.compose.Layout.Setter setLocalMap = standin.compose.Layout.Setter.LOCALS;
    public static final standin.compose.Layout.Setter setMeasurePolicy = standin.compose.Layout.Setter.MEASURE_POLICY;
    public static final standin.compose.Layout.Setter setModifier = standin.compose.Layout.Setter.MODIFIER;
    public static final standin.compose.Layout.Setter setResolvedLocals = standin.compose.Layout.Setter.LOCALS;
}
