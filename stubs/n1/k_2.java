/* Stand-in for Compose (PointerType (a value class)). */
package n1;

public final class k_2 {
    public final int value;

    public k_2(int value) {
        this.value = value;
    }
}
