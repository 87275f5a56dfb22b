/* Stand-in for a renamed library name: Kotlin's default Random (defaultRandom = kotlin.random.Random.Default) and the
   platform source behind it (platform.getRandom() = the java.util.Random that kotlin.random.PlatformRandomKt
   .asJavaRandom gives for it). */
package random;

import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;

public final class RandomProvider {
    public static final Random.Default defaultRandom = Random.Default;
    public static final Platform platform = new Platform();

    private RandomProvider() {
    }

    public static final class Platform {
        public java.util.Random getRandom() {
            return PlatformRandomKt.asJavaRandom(Random.Default);
        }
    }
}
