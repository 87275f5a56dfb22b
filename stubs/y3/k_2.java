/* Stand-in for an obfuscated library name: kotlin.jvm.internal.Lambda. */
package y3;

public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
