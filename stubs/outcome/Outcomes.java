/* Stand-in for a renamed library name: kotlin.Result; errorOf = Result.exceptionOrNull on a boxed result value (the
   j3.k_2 stand-in). */
package outcome;

public final class Outcomes {
    private Outcomes() {
    }

    public static Throwable errorOf(Object result) {
        return j3.k_2.a(result);
    }
}
