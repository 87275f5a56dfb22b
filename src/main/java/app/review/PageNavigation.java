/*
 * Each instance is a fixed action over a shared MutableIntState: kinds 0 and 4 step it back by
 * one, kinds 1 and 5 step it forward by one, kinds 2 and 3 set it to 2, kind 6 sets it to 0, and
 * any other kind sets it to 1.
 */
package app.review;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.MutableIntState;

// Applies the page counter change selected by the kind
public final class PageNavigation implements x3.a_2 {
    public final int type;
    public final MutableIntState pager;

    public PageNavigation(int i, MutableIntState pager) {
        this.type = i;
        this.pager = pager;
    }

    @Override
    public final Object b() {
        switch (this.type) {
            case 0: {
                MutableIntState state = this.pager;
                // The result is not clamped, so a counter at 0 becomes -1.
                state.setIntValue(state.getIntValue() - 1);
                break;
            }
            case 1: {
                MutableIntState state = this.pager;
                state.setIntValue(state.getIntValue() + 1);
                break;
            }
            case 2:
                // Kinds 2 and 3 jump straight to 2 whatever the current value is.
                this.pager.setIntValue(2);
                break;
            case 3:
                this.pager.setIntValue(2);
                break;
            case 4: {
                MutableIntState state = this.pager;
                state.setIntValue(state.getIntValue() - 1);
                break;
            }
            case 5: {
                MutableIntState state = this.pager;
                state.setIntValue(state.getIntValue() + 1);
                break;
            }
            case 6:
                this.pager.setIntValue(0);
                break;
            default:
                // Any kind outside 0 to 6 sets the counter to 1.
                this.pager.setIntValue(1);
                break;
        }
        return Unit.INSTANCE;
    }
}
