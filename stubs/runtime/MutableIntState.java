/* Stand-in for Compose (MutableIntState) under a fake name: every state is a standin.compose.StateObject. */
package runtime;

public interface MutableIntState extends app.runtime.IntState {
    int getIntValue();

    void setIntValue(int value);
}
