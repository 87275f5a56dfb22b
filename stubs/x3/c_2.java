/* Stand-in for an obfuscated library name: kotlin.jvm.functions.Function1 whose invoke is called g. */
package x3;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
