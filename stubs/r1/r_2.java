/* Stand-in for Compose (androidx.compose.ui.layout.LayoutCoordinates): a = size (packed IntSize), h = localToRoot of a
   packed Offset. */
package r1;

public interface r_2 {
    long a();

    long h(long relativeToLocal);
}
