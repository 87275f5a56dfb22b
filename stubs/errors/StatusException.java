/* Stand-in for a renamed library name: kotlin.NoWhenBranchMatchedException under another name (the same thing as
   J3.v_2, which it extends); the int argument carries nothing. */
package errors;

public class StatusException extends J3.v_2 {
    public StatusException(int unused) {
        super(unused);
    }
}
