/* Stand-in for Compose (TypographyKt): a is LocalTypography. */
package F0;

public final class x3_2 {
    private x3_2() {
    }

    public static final standin.compose.Local a = new standin.compose.Local(w3::new, "LocalTypography");
}
