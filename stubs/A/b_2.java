/* Stand-in for an obfuscated library name: CameraX's AsyncFunction adapter (kind 24) over a function (F.x_2, A0.r_2
   or a Function1): apply hands the value on (Q.g_2.f completes its future with the result). */
package A;

public final class b_2 {
    private final Object function;

    public b_2(int kind, Object function) {
        this.function = function;
    }

    public Object apply(Object value) throws Exception {
        return Q.g_2.apply(function, value);
    }
}
