/* Stand-in for a renamed library name: kotlin.ResultKt.createFailure, called wrap. */
package results;

import kotlin.ResultKt;

public final class Failures {
    private Failures() {
    }

    public static Object wrap(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
