/*
 * Recompose lambda of ImportScreens.AlignedSpacer: runs the swatch again with the captured
 * alignment and colour, forcing the body with changed | 1.
 */
package app.scan.ui;

public final class AlignedSpacerUpdate implements x3.e_2 {
    public final U0.j_2 alignment;
    public final long color;
    public final int changed;

    public AlignedSpacerUpdate(U0.j_2 alignment, long color, int changed) {
        this.alignment = alignment;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object force) {
        ((Integer) force).getClass();
        ImportScreens.AlignedSpacer(this.alignment, this.color, (I0.o_2) composer, I0.b_2.y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
