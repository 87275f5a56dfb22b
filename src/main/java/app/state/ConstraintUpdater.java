/*
 * Turns one tracked value into a constraint result and publishes it: the controller judges the
 * value, and the listener receives either a ConstraintsNotMet or the shared ConstraintsMet.
 */
package app.state;

import androidx.work.impl.constraints.ConstraintListener;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import androidx.work.impl.constraints.ConstraintsState;

public final class ConstraintUpdater implements ConstraintListener {
    public final BaseConstraintController controller;
    public final ProducerScope listener;

    public ConstraintUpdater(BaseConstraintController baseConstraintController, ProducerScope constraintResultSource) {
        this.controller = baseConstraintController;
        this.listener = constraintResultSource;
    }

    public final void evaluateAndNotify(Object obj) {
        BaseConstraintController baseConstraintController = this.controller;
        // A matching value yields a new ConstraintsNotMet with the controller's priority; otherwise
        // the single ConstraintsMet.INSTANCE is reused.
        ConstraintsState constrainedState = baseConstraintController.matchesValue(obj) ? new ConstraintsState.ConstraintsNotMet(baseConstraintController.getPriority()) : ConstraintsState.ConstraintsMet.INSTANCE;
        // The listener is stored as a ProducerScope and used as its SendChannel; a null listener
        // fails on getClass before the send.
        ProducerScope constraintResultSource = this.listener;
        ((SendChannel) constraintResultSource).getClass();
        ChannelsKt.trySendBlocking((SendChannel) constraintResultSource, constrainedState);
    }

    // The tracker calls this on every change of its value.
    @Override
    public final void onConstraintChanged(Object obj) {
        evaluateAndNotify(obj);
    }
}
