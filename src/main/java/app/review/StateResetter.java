/*
 * Gathers many small callbacks into one Function0, where kind picks the single write applied to
 * the captured MutableState when invoke runs. Most kinds store a fixed true, false or null. Some
 * flip a Boolean, some step an Integer down or up by one, one stores the empty set and kind 0 goes
 * through an AmcScreensKt helper. Every branch returns Unit, so one instance fits anywhere a
 * no-argument callback is expected.
 */
package app.review;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetter implements x3.a_2 {
    /**
     * kind must agree with the type the state holds: the toggling and counting kinds cast the
     * current value, so pairing them with a state of another type fails at invoke time.
     */
    public final int kind;
    public final MutableState state;

    public StateResetter(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Kind 0 is the only branch that does not write the state itself; it hands the
                // state and true to AmcScreensKt.setBooleanState.
                AmcScreensKt.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7: {
                MutableState mutableState = this.state;
                // The current value is cast to Boolean and unboxed, so the state must hold a
                // non-null Boolean; a null value throws NullPointerException here. For example,
                // true becomes false.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 8: {
                MutableState mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 11: {
                MutableState mutableState = this.state;
                // The value is read as any Number but always written back as an Integer, for
                // example 3 becomes 2. There is no lower bound, so 0 becomes -1.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() - 1));
                return Unit.INSTANCE;
            }
            case 12: {
                MutableState mutableState = this.state;
                // Same as kind 11 but adds one, for example 2 becomes 3. At Integer.MAX_VALUE the
                // int addition wraps to Integer.MIN_VALUE.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            }
            case 13:
                // Kind 13 is the only branch that writes a shared object, the empty set, instead of
                // null, a Boolean or a count.
                this.state.setValue(kotlin.collections.SetsKt.emptySet());
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Reached for negative kinds and for any kind above 28, which all write false like
                // several explicit cases.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
