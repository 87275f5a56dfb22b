/* Stand-in for Compose (androidx.compose.ui.graphics.painter.BitmapPainter): a painter of an ImageBitmap (b1.e_2) at a
   packed size; g = its filterQuality. Shown as the bitmap (standin.compose.Painter.imageOf). */
package g1;

public final class a_2 {
    public final b1.e_2 image;
    public final long size;
    public int g;

    public a_2(b1.e_2 image, long size) {
        this.image = image;
        this.size = size;
    }
}
