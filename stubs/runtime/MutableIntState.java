/* Stand-in for Compose (MutableIntState) under a fake name: every state is a standin.compose.StateObject. */
package runtime;

public interface MutableIntState {
    int getIntValue();

    void setIntValue(int value);
}
