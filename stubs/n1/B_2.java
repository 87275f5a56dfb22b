/* Stand-in for Compose (PointerType.Companion: a is Unknown). */
package n1;

public final class B_2 {
    public static final n1.k_2 a = new n1.k_2(0);
}
