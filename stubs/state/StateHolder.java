/* Stand-in for Compose (MutableState) under a fake name: every state is a standin.compose.StateObject. */
package state;

@SuppressWarnings("rawtypes")
public interface StateHolder extends androidx.compose.runtime.MutableState {
    Object getValue();

    void setValue(Object value);
}
