/*
 * Keeps the controllers whose hasRequiredState check passes for spec, tracks each against
 * spec.constraints, combines their states (the first unmet one wins, else met) and passes every
 * change to status with spec.
 */
package app.work.constraints

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import app.state.ConstraintController
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun evaluateConstraints(controllers: PathNodeBuilder, spec: WorkSpec, status: OnConstraintsStateChangedListener) {
    combine(controllers.nodes.filter { (it as ConstraintController).hasRequiredState(spec) }.map { (it as ConstraintController).trackConstraints(spec.constraints) }.toList()) { states -> states.firstOrNull { it != ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet }.distinctUntilChanged().collect { status.onConstraintsStateChanged(spec, it as ConstraintsState) }
}
