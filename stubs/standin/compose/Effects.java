/* Stand-in for Compose (LaunchedEffect, DisposableEffect, rememberCoroutineScope): the remembered holders behind the
   effects. A LaunchedEffect runs its block as a real coroutine on the main dispatcher and is cancelled when it leaves
   the composition or a key changes; a DisposableEffect runs after the pass and is disposed the same way. */
package standin.compose;

import java.util.Arrays;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class Effects {
    private Effects() {
    }

    /** Calls a DisposableEffect result's dispose. */
    static void dispose(Object result) {
        if (result instanceof I0.E_2) {
            ((I0.E_2) result).a();
        }
    }

    /** The receiver of a DisposableEffect block (DisposableEffectScope). */
    public static final class DisposableScope implements I0.F_2 {
        public static final DisposableScope INSTANCE = new DisposableScope();

        private DisposableScope() {
        }
    }

    public static class Disposable implements RememberObserver {
        private final Object[] keys;
        private final Object effect;
        private Object result;

        public Disposable(Object[] keys, Object effect) {
            this.keys = keys;
            this.effect = effect;
        }

        final boolean sameKeys(Object[] other) {
            return keys != null && Arrays.equals(keys, other);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            result = ((kotlin.jvm.functions.Function1<Object, Object>) effect).invoke(DisposableScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            Object last = result;
            result = null;
            dispose(last);
        }
    }

    static final class Launched implements RememberObserver {
        private final Object[] keys;
        private final Object block;
        private final ComposeHost host;
        private Job job;

        Launched(Object[] keys, Object block, ComposeHost host) {
            this.keys = keys;
            this.block = block;
            this.host = host;
        }

        boolean sameKeys(Object[] other) {
            return Arrays.equals(keys, other);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            // Compose launches the block in the composition's own effect coroutine context; this
            // stub uses the host's scope instead, or a new MainScope when there is no host.
            CoroutineScope scope = host != null ? host.scope() : CoroutineScopeKt.MainScope();
            job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }

    static final class Scope implements RememberObserver {
        final CoroutineScope scope;

        Scope() {
            Composer composer = Composer.currentOrNull();
            kotlin.coroutines.CoroutineContext parent = composer != null && composer.host != null
                    ? composer.host.scope().getCoroutineContext() : Dispatchers.getMain();
            Job job = JobKt.Job((Job) parent.get(Job.Key));
            scope = CoroutineScopeKt.CoroutineScope(parent.plus(job));
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** The remembered callback of a BackHandler, added to the back dispatcher while remembered. */
    static final class Back extends androidx.activity.OnBackPressedCallback implements RememberObserver {
        private final androidx.activity.OnBackPressedDispatcherOwner owner;
        private kotlin.jvm.functions.Function0<?> onBack;

        Back(androidx.activity.OnBackPressedDispatcherOwner owner) {
            super(false);
            this.owner = owner;
        }

        void update(boolean enabled, kotlin.jvm.functions.Function0<?> onBack) {
            this.onBack = onBack;
            setEnabled(enabled);
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }

        @Override
        public void onRemembered() {
            // A missing back-dispatcher owner is quietly skipped here, unlike activity-compose
            // BackHandler, which throws when none is provided; the callback is also added without
            // a lifecycle owner, so it is not tied to the started state as the library's is.
            if (owner != null) {
                owner.getOnBackPressedDispatcher().addCallback(this);
            }
        }

        @Override
        public void onForgotten() {
            remove();
        }
    }
}
