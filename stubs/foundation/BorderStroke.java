/* Stand-in for Compose (BorderStroke under a fake name: every border is a k0.u_2). */
package foundation;

public interface BorderStroke {
}
