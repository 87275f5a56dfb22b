/* Stand-in for an obfuscated library name (Compose foundation): a holder whose registry c drops an entry (k). */
package s0;

public final class J_2 {
    public interface Registry {
        void k(Object entry);
    }

    public final Registry c;

    public J_2(Registry c) {
        this.c = c;
    }
}
