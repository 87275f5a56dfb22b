/* Stand-in for a renamed library name: kotlin.jvm.functions.Function2 under another name; it is also the x3.e_2
   function type (e = invoke), so a project ComposeFunction2 goes wherever an x3.e_2 is taken. */
package functions;

public interface ComposeFunction2 extends x3.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
