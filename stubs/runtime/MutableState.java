/* Stand-in for Compose (MutableState) under a fake name: every state is a standin.compose.StateObject. */
package runtime;

@SuppressWarnings("rawtypes")
public interface MutableState extends I0.Z_2, State, StateValue {
    Object getValue();

    void setValue(Object value);
}
