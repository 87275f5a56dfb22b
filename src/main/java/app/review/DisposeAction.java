/*
 * Cleanup callback whose a() runs one of ten routines chosen by kind, each undoing something tied
 * to owner and target. Kinds 7 and 8 unregister component callbacks from the application context.
 * Kind 5 counts its users, and the default kind sends a stop value to a source before clearing a
 * state holder.
 */
package app.review;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;

public final class DisposeAction implements I0.E_2 {
    public final int kind;
    public final Object owner;
    public final Object target;

    public DisposeAction(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0:
                ((androidx.lifecycle.LifecycleOwner) this.owner).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) this.target);
                return;
            case 1: {
                F.P_2 cameraSelector = (F.P_2) this.owner;

                // Every read and write of s, e, t and u happens while holding the lock on r; the
                // executor is shut down only after the lock is released.
                synchronized (cameraSelector.r) {
                    F.T_2 session = cameraSelector.s;

                    if (session != null) {
                        session.i(null, null);
                    }

                    // e is set to 2 and r() is called only when u was non-null, but t and u are
                    // cleared in every case.
                    if (cameraSelector.u != null) {
                        cameraSelector.e = 2;
                        cameraSelector.r();
                    }

                    cameraSelector.t = null;
                    cameraSelector.u = null;
                }
                ((ExecutorService) this.target).shutdown();
                return;
            }
            case 2: {
                Q.b_2 pendingResult = (Q.b_2) this.owner;
                // The state may hold null; then the control step is skipped, but the
                // pending-result check still runs.
                F.k_2 camera = (F.k_2) ((I0.Z_2) this.target).getValue();

                if (camera != null) {
                    L.D_2 control = camera.b();

                    if (control != null) {
                        control.j(false);
                    }
                }
                // get() is reached only after g reports done, so an unfinished result is left
                // alone.
                if (pendingResult.g.isDone()) {
                    ((b0.h_2) pendingResult.get()).a.o();
                }
                return;
            }
            case 3: {
                j0.H_2 holder = (j0.H_2) this.owner;
                j0.E_2 entry = (j0.E_2) this.target;
                holder.a.j(entry);
                return;
            }
            case 4: {
                j0.g0_2 holder = (j0.g0_2) this.owner;
                j0.e0_2 entry = (j0.e0_2) this.target;
                holder.g.remove(entry);
                return;
            }
            case 5: {
                // holder.t counts users and every call decrements it; for example, with t = 2 the
                // first call only lowers it to 1.
                p0.a0_2 holder = (p0.a0_2) this.owner;
                View view = (View) this.target;
                // Detaches the listeners once the last user is gone
                if (--holder.t == 0) {
                    Field field = i2.A_2.a;
                    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, null);
                    androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(holder.u);
                }
                return;
            }
            case 6:
                ((s0.J_2) this.owner).c.k(this.target);
                return;
            case 7:
                ((Context) this.owner).getApplicationContext().unregisterComponentCallbacks((u1.L_2) this.target);
                return;
            case 8:
                ((Context) this.owner).getApplicationContext().unregisterComponentCallbacks((u1.M_2) this.target);
                return;
            default: {
                // Works only when the state holds a value, which is then set to null, so a second
                // call sends nothing; a null source skips the stop but the state is still cleared.
                I0.Z_2 state = (I0.Z_2) this.owner;
                n0.m_2 value = (n0.m_2) state.getValue();

                if (value != null) {
                    n0.l_2 stop = new n0.l_2(value);
                    n0.k_2 source = (n0.k_2) this.target;
                    if (source != null) {
                        source.c(stop);
                    }

                    state.setValue(null);
                }
                return;
            }
        }
    }
}
