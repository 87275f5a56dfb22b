/* Stand-in for Compose (State) under a fake name: every state is a standin.compose.StateObject. */
package runtime;

public interface StateValue {
    Object getValue();
}
