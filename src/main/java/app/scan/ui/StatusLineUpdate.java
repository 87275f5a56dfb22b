/*
 * Recompose lambda of ImportScreens.StatusLine: runs the line again with the captured text and
 * state, forcing the body with changed | 1. The kind tells the compiled recompose lambdas apart;
 * 0 is the status line.
 */
package app.scan.ui;

public final class StatusLineUpdate implements x3.e_2 {
    public final String text;
    public final boolean ok;
    public final int changed;
    public final int kind;

    public StatusLineUpdate(String text, boolean ok, int changed, int kind) {
        this.text = text;
        this.ok = ok;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object force) {
        ((Integer) force).getClass();
        ImportScreens.StatusLine(this.text, this.ok, (I0.o_2) composer, I0.b_2.y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
