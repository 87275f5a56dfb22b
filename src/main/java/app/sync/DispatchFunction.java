/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The kind picks the branch
 * in invoke, and target is the object that branch casts and acts on. Every branch runs inside a
 * try block whose catch rethrows the same Throwable unchanged, so checked exceptions, such as
 * those from b3.s_2.call, escape without wrapping. A target of the wrong type for its kind
 * surfaces as ClassCastException from invoke.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

public final class DispatchFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This constructor always sets kind 6, whose branch calls d(null) on the target.
     */
    public DispatchFunction(S3.c_2 target, S3.b_2 owner) {
        kind = 6;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (kind) {
                case 0:
                    ((ArrayDeque) ((PruningQueue) target).items).addLast(value);
                    return Unit.INSTANCE;
                case 1:
                    ((ArrayDeque) ((A.a_2) target).f).addLast(value);
                    return Unit.INSTANCE;
                case 2:
                    // Kind 2 ignores its argument and returns whatever call() yields.
                    return ((b3.s_2) target).call();
                case 3:
                    ((B2.v_2) target).h = (SupportSQLiteDatabase) value;
                    return Unit.INSTANCE;
                case 4:
                    return ((B2.C_2) target).f((B2.b_2) value);
                case 5:
                    // Kind 5 returns true when the value's field a equals target;
                    // Intrinsics.areEqual lets either side be null without throwing.
                    return Intrinsics.areEqual(((L.L_2) value).a, target);
                case 6:
                    ((S3.c_2) target).d(null);
                    return Unit.INSTANCE;
                case 7:
                    {
                        // Drops whitespace before passing the value on
                        Function1 onValue = (Function1) target;
                        String text = (String) value;
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < text.length(); i++) {
                            char character = text.charAt(i);
                            // Each character is tested with CharsKt.isWhitespace, and only those for which it
                            // returns false are kept.
                            if (!kotlin.text.CharsKt.isWhitespace(character)) {
                                builder.append(character);
                            }
                        }
                        // The filtered text is passed with 32 to StringsKt.take, and the callback
                        // receives that result.
                        onValue.invoke(kotlin.text.StringsKt.take(builder.toString(), 32));
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        Context context = (Context) target;
                        Uri uri = Uri.parse((String) value);
                        // The string is parsed with Uri.parse and sent as a VIEW intent to
                        // whichever activity handles that URI.
                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                        return Unit.INSTANCE;
                    }
                case 9:
                    return ((F.z_2) target).m;
                case 10:
                    // Kind 10 returns whether the value's field a is in the target set.
                    return ((Set) target).contains(((a4.a_2) value).a);
                case 11:
                    return new F0.y1_2(7, (ExecutorService) target);
                case 12:
                    return target;
                case 13:
                    // Kinds 13 and 14 format elements for a collection's or map's string form; an
                    // element that is the container itself prints as a placeholder instead of
                    // recursing without end.
                    return value == target ? "(this Collection)" : String.valueOf(value);
                case 14:
                    {
                        Map.Entry entry = (Map.Entry) value;
                        Object key = entry.getKey();
                        StringBuilder builder = new StringBuilder()
                                .append(key == target ? "(this Map)" : String.valueOf(key))
                                .append('=');
                        Object entryValue = entry.getValue();
                        // A map that holds itself as key or value prints '(this Map)' in that
                        // place, so key k mapped to the map gives 'k=(this Map)'.
                        return builder.append(entryValue != target ? String.valueOf(entryValue) : "(this Map)").toString();
                    }
                case 15:
                    {
                        V1.i_2 completer = (V1.i_2) target;
                        Throwable error = (Throwable) value;
                        // Kind 15 maps an outcome onto the completer: null calls b(null), a
                        // CancellationException calls c(), and any other error is passed to d.
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                completer.c();
                            } else {
                                completer.d(error);
                            }
                        } else {
                            completer.b(null);
                        }
                        return Unit.INSTANCE;
                    }
                case 16:
                    ((v.Z0_2) target).j = null;
                    return Unit.INSTANCE;
                case 17:
                    {
                        y.x_2 graphs = ((v.A1_2) target).a;
                        y.j_2 config = (y.j_2) value;
                        C.b_2 graph;
                        // The d check and the naming happen under graphs.c's lock; once d is true,
                        // every call throws IllegalStateException and no graph is created.
                        synchronized (graphs.c) {
                            if (graphs.d) {
                                throw new IllegalStateException("Check failed.");
                            }
                            // Graph names are numbered from a shared counter
                            I3.b_2 counter = y.n_2.b;
                            // Each call increments the shared counter exactly once, so each graph
                            // gets a different number.
                            String name = "CameraGraph-" + I3.b_2.b.incrementAndGet(counter);
                            graph = graphs.c(config, new y.n_2(name));
                        }
                        return graph;
                    }
                case 18:
                    // Kind 18 calls b on each listener in list order; an exception from one
                    // listener skips the ones after it.
                    for (L.d0_2 listener : (List<L.d0_2>) target) {
                        listener.b();
                    }
                    return Unit.INSTANCE;
                case 19:
                    {
                        // Kinds 19 and 20 pass Unit to the job's c0 and also return Unit.
                        J3.t0_2 job = (J3.s_2) target;
                        Unit unit = Unit.INSTANCE;
                        job.c0(unit);
                        return unit;
                    }
                case 20:
                    {
                        J3.t0_2 job = ((z.B1_2) target).b;
                        Unit unit = Unit.INSTANCE;
                        job.c0(unit);
                        return unit;
                    }
                default:
                    {
                        A.a_2 queue = ((z.y1_2) target).e;
                        ((L3.j_2) queue.e).p(new z.z1_2((z.c_2) value));
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // The type parameter is erased at runtime, so the cast in sneakyThrow checks nothing
            // and the original Throwable is thrown as is; the outer throw only satisfies the
            // declared return type, because sneakyThrow never returns normally.
            throw DispatchFunction.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions without wrapping them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
