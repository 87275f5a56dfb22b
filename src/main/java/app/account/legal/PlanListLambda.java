/*
 * LaunchedEffect body of accountScreen: when the screen opens with no plan loaded, it asks for the
 * plans once through onLoadPlans. invoke builds a fresh copy through create and runs invokeSuspend
 * on it, like the other effect bodies of this package.
 */
package app.account.legal;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PlanListLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List plans;
    public final Function0 onLoadPlans;

    public PlanListLambda(List plans, Function0 onLoadPlans, Continuation continuation) {
        super(2, continuation);
        this.plans = plans;
        this.onLoadPlans = onLoadPlans;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PlanListLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlanListLambda(this.plans, this.onLoadPlans, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.plans.isEmpty()) {
            this.onLoadPlans.invoke();
        }
        return Unit.INSTANCE;
    }
}
