/* Stand-in for Compose (SemanticsProperties and its key type): the property keys (each a B1.u_2, which is this
   type too). */
package B1;

public class r_2 {
    public static final B1.u_2 b = new B1.u_2("b");
    public static final B1.u_2 e = new B1.u_2("e");
    public static final B1.u_2 f = new B1.u_2("f");
    public static final B1.u_2 g = new B1.u_2("g");
    public static final B1.u_2 h = new B1.u_2("h");
    public static final B1.u_2 G = new B1.u_2("G");
    public static final B1.u_2 p = new B1.u_2("p");
    public static final B1.u_2 q = new B1.u_2("q");
    public static final B1.u_2 D = new B1.u_2("D");
    public static final B1.u_2 H = new B1.u_2("H");
    /* Read by the autofill structure code: a ContentDescription, k Focused, M MaxTextLength, I Password, w Role,
       i Disabled, z Text. */
    public static final B1.u_2 a = new B1.u_2("ContentDescription");
    public static final B1.u_2 k = new B1.u_2("Focused");
    public static final B1.u_2 M = new B1.u_2("MaxTextLength");
    public static final B1.u_2 I = new B1.u_2("Password");
    public static final B1.u_2 w = new B1.u_2("Role");
    public static final B1.u_2 i = new B1.u_2("Disabled");
    public static final B1.u_2 z = new B1.u_2("Text");

    protected r_2() {
    }
}
