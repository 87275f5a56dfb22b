/*
 * Action that may notify onEmpty, then chooses a plan id to store in selectedPlan, and finally
 * sets visibleState to true. The search takes the first plan whose planId is "individual-annual".
 * If none matches, it falls back to x0 applied to the list, and null is stored when neither yields
 * a plan.
 */
package app.account.legal;

import I0.Z_2;

import app.account.SubscriptionPlan;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the callback when the list is empty and not suppressed, then preselects the annual plan
// (or else the first plan) and sets the visible state.
public final class DefaultPlanSelector implements x3.a_2 {
    public final List currentItems;
    public final boolean suppressCallback;
    public final Function0 onEmpty;
    public final List plans;
    public final Z_2 selectedPlan;
    public final Z_2 visibleState;

    public DefaultPlanSelector(List list, boolean z, Function0 action, List list2, Z_2 mutableState, Z_2 mutableState2) {
        this.currentItems = list;
        this.suppressCallback = z;
        this.onEmpty = action;
        this.plans = list2;
        this.selectedPlan = mutableState;
        this.visibleState = mutableState2;
    }

    @Override
    public final Object b() {
        Object obj;
        String str = null;
        // onEmpty fires only when currentItems is empty and suppressCallback is false, and it runs
        // before any state is written.
        if (this.currentItems.isEmpty() && !this.suppressCallback) {
            this.onEmpty.invoke();
        }
        List list = this.plans;
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            // Each planId must be non-null or equals throws NullPointerException, so a plan with a
            // null id before the match aborts the whole action.
            if (((SubscriptionPlan) obj).planId.equals("individual-annual")) {
                break;
            }
        }
        SubscriptionPlan subscriptionPlan = (SubscriptionPlan) obj;
        if (subscriptionPlan != null) {
            str = subscriptionPlan.planId;
        } else {
            SubscriptionPlan subscriptionPlan2 = (SubscriptionPlan) kotlin.collections.CollectionsKt.firstOrNull(list);
            if (subscriptionPlan2 != null) {
                str = subscriptionPlan2.planId;
            }
        }
        // Written even when str is null, which replaces any earlier selection.
        this.selectedPlan.setValue(str);
        // Set last, so selectedPlan already holds its new value when visibility turns on.
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
