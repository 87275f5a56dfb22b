/* Stand-in for Compose (FontFamilyResolverImpl: the platform font loader settings and the resolve interceptor).
   The stand-in shows text with the framework's fonts, so it only keeps both. */
package I1;

public final class e_2 {
    public final A2.e_2 loader;
    public final a_2 interceptor;

    public e_2(A2.e_2 loader, a_2 interceptor) {
        this.loader = loader;
        this.interceptor = interceptor;
    }
}
