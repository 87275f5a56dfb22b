/*
 * Owner of lockWithoutOwner, the function that LockFunction refers to: it locks a mutex with no
 * owner token, suspending while another holder has it.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class MutexLocking {
    private MutexLocking() {
    }

    public static Object lockWithoutOwner(Mutex mutex, Continuation continuation) {
        return mutex.lock(null, continuation);
    }
}
