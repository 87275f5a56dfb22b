/* Stand-in for Compose (VisualTransformation.Companion): g = VisualTransformation.None, the text shown as typed. */
package J1;

public final class D_2 {
    public static final E_2 g = new E_2() {
    };

    private D_2() {
    }
}
