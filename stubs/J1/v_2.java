/* Stand-in for Compose (SetSelectionCommand(start, end)). */
package J1;

public final class v_2 implements g_2 {
    public final int start;
    public final int end;

    public v_2(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
