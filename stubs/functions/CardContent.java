/* Stand-in for a renamed library name: kotlin.jvm.functions.Function3 under another name; it is also the x3.f_2
   function type (d = invoke). */
package functions;

public interface CardContent extends x3.f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object d(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
