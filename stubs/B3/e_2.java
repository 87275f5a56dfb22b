/* Stand-in for an obfuscated library name: kotlin.random's platform random holder: h.a() the platform
   java.util.Random that Kotlin uses on this JDK (ThreadLocalRandom). */
package B3;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class e_2 {
    private e_2() {
    }

    public static final Holder h = new Holder();

    public static final class Holder {
        public Random a() {
            return ThreadLocalRandom.current();
        }
    }
}
