/* Stand-in for an obfuscated library name: androidx.activity.OnBackPressedCallback (activity 1.9.0), whose
   handleOnBackPressed is called a here. Extends the real class, so the dispatcher takes it as it is. */
package b;

public abstract class s_2 extends androidx.activity.OnBackPressedCallback {
    public s_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public final void handleOnBackPressed() {
        a();
    }
}
