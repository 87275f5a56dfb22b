/* Stand-in for a renamed library name: kotlin.jvm.functions.Function0 under another name; it is also the x3.a_2
   function type (b = invoke), so a project Action goes wherever an x3.a_2 is taken. */
package functions;

public interface Action extends x3.a_2 {
    @Override
    Object invoke();

    @Override
    default Object b() {
        return invoke();
    }
}
