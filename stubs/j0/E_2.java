/* Stand-in for an obfuscated library name (Compose foundation): an entry registered with a j0.H_2 holder. */
package j0;

public final class E_2 {
}
