/* Stand-in for an obfuscated library name (Compose, merged statics): a = Image(painter, contentDescription, modifier,
   alignment, contentScale, alpha, composer, changed, defaults), b = Image(bitmap, contentDescription, modifier,
   contentScale, composer, changed): image nodes; p = a material icon known by its name. */
package l1;

import standin.compose.Composer;
import standin.compose.Ui;

public final class c_2 {
    private c_2() {
    }

    public static void a(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
            float alpha, Composer composer, int changed, int defaults) {
        Ui.image(composer, contentDescription, standin.compose.Painter.imageOf(painter), modifier);
    }

    public static void b(Object bitmap, String contentDescription, Object modifier, Object contentScale, Composer composer,
            int changed) {
        Ui.image(composer, contentDescription, standin.compose.Painter.imageOf(bitmap), modifier);
    }

    public static h1.f_2 p() {
        return standin.compose.Icons.named("Outlined.MoreVert");
    }

    /* h = CameraX's CameraXExecutors.directExecutor(): the shared P.a_2. */
    public static P.a_2 h() {
        if (P.a_2.g == null) {
            synchronized (P.a_2.class) {
                if (P.a_2.g == null) {
                    P.a_2.g = new P.a_2();
                }
            }
        }
        return P.a_2.g;
    }
}
