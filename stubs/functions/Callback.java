/* Stand-in for a renamed library name: kotlin.jvm.functions.Function1 under another name; it is also the x3.c_2
   function type (g = invoke), so a project Callback goes wherever an x3.c_2 is taken. */
package functions;

public interface Callback extends x3.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object g(Object p1) {
        return invoke(p1);
    }
}
