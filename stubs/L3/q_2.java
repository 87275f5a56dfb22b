/* Stand-in for an obfuscated library name: kotlinx.coroutines.channels.ChannelResult's getOrThrow (b) on a raw
   holder; its JVM name (getOrThrow-impl) Java cannot write. */
package L3;

import java.lang.reflect.Method;

import kotlinx.coroutines.channels.ChannelResult;

public final class q_2 {
    private static final Method GET_OR_THROW = j_2.method(ChannelResult.class, "getOrThrow-impl", Object.class);

    private q_2() {
    }

    public static Object b(Object holder) {
        return j_2.invoke(GET_OR_THROW, null, holder);
    }
}
