/* Stand-in for Compose (VectorKt): a is DefaultFillType (PathFillType.NonZero). */
package h1;

public final class G_2 {
    private G_2() {
    }

    public static final int a = 0;
}
