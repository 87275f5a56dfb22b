/*
 * Turns a four-string callback (x3.h_2, whose invoke is a) into a save task. a builds a SaveSessionJob from the captured
 * context and all four strings, then hands it to BuildersKt.launch with the captured scope and the IO dispatcher,
 * and returns Unit.
 */
package app.review;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class EntityActionHandler implements x3.h_2 {
    public final /* synthetic */ CoroutineScope $scope;
    public final /* synthetic */ Context $context;

    public EntityActionHandler(CoroutineScope coroutineScope, Context context) {
        this.$scope = coroutineScope;
        this.$context = context;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        String str4 = (String) obj4;
        // Only entityId and action are passed to Intrinsics.checkNotNullParameter with their labels; the first and fourth
        // strings reach SaveSessionJob without that call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "entityId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "action");
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        SaveSessionJob saveSessionJob = new SaveSessionJob(this.$context, str, str2, str3, str4, null);
        kotlinx.coroutines.BuildersKt.launch(this.$scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, saveSessionJob);
        return Unit.INSTANCE;
    }
}
