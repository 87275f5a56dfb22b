/* Stand-in for an obfuscated library name: androidx.work's Tracer (trace sections around WorkManager operations); the
   served WorkManager 2.9 traces nothing, so it only carries the section labels it is given. */
package S2;

public final class k_2 {
}
