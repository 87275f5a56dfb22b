/* Stand-in for Compose (CollectionInfo, a semantics value): a rowCount, b columnCount. */
package B1;

public final class b_2 {
    public final int a;
    public final int b;

    public b_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
