/* Stand-in for Compose (WindowInsets.only(sides): accepted and ignored). */
package p0;

public final class d0_2 {
    public d0_2(int sides, int type) {
    }
}
