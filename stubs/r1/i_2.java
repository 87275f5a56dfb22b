/* Stand-in for Compose (ContentScale.Companion: a Crop, b Fit (accepted, not used)). */
package r1;

public final class i_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();
}
