/*
 * Keeps one L.M0_2 wrapper per observer, bound to the shared AtomicReference state and an
 * executor, and holds lock while changing both the registrations map and the observers set. The
 * Object fields are cast to different types by different methods, so each method relies on its own
 * layout. stop runs once, then schedules a SyncContinuation.
 */
package app.sync;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerRegistry implements L.w0_2 {
    public Object lock;
    public int offset;
    public boolean stopped;
    public Object state;
    public Object registrations;
    public Object observers;

    @Override
    public final void a(L.v0_2 observer) {
        // Clears the wrapper's i flag before dropping it from observers; an observer that was
        // never registered leaves both collections unchanged.
        synchronized (this.lock) {
            L.M0_2 wrapper = (L.M0_2) ((HashMap) this.registrations).remove(observer);
            if (wrapper != null) {
                wrapper.i.set(false);
                ((CopyOnWriteArraySet) this.observers).remove(wrapper);
            }
        }
    }

    /**
     * Both indexes are shifted by offset, but the first item is read from registrations and the
     * second from lock; two items of the same runtime class match even when Intrinsics.areEqual is false.
     */
    public final boolean isSameItem(int firstIndex, int secondIndex) {
        U0.p_2 firstItem = (U0.p_2) ((K0.e_2) this.registrations).g[firstIndex + this.offset];
        U0.p_2 secondItem = (U0.p_2) ((K0.e_2) this.lock).g[this.offset + secondIndex];
        t1.Z_2 marker = t1.a0_2.a;
        return kotlin.jvm.internal.Intrinsics.areEqual(firstItem, secondItem) || firstItem.getClass() == secondItem.getClass();
    }

    public final f3.a_2 currentValue() {
        Object object = ((AtomicReference) this.state).get();
        if (object instanceof L.n_2) {
            return new Q.i_2(1, null);
        }
        return Q.g_2.c(object);
    }

    @Override
    public final void l(Executor executor, L.v0_2 observer) {
        L.M0_2 addedWrapper;
        synchronized (this.lock) {
            // Replacing instead of adding keeps at most one live wrapper per observer; the old one
            // is retired exactly as in a.
            L.M0_2 previousWrapper = (L.M0_2) ((HashMap) this.registrations).remove(observer);
            if (previousWrapper != null) {
                previousWrapper.i.set(false);
                ((CopyOnWriteArraySet) this.observers).remove(previousWrapper);
            }
            addedWrapper = new L.M0_2((AtomicReference) this.state, executor, observer);
            ((HashMap) this.registrations).put(observer, addedWrapper);
            ((CopyOnWriteArraySet) this.observers).add(addedWrapper);
        }
        // Runs after the synchronized block, so whatever a(0) starts does not run while lock is
        // held.
        addedWrapper.a(0);
    }

    public final void stop() {
        synchronized (this.lock) {
            // Later calls return here, so observers are released and the SyncContinuation is
            // scheduled at most once.
            if (this.stopped) {
                return;
            }
            this.stopped = true;
            J3.t0_2 observerRegistry = (J3.B0) this.observers;
            if (observerRegistry != null) {
                observerRegistry.d(null);
            }
            this.observers = null;
        }
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.state, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncContinuation(this, null));
    }
}
