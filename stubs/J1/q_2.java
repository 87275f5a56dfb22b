/* Stand-in for Compose (PasswordVisualTransformation): a text field given one hides its text. */
package J1;

public final class q_2 implements E_2 {
    public q_2() {
    }
}
