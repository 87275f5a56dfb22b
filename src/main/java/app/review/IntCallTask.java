/*
 * Wraps a stored int and an I0.f0_2 as a no-argument action: b hands value to state.h and returns
 * kotlin.Unit.INSTANCE, in the same way for every variant.
 */
package app.review;

public final class IntCallTask implements x3.a_2 {
    public final int variant;
    public final int value;
    public final I0.f0_2 state;

    public IntCallTask(int value, I0.f0_2 state, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                this.state.h(this.value);
                break;
            default:
                this.state.h(this.value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
