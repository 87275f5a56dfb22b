/* Stand-in for Compose (CommitTextCommand(text, newCursorPosition)). */
package J1;

/**
 * Unlike Compose, equality here is identity.
 */
public final class a_2 implements g_2 {
    public final String text;
    public final int newCursorPosition;

    public a_2(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
