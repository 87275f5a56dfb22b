/* Stand-in for Compose (ComposeUiNode.Companion): b is Constructor, c SetModifier, d SetResolvedCompositionLocals,
   e SetMeasurePolicy, f SetCompositeKeyHash; the getters a() Constructor, b() SetCompositeKeyHash, c()
   SetMeasurePolicy, d() SetModifier, e() SetResolvedCompositionLocals. Each setter acts by the value it is given
   (standin.compose.Layout.Setter). */
package t1;

import standin.compose.Layout.Factory;
import standin.compose.Layout.Setter;

public final class i_2 {
    private i_2() {
    }

    public static final Factory b = Factory.INSTANCE;
    public static final Setter c = Setter.MODIFIER;
    public static final Setter d = Setter.LOCALS;
    public static final Setter e = Setter.MEASURE_POLICY;
    public static final Setter f = Setter.KEY_HASH;

    public static Factory a() {
        return Factory.INSTANCE;
    }

    public static Setter b() {
        return Setter.KEY_HASH;
    }

    public static Setter c() {
        return Setter.MEASURE_POLICY;
    }

    public static Setter d() {
        return Setter.MODIFIER;
    }

    public static Setter e() {
        return Setter.LOCALS;
    }
}
