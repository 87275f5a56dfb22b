/*
 * Invokes host with the stored index and a fixed angle picked by type: -90 for type 0, 180 for
 * type 1 and 90 for any other type.
 */
package app.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Review key handlers
public final class RotateAction implements x3.a_2 {
    public final int type;
    public final Function2 host;
    public final int index;

    /**
     * Arguments come in the order index, type, host; the index is boxed to an Integer on every
     * call to host.
     */
    public RotateAction(int index, int i, Function2 host) {
        this.type = i;
        this.host = host;
        this.index = index;
    }

    @Override
    public final Object b() {
        switch (this.type) {
            case 0:
                Float floatY = -90.0f;
                this.host.invoke((Integer) this.index, floatY);
                break;
            case 1:
                Float floatY2 = 180.0f;
                this.host.invoke((Integer) this.index, floatY2);
                break;
            default:
                Float floatY3 = 90.0f;
                this.host.invoke((Integer) this.index, floatY3);
                break;
        }
        return Unit.INSTANCE;
    }
}
