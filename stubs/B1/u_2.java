/* Stand-in for Compose (SemanticsPropertyKey: a named key; a(receiver, value) sets it). */
package B1;

public final class u_2 extends B1.r_2 {
    public final String name;

    public u_2(String name) {
        this.name = name;
    }

    public void a(B1.j_2 receiver, Object value) {
        receiver.e(this, value);
    }

    @Override
    public String toString() {
        return name;
    }
}
