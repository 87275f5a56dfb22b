/* Stand-in for an obfuscated library name: kotlin.Result as boxed by a resumed continuation frame; see
   lang.ResultChecks. */
package j3;

public class ResultChecks extends lang.ResultChecks {
    public ResultChecks(Object value) {
        super(value);
    }
}
