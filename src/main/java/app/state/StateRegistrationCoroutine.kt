/*
 * Registers a constraint updater with the owner's tracker while holding the tracker's lock, then
 * suspends waiting for state changes from the source.
 */
package app.state

import androidx.work.Logger as RestoredSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import trackers.ConstraintTracker

private typealias ConstraintResultSource = ProducerScope<Any?>

private suspend fun stateRegistrationCoroutine(source: ConstraintResultSource, owner: BaseConstraintController) {
    val report = ConstraintUpdater(owner, source)
    val tracker = owner.tracker
    synchronized(tracker.lock) {
        if (tracker.listeners.add(report)) {
            // Only the first listener reads the initial state and starts tracking; a duplicate add
            // skips everything, including the immediate notify.
            if (tracker.listeners.size == 1) {
                tracker.state = tracker.readState()
                RestoredSession.get().debug(ConstraintTracker.TAG, tracker::class.java.simpleName + ": initial state = " + tracker.state)
                tracker.startTracking()
            }
            report.evaluateAndNotify(tracker.state)
        }
    }
    awaitStateChange(source, ConstraintCallback(4, owner, report))
}

// Suspends until the flow's collector goes away, then runs the callback that unregisters.
private suspend fun awaitStateChange(source: ConstraintResultSource, onClose: () -> Unit) = source.awaitClose(onClose)

/**
 * The producer block of BaseConstraintController.trackConstraints: each collection of the flow
 * runs it with a fresh scope. The continuation argument is unused.
 */
class StateRegistrationCoroutine(private val owner: BaseConstraintController, completion: Continuation<Any?>?) : suspend (ConstraintResultSource) -> Unit {
    override suspend fun invoke(source: ConstraintResultSource) = stateRegistrationCoroutine(source, owner)
}
