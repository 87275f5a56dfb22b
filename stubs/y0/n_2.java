/* Stand-in for Compose (the compound edit command of the handwriting gestures: its commands applied in turn). */
package y0;

public final class n_2 implements J1.g_2 {
    public final J1.g_2[] commands;

    public n_2(J1.g_2[] commands) {
        this.commands = commands;
    }
}
