/* Stand-in for a renamed library name: kotlin.Result as boxed by a resumed continuation frame; see
   lang.ResultChecks. */
package core;

public class ResultChecks extends lang.ResultChecks {
    public ResultChecks(Object value) {
        super(value);
    }
}
