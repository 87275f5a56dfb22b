/* Stand-in for Compose (androidx.compose.material3.ColorScheme, its colours renamed): the colours are handed down by
   LocalColorScheme (F0.j0_2.a) and accepted by the composables, which show plain views; a dark scheme swaps content
   and container colours. R caches the default icon-button colours (set by the code). The colour classes the code
   names under fake names (material.AppColors, material.ColorScheme, material3.AppColors, app.material.AppColors)
   are its superclasses: the same scheme object reaches code under every name. */
package F0;

public final class h0_2 extends material.AppColors {
    private static final long BLACK = 0xFF000000L;
    private static final long WHITE = 0xFFFFFFFFL;
    private static final long GREY = 0xFF808080L;

    public final boolean dark;
    public final long a;
    public final long c;
    public final long d;
    public final long f;
    public final long h;
    public final long i;
    public final long j;
    public final long l;
    public final long m;
    public final long n;
    public final long o;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long w;
    public final long y;
    public final long z;
    public final long A_3;
    public final long B;
    public z0_2 R;

    public h0_2(boolean dark) {
        this.dark = dark;
        long content = dark ? WHITE : BLACK;
        long container = dark ? BLACK : WHITE;
        a = content;
        c = container;
        d = content;
        f = container;
        h = container;
        i = content;
        j = content;
        l = content;
        m = content;
        n = container;
        o = content;
        p = container;
        q = content;
        r = container;
        s = GREY;
        w = content;
        y = content;
        z = GREY;
        A_3 = GREY;
        B = GREY;
    }

    /** A content colour of the scheme. */
    public long a() {
        return s;
    }

    /** A container colour of the scheme. */
    public long d() {
        return c;
    }

    /** A container colour of the scheme. */
    public long e() {
        return f;
    }

    /** A container colour of the scheme. */
    public long f() {
        return h;
    }

    /** A container colour of the scheme. */
    public long h() {
        return n;
    }

    /** A container colour of the scheme. */
    public long c() {
        return c;
    }
}
