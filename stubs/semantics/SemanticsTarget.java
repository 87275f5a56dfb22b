/* Stand-in for Compose (SemanticsPropertyReceiver under a fake name: every receiver is a B1.j_2). */
package semantics;

public interface SemanticsTarget {
}
