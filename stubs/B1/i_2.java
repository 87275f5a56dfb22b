/* Stand-in for Compose (SemanticsActions: the action keys the autofill code reads: b OnClick, c OnLongClick,
   v RequestFocus, j SetText). */
package B1;

public final class i_2 {
    private i_2() {
    }

    public static final B1.u_2 b = new B1.u_2("OnClick");
    public static final B1.u_2 c = new B1.u_2("OnLongClick");
    public static final B1.u_2 v = new B1.u_2("RequestFocus");
    public static final B1.u_2 j = new B1.u_2("SetText");
}
