/* Stand-in for an obfuscated library name: kotlin.jvm.functions.Function0 whose invoke is called b; it is also a
   functions.Action (the same Function0 under another name), so it goes wherever an Action is taken. */
package x3;

public interface a_2 extends functions.Action {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
