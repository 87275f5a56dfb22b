/*
 * Registers a constraint updater with the owner's tracker while holding the tracker's lock, then
 * suspends waiting for state changes from the source.
 */
package app.state

import app.ui.dashboard.ConstraintResultSource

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
