/* Stand-in for a renamed library name: kotlin.Result as boxed by a resumed continuation frame (new ResultChecks(value)
   = Result.box-impl(value)). Java cannot call kotlin.Result's box; the frames that build one are the Java copies of
   state machines that kotlinc now makes itself for the Kotlin suspend functions they resume, so none runs.
   exceptionOrNull = Result.exceptionOrNull on a value as kotlin.ResultKt.createFailure makes it. */
package lang;

public class ResultChecks {
    public final Object value;

    public ResultChecks(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
