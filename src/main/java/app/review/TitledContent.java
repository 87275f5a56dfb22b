/*
 * Captures a title, an enabled flag, a click callback and a changed value, and passes them to
 * AmcScreensKt.actionButton on each call to e.
 */
package app.review;

/** Recomposition entry that redraws the action button with its captured state. */
public final class TitledContent implements x3.e_2 {

    public final int changed;
    public final boolean enabled;
    public final x3.a_2 onClick;
    public final String title;

    public TitledContent(String title, boolean enabled, x3.a_2 onClick, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedFlags) {
        // The lowest bit is set before I0.b_2.y, so a stored 6 becomes 7 and a stored 7 stays 7.
        AmcScreensKt.actionButton(this.title, this.onClick, this.enabled, (I0.o_2) composer, I0.b_2.y(this.changed | 1), 0);
        return kotlin.Unit.INSTANCE;
    }
}
