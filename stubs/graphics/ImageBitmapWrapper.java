/* Stand-in for Compose (AndroidImageBitmap under a fake name): the same image class as b1.e_2. */
package graphics;

public final class ImageBitmapWrapper extends b1.e_2 {
    public ImageBitmapWrapper(android.graphics.Bitmap bitmap) {
        super(bitmap);
    }
}
