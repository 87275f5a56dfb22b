/* Stand-in for Compose (the host: ComponentActivity.setContent, ComposeView, the Recomposer): runs the root
   composable, shows the node tree it records as plain Android views inside the activity, and runs the whole root
   again on the main looper after any state write; a click or an edit on a view calls the recorded lambda. */
package standin.compose;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ComposeHost {
    private static final List<ComposeHost> LIVE = new CopyOnWriteArrayList<>();

    private final Activity activity;
    private final FrameLayout root;
    private final Composer composer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean scheduled = new AtomicBoolean();
    private final CoroutineScope scope;
    private final Set<Object> readsThisPass = Collections.newSetFromMap(new IdentityHashMap<>());
    private Object content;
    private UiNode tree;
    private boolean composing;
    private boolean disposed;
    private int passes;

    private ComposeHost(Activity activity) {
        this.activity = activity;
        this.root = new FrameLayout(activity);
        this.composer = new app.runtime.Composer2(this);
        this.scope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    /**
     * The entry an activity calls: shows content (a composable lambda: x3.e_2 / Function2 taking the composer and
     * changed flags, a Q0.e_2, or a plain Kotlin () -> Unit) as the activity's content view, composed at once.
     */
    public static ComposeHost setContent(Activity activity, Object content) {
        ComposeHost previous = of(activity);
        if (previous != null) {
            previous.dispose();
        }
        ComposeHost host = new ComposeHost(activity);
        host.content = content;
        activity.setContentView(host.root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LIVE.add(host);
        if (activity instanceof androidx.lifecycle.LifecycleOwner) {
            ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle().addObserver(
                    (androidx.lifecycle.LifecycleEventObserver) (owner, event) -> {
                        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                            host.dispose();
                        }
                    });
        }
        host.recompose();
        return host;
    }

    /** The host showing content in activity, if any. */
    public static ComposeHost of(Activity activity) {
        for (ComposeHost host : LIVE) {
            if (host.activity == activity) {
                return host;
            }
        }
        return null;
    }

    public Activity activity() {
        return activity;
    }

    /** The view the tree is shown in (the activity's content view). */
    public View view() {
        return root;
    }

    /** The node tree of the last pass. */
    public UiNode tree() {
        return tree;
    }

    /** How many passes have run (for tests and the shell). */
    public int passes() {
        return passes;
    }

    CoroutineScope scope() {
        return scope;
    }

    /** Runs the whole root again now (on the main thread) and shows the new tree. */
    public void recompose() {
        if (disposed) {
            return;
        }
        scheduled.set(false);
        readsThisPass.clear();
        composing = true;
        UiNode newTree;
        try {
            newTree = composer.compose(content, rootLocals());
        } finally {
            composing = false;
        }
        passes++;
        tree = newTree;
        root.removeAllViews();
        root.addView(ViewRenderer.render(activity, newTree), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Leaves the composition: every effect is disposed and every coroutine cancelled. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        LIVE.remove(this);
        composer.disposeAll();
        CoroutineScopeKt.cancel(scope, null);
        root.removeAllViews();
    }

    /** Calls the onDismissRequest of the last dialog shown, if any (a back press on a dialog). */
    public boolean dismissDialog() {
        UiNode dialog = tree == null ? null : lastDialog(tree);
        if (dialog == null || dialog.onDismiss == null) {
            return false;
        }
        ((kotlin.jvm.functions.Function0<?>) dialog.onDismiss).invoke();
        return true;
    }

    private static UiNode lastDialog(UiNode node) {
        UiNode found = node.kind == UiNode.Kind.DIALOG ? node : null;
        for (UiNode child : node.children) {
            UiNode inner = lastDialog(child);
            if (inner != null) {
                found = inner;
            }
        }
        return found;
    }

    private Map<Object, Object> rootLocals() {
        HashMap<Object, Object> map = new HashMap<>();
        map.put(Locals.CONTEXT, activity);
        map.put(Locals.CONFIGURATION, activity.getResources().getConfiguration());
        map.put(Locals.VIEW, root);
        map.put(u1.h0_2.c(), u1.h0_2.opener(activity));
        if (activity instanceof androidx.lifecycle.LifecycleOwner) {
            map.put(Locals.LIFECYCLE_OWNER, activity);
        }
        if (activity instanceof androidx.activity.OnBackPressedDispatcherOwner) {
            map.put(Locals.BACK_DISPATCHER_OWNER, activity);
        }
        if (activity instanceof androidx.activity.result.ActivityResultRegistryOwner) {
            map.put(Locals.RESULT_REGISTRY_OWNER, activity);
        }
        return map;
    }

    private void schedule() {
        if (!disposed && scheduled.compareAndSet(false, true)) {
            handler.post(this::recompose);
        }
    }

    static void stateRead(Object state) {
        Composer composer = Composer.currentOrNull();
        if (composer != null && composer.host != null && Looper.myLooper() == Looper.getMainLooper()) {
            composer.host.readsThisPass.add(state);
        }
    }

    static void stateWritten(Object state) {
        boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
        for (ComposeHost host : LIVE) {
            // A write made while this root is composing matters only if the pass already read that state.
            if (mainThread && host.composing && !host.readsThisPass.contains(state)) {
                continue;
            }
            host.schedule();
        }
    }
}
