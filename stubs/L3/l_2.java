/* Stand-in for an obfuscated library name: kotlinx.coroutines.channels.BufferedChannelKt (l = NO_RECEIVE_RESULT, the
   library's own marker object, read through the accessor the library compiles for it). */
package L3;

import kotlinx.coroutines.internal.Symbol;

public final class l_2 {
    private l_2() {
    }

    public static final Symbol l = noReceiveResult();

    private static Symbol noReceiveResult() {
        try {
            return (Symbol) Class.forName("kotlinx.coroutines.channels.BufferedChannelKt")
                    .getMethod("access$getNO_RECEIVE_RESULT$p").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
