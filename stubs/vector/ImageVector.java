/* Stand-in for Compose (ImageVector under a fake name: every icon is an h1.f_2). */
package vector;

public interface ImageVector {
}
