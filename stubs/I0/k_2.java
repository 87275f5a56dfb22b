/* Stand-in for Compose (Composer.Companion): a is the Empty marker rememberedValue() returns for an unwritten slot. */
package I0;

public final class k_2 {
    public static final U_2 a = standin.compose.Composer.EMPTY;

    private k_2() {
    }
}
