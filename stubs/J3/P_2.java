/* Stand-in for an obfuscated library name: kotlinx.coroutines.Dispatchers; a = the Default dispatcher (read before
   the IO one is taken, as Dispatchers.IO's first use does). */
package J3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class P_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private P_2() {
    }
}
