/* Stand-in for a renamed library name: kotlin.coroutines.intrinsics.CoroutineSingletons (its COROUTINE_SUSPENDED
   marker, the same object). */
package app.transform;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspensionState {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspensionState() {
    }
}
