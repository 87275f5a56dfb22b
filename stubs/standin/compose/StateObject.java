/* Stand-in for Compose (androidx.compose.runtime.MutableState, mutableStateOf): the one state class behind every
   state name the code uses (MutableState, State, I0.Z_2, I0.S0_2, I0.f0_2, runtime.MutableState, state.StateHolder,
   app.runtime.ValueState ...). A write of a different value schedules one recomposition of the whole root. */
package standin.compose;

import java.util.Objects;

@SuppressWarnings("rawtypes")
public final class StateObject implements androidx.compose.runtime.MutableState, I0.Z_2, I0.S0_2, I0.f0_2,
        runtime.MutableState, runtime.State, runtime.StateValue, runtime.MutableIntState, state.MutableState,
        state.StateHolder, app.runtime.ValueState, app.runtime.IntState {
    private volatile Object value;

    public StateObject(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ComposeHost.stateRead(this);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        if (!Objects.equals(old, newValue)) {
            ComposeHost.stateWritten(this);
        }
    }

    /** Sets the value without scheduling a recomposition (rememberUpdatedState, during composition). */
    void setQuietly(Object newValue) {
        value = newValue;
    }

    /** MutableIntState.getIntValue. */
    @Override
    public int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    @Override
    public void setIntValue(int newValue) {
        setValue(newValue);
    }

    /** I0.f0_2.g: getIntValue. */
    @Override
    public int g() {
        return getIntValue();
    }

    /** I0.f0_2.h: setIntValue. */
    @Override
    public void h(int newValue) {
        setIntValue(newValue);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
