/* Stand-in for Compose (WindowInsets (the navigation bar insets): accepted and ignored). */
package p0;

public final class B_2 {
    public B_2() {
    }
}
