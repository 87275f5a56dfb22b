/* Stand-in for Compose (Modifier.Companion): a is the empty modifier. */
package U0;

public interface o_2 extends r_2 {
    o_2 a = standin.compose.ModifierChain.EMPTY;
}
