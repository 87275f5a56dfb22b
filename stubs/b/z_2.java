/* Stand-in for an obfuscated library name: the callback androidx.activity's OnBackPressedDispatcher.addCallback(owner)
   { } makes: enabled, and a back press hands the callback itself to the block. */
package b;

public final class z_2 extends androidx.activity.OnBackPressedCallback {
    private final kotlin.jvm.functions.Function1<Object, ?> onBackPressed;

    @SuppressWarnings("unchecked")
    public z_2(kotlin.jvm.functions.Function1<?, ?> onBackPressed) {
        super(true);
        this.onBackPressed = (kotlin.jvm.functions.Function1<Object, ?>) onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
