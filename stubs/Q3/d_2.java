/* Stand-in for an obfuscated library name: kotlinx.coroutines' IO dispatcher (DefaultIoScheduler); i = the instance,
   handed on to Dispatchers.getIO(). */
package Q3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher i = Dispatchers.getIO();

    private d_2() {
    }
}
