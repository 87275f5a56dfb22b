/* Stand-in for an obfuscated library name: kotlinx.coroutines.BuildersKt (C = runBlocking). */
package J3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class F_2 {
    private F_2() {
    }

    /* C = runBlocking(context, block); an interrupted wait is rethrown as it is (the callers declare nothing). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object C(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException error) {
            throw F_2.<RuntimeException>rethrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
