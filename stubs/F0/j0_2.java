/* Stand-in for Compose (ColorSchemeKt): a is LocalColorScheme; a(scheme, colour) is contentColorFor and c(scheme,
   token) a colour of the scheme by token (both give the scheme's content colour: colours are not used by the plain
   views). */
package F0;

public final class j0_2 {
    private j0_2() {
    }

    public static final standin.compose.Local a = new standin.compose.Local(() -> new h0_2(false), "LocalColorScheme");

    public static long a(h0_2 scheme, long background) {
        return scheme.a;
    }

    public static long c(h0_2 scheme, int token) {
        return scheme.a;
    }
}
