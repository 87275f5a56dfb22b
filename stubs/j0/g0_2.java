/* Stand-in for an obfuscated library name (Compose foundation): a holder of registered entries (g). */
package j0;

public final class g0_2 {
    public final java.util.Collection<Object> g = new java.util.ArrayList<>();
}
