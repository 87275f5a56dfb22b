/* Stand-in for an obfuscated library name: Compose foundation-layout's WindowInsetsHolder: t counts the composables
   using it, u is the attach-state listener it puts on the view. */
package p0;

public final class a0_2 {
    public int t;
    public android.view.View.OnAttachStateChangeListener u;
}
