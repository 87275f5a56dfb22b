/* Stand-in for Compose (Painter, painterResource, ImageBitmap): an image to show, as an Android drawable or bitmap. */
package standin.compose;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class Painter {
    public final Drawable drawable;

    private Painter(Drawable drawable) {
        this.drawable = drawable;
    }

    /** painterResource(id): the drawable of the resource, from the composition's context. */
    public static Painter resource(int id, Composer composer) {
        Context context = (Context) composer.consume(Locals.CONTEXT);
        return new Painter(context.getDrawable(id));
    }

    /** What an image node shows for a painter or bitmap: an android Drawable or Bitmap, else nothing. */
    public static Object imageOf(Object image) {
        if (image instanceof Painter) {
            return ((Painter) image).drawable;
        }
        if (image instanceof g1.a_2) {
            return ((g1.a_2) image).image.a;
        }
        if (image instanceof b1.e_2) {
            return ((b1.e_2) image).a;
        }
        if (image instanceof android.graphics.Bitmap || image instanceof Drawable) {
            return image;
        }
        return null;
    }
}
