/* Stand-in for Compose (MutableIntState): g is getIntValue, h setIntValue (a standin.compose.StateObject). */
package I0;

public interface f0_2 extends runtime.MutableIntState {
    int g();

    void h(int value);
}
