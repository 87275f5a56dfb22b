/* Stand-in for an obfuscated library name: kotlin.NoWhenBranchMatchedException (thrown where a when over an enum meets
   a value it does not list); the int argument of the obfuscated constructor carries nothing. */
package J3;

public class v_2 extends kotlin.NoWhenBranchMatchedException {
    public v_2(int unused) {
        super();
    }
}
