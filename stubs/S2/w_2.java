/* Stand-in for an obfuscated library name: androidx.work.Logger (e = get, a = debug, d = error). */
package S2;

import androidx.work.Logger;

public final class w_2 {
    private final Logger logger;

    private w_2(Logger logger) {
        this.logger = logger;
    }

    public static w_2 e() {
        return new w_2(Logger.get());
    }

    public void a(String tag, String message) {
        logger.debug(tag, message);
    }

    /* h = warning(tag, message). */
    public void h(String tag, String message) {
        logger.warning(tag, message);
    }

    /* d = error(tag, message, throwable). */
    public void d(String tag, String message, Throwable throwable) {
        logger.error(tag, message, throwable);
    }
}
