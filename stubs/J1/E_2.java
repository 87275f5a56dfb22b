/* Stand-in for Compose (VisualTransformation): how a text field shows its text; J1.q_2 (password) hides it,
   D_2.g (None) shows it as typed. */
package J1;

public interface E_2 {
}
