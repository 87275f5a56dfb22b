/* Stand-in for an obfuscated library name: CameraX's Function adapter (kind 12) over a Function1 (such as B.e_2). */
package A0;

public final class r_2 {
    private final kotlin.jvm.functions.Function1<Object, Object> function;

    @SuppressWarnings("unchecked")
    public r_2(int kind, kotlin.jvm.functions.Function1<?, ?> function) {
        this.function = (kotlin.jvm.functions.Function1<Object, Object>) function;
    }

    public Object apply(Object value) {
        return function.invoke(value);
    }
}
