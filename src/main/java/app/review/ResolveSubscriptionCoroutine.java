/*
 * Maps the current screen to a StepAction. When that step is not in the recorded StepSet, it
 * records the step alone, sets the dialog state, applies k3.t_2.j0 to the list and moves the
 * screen to AppScreen.SUBSCRIPTION.
 */
package app.review;

import androidx.compose.runtime.MutableState;
import app.account.StepAction;
import app.account.StepSet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResolveSubscriptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StepSet steps;
    public final S0.q_2 list;
    public final MutableState screenState;
    public final MutableState stepState;
    public final MutableState dialogState;

    public ResolveSubscriptionCoroutine(StepSet steps, S0.q_2 list, MutableState screenState, MutableState stepState,
            MutableState dialogState, Continuation continuation) {
        super(2, continuation);
        this.steps = steps;
        this.list = list;
        this.screenState = screenState;
        this.stepState = stepState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies every captured field into a new instance, which runs its body
        // synchronously; Unit is returned whatever invokeSuspend yields.
        ResolveSubscriptionCoroutine coroutine = (ResolveSubscriptionCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResolveSubscriptionCoroutine(this.steps, this.list, this.screenState, this.stepState, this.dialogState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableState mutableState = this.screenState;
        // A null step means the current screen has no mapping, and the body then changes nothing.
        StepAction step = AmcScreensKt.stepForScreen((AppScreen) mutableState.getValue());
        // Only switch to the subscription screen for a step that is not already recorded
        if (step != null && !this.steps.contains(step)) {
            // The step state is replaced by a set holding only this step; the steps field itself
            // is left as it was.
            this.stepState.setValue(StepSet.of(step));
            AmcScreensKt.setBooleanState(this.dialogState, true);
            B.e_2 byBlank = new B.e_2(8);
            k3.t_2.j0(this.list, byBlank);
            // The screen changes last, after the step, dialog and list updates.
            mutableState.setValue(AppScreen.SUBSCRIPTION);
        }
        return Unit.INSTANCE;
    }
}
