/* Stand-in for Compose (AndroidView: b(factory, modifier, update, composer, changed): the view the factory makes (once) shown in the tree). */
package androidx.compose.ui.viewinterop;

public final class a_2 {
    public static void b(Object factory, Object modifier, Object update, standin.compose.Composer composer, int changed) {
        standin.compose.Ui.androidView(composer, factory, modifier, update);
    }
}
