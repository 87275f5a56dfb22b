/*
 * Starts processing of one page when it is tapped or requested. It runs only when a subject is
 * loaded, a page exists at index and no other page is pending. It then records index as pending
 * and hands the page, scale, subject, context and the page, zoom and pending values to
 * OrientationCorrector through scope.
 */
package app.review;

import android.content.Context;

import app.manifest.AmcSubject;

import java.util.List;

public final class LaunchPageJob implements x3.a_2 {
    public final int index;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final I0.Z_2 readerState;
    public final I0.Z_2 pagesState;
    public final I0.Z_2 pendingState;
    public final float scale;
    public final Context context;
    public final I0.Z_2 zoomState;

    public LaunchPageJob(int v, kotlinx.coroutines.CoroutineScope coroutineScope, I0.Z_2 mutableState0, I0.Z_2 mutableState1, I0.Z_2 mutableState2, float f, Context context0, I0.Z_2 mutableState3) {
        this.index = v;
        this.scope = coroutineScope;
        this.readerState = mutableState0;
        this.pagesState = mutableState1;
        this.pendingState = mutableState2;
        this.scale = f;
        this.context = context0;
        this.zoomState = mutableState3;
    }

    @Override
    public final Object b() {
        AmcSubject examReader0 = (AmcSubject)this.readerState.getValue();
        List pages0 = (List)this.pagesState.getValue();
        List page0 = (List)kotlin.collections.CollectionsKt.getOrNull(pages0, this.index);
        // A non-null pending value blocks new requests, so a second call made while a page is
        // pending does nothing.
        if(examReader0 != null && page0 != null && ((Integer)this.pendingState.getValue()) == null) {
            this.pendingState.setValue(this.index);
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OrientationCorrector(page0, this.scale, examReader0, this.context, this.pagesState, this.index, this.zoomState, this.pendingState, null));
        }

        return kotlin.Unit.INSTANCE;
    }
}
