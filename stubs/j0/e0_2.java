/* Stand-in for an obfuscated library name (Compose foundation): an entry of a j0.g0_2 holder. */
package j0;

public final class e0_2 {
}
