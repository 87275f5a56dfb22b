/* Stand-in for an obfuscated library name (Compose foundation): a holder whose registry a (j0.H_2.Registry) drops an
   entry (j) when it leaves the composition. */
package j0;

public final class H_2 {
    public interface Registry {
        void j(Object entry);
    }

    public final Registry a;

    public H_2(Registry a) {
        this.a = a;
    }
}
