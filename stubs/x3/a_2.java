/* Stand-in for an obfuscated library name: kotlin.jvm.functions.Function0 whose invoke is called b. */
package x3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
