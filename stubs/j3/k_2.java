/* Stand-in for an obfuscated library name: kotlin.Result; a = Result.exceptionOrNull on a boxed result value (the
   exception of a kotlin.Result.Failure, else null). */
package j3;

public final class k_2 {
    private k_2() {
    }

    /* new k_2(value): kotlin.Result as boxed by a resumed continuation frame (see lang.ResultChecks). */
    public Object value;

    public k_2(Object value) {
        this.value = value;
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
