/*
 * a() copies index into a local and does nothing else, so running it has no effect.
 */
package app.review;

public final class EmptyRunnable implements I0.E_2 {
    public final int index;

    public EmptyRunnable(int index) {
        this.index = index;
    }

    @Override
    public final void a() {
        int index = this.index;
    }

    private final void onReset() {}

    private final void onClear() {}
}
