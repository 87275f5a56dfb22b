/* Stand-in for Compose (Alignment.Companion): the alignments, accepted and ignored
   (standin.compose.Layout.Align). */
package U0;

import standin.compose.Layout.Align;

public final class c_2 {
    private c_2() {
    }

    /**
     * Five fields share CENTER here; Compose's companion alignments are distinct objects.
     */
    public static final Align g = Align.CENTER;
    public static final Align h = Align.START;
    public static final Align k = Align.CENTER;
    public static final Align n = Align.BOTTOM;
    public static final Align p = Align.CENTER;
    public static final Align q = Align.CENTER;
    public static final Align r = Align.END;
    public static final Align s = Align.START;
    public static final Align t = Align.END;
    public static final Align u = Align.CENTER;
}
