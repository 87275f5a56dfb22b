/* Stand-in for Compose (MutableState): every state is a standin.compose.StateObject. */
package I0;

@SuppressWarnings("rawtypes")
public interface Z_2 extends app.runtime.ValueState, state.MutableState, S0_2 {
    Object getValue();

    void setValue(Object value);
}
