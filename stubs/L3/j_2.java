/* Stand-in for an obfuscated library name: kotlinx.coroutines.channels.ReceiveChannel.tryReceive (o), whose JVM name
   (tryReceive-PtdJZtk) Java cannot write: the raw ChannelResult holder, the element or a ChannelResult.Failed. */
package L3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlinx.coroutines.channels.ReceiveChannel;

public final class j_2 {
    /**
     * The method is looked up once, when the class loads; if it is missing, that load fails with
     * an initializer error wrapping an IllegalStateException.
     */
    private static final Method TRY_RECEIVE = method(ReceiveChannel.class, "tryReceive-PtdJZtk");

    private j_2() {
    }

    public static Object o(ReceiveChannel channel) {
        return invoke(TRY_RECEIVE, channel);
    }

    static Method method(Class<?> owner, String name, Class<?>... parameters) {
        try {
            return owner.getMethod(name, parameters);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object invoke(Method method, Object target, Object... arguments) {
        try {
            return method.invoke(target, arguments);
        } catch (InvocationTargetException e) {
            throw j_2.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
