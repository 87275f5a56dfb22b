/* Stand-in for Compose (ButtonDefaults): a is ContentPadding, a(container, content, composer, defaults) is
   buttonColors. */
package F0;

public final class B_2 {
    private B_2() {
    }

    public static final standin.compose.Layout.Padding a = standin.compose.Layout.Padding.INSTANCE;

    public static A_2 a(long containerColor, long contentColor, standin.compose.Composer composer, int defaults) {
        return new A_2(containerColor, contentColor);
    }
}
