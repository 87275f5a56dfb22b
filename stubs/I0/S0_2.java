/* Stand-in for Compose (State): a state read; every state is a standin.compose.StateObject. */
package I0;

public interface S0_2 {
    Object getValue();
}
