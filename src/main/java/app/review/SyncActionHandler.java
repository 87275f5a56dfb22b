/*
 * Serves two roles picked by constructor. Kind 0 receives an Integer and a Float and builds an
 * ImportResetCoroutine from them plus the stored scope, holders and context. It passes that to the
 * stored handler under Feature.SCAN_OR_IMPORT_COPY. Kind 1 receives a composer and draws
 * ScanScreensKt.importReviewContent with the stored lists, text and callbacks. The seven Object fields
 * are shared slots whose meaning depends on kind, and each branch casts them back in its own
 * order.
 */
package app.review;

import app.account.StepAction;
import android.content.Context;

import java.util.List;

public final class SyncActionHandler implements x3.e_2 {
    public final int kind;

    public SyncActionHandler(x3.e_2 handler, kotlinx.coroutines.CoroutineScope scope, I0.Z_2 importing, I0.Z_2 status, I0.Z_2 importState, Context context, I0.Z_2 message) {
        this.kind = 0;
        this.handler = handler;
        this.scope = scope;
        this.loading = importing;
        this.error = status;
        this.success = importState;
        this.context = context;
        this.message = message;
    }

    public SyncActionHandler(List firstList, List secondList, String text, x3.a_2 action, x3.c_2 firstCallback, x3.c_2 secondCallback, x3.c_2 thirdCallback, int flags) {
        this.kind = 1;
        this.handler = firstList;
        this.scope = secondList;
        this.loading = text;
        this.error = action;
        this.success = firstCallback;
        // In kind 1 the message slot holds secondCallback and the context slot holds
        // thirdCallback; e() reads them back from these same slots, so both places must change
        // together.
        this.message = secondCallback;
        this.context = thirdCallback;
    }

    private Object rotate(Object first, Object second) {
        x3.e_2 handler = (x3.e_2) this.handler;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        I0.Z_2 importing = (I0.Z_2) this.loading;
        I0.Z_2 status = (I0.Z_2) this.error;
        I0.Z_2 importState = (I0.Z_2) this.success;
        Context context = (Context) this.context;
        I0.Z_2 message = (I0.Z_2) this.message;
        // first must be an Integer and second a Float, or the cast fails with ClassCastException;
        // a null in either raises NullPointerException on unboxing.
        int i = (Integer) first;
        float f = (Float) second;

        ImportResetCoroutine manager = new ImportResetCoroutine(i, scope, importing, status, importState, f, context, message);
        handler.e(StepAction.SCAN_OR_IMPORT_COPY, manager);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object e(Object first, Object second) {
        switch (kind) {
            case 0:
                return rotate(first, second);
            default:
                List firstList = (List) this.handler;
                List secondList = (List) this.scope;
                String text = (String) this.loading;
                x3.a_2 action = (x3.a_2) this.error;
                x3.c_2 firstCallback = (x3.c_2) this.success;
                x3.c_2 secondCallback = (x3.c_2) this.message;
                x3.c_2 thirdCallback = (x3.c_2) this.context;
                I0.o_2 composer = (I0.o_2) first;
                ((Integer) second).intValue();
                ScanScreensKt.importReviewContent(firstList, secondList, text, action, firstCallback, secondCallback, thirdCallback, composer, I0.b_2.y(3073));
                return kotlin.Unit.INSTANCE;
        }
    }

    public final Object handler;
    public final Object scope;
    public final Object loading;
    public final Object error;
    public final Object success;
    public final Object message;
    public final Object context;
}
