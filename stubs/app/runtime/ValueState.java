/* Stand-in for Compose (MutableState) under a fake name: every state is a standin.compose.StateObject. */
package app.runtime;

@SuppressWarnings("rawtypes")
public interface ValueState extends androidx.compose.runtime.MutableState {
    Object getValue();

    void setValue(Object value);
}
