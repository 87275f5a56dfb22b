/* Stand-in for Compose (RecomposeScope's update-scope block): the stand-in always runs the whole root again, so
   the replay lambda stored here (d, or through f) is kept and never needed; endRestartGroup returns null. */
package I0;

public final class s0_2 {
    public kotlin.jvm.functions.Function2 d;

    public void f(kotlin.jvm.functions.Function2 block) {
        d = block;
    }
}
