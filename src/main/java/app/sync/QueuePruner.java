/*
 * Drains pending work as a suspend lambda. It appends the given item to the queue's pending deque,
 * then every value the channel's o() returns until the first L3.p_2, logs the batch and passes the
 * deque to the queue's callback. invoke builds a fresh instance per item through create and runs
 * it at once.
 */
package app.sync;

import android.util.Log;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adds an item and everything already waiting in the channel to the pending
 * items, then hands them to the queue's callback.
 *
 * @property queue State of the queue.
 */
public final class QueuePruner extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final A.a_2 queue;

    public QueuePruner(A.a_2 queue, Continuation completion) {
        super(2, completion);
        this.queue = queue;
    }

    @Override
    public final Object invoke(Object item, Object completion) {
        QueuePruner pruner = (QueuePruner) create(item, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit directly rather than a suspension
        // marker.
        pruner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object item, Continuation completion) {
        QueuePruner pruner = new QueuePruner(queue, completion);
        pruner.item = item;
        return pruner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // ResultKt.throwOnFailure runs on the resume result before any queue work starts.
        kotlin.ResultKt.throwOnFailure(result);
        Object item = this.item;
        ArrayDeque items = (ArrayDeque) queue.f;
        items.addLast(item);
        kotlinx.coroutines.channels.ReceiveChannel channel = (kotlinx.coroutines.channels.ReceiveChannel) queue.e;
        // The loop stops at the first ChannelResult.Failed that tryReceive returns. Every other value goes
        // through L3.q_2.b and is then appended, keeping channel order after the first item.
        for (Object next = L3.j_2.o(channel); !(next instanceof kotlinx.coroutines.channels.ChannelResult.Failed); next = L3.j_2.o(channel)) {
            L3.q_2.b(next);
            items.addLast(next);
        }
        Log.d("CXCP", "PruningProcessingQueue: Pruning " + items);
        ((Function1) queue.a_3).invoke(items);
        return Unit.INSTANCE;
    }
}
