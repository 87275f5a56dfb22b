/* Stand-in for Compose (androidx.compose.runtime.Composer): the one plain composer behind every composer name the
   code uses (I0.o_2, I0.Composer, runtime.Composer, runtime.Composer2, app.runtime.Composer2 extend it in a chain,
   so any composable can call any other). It runs every composable directly on each pass; remember slots are kept by
   position in the group structure (groups matched by key and order) across passes; nodes are rebuilt as a plain
   UiNode tree on every pass. */
package standin.compose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Composer {
    /** The marker rememberedValue() returns for a slot not written yet (Composer.Empty). */
    public static final Empty EMPTY = Empty.INSTANCE;
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int ROOT_KEY = 100;

    private static Composer current;

    /** The composer that is running on this (main) thread: the Kotlin-side composables emit into it. */
    public static Composer current() {
        if (current == null) {
            throw new IllegalStateException("Composable called outside a composition");
        }
        return current;
    }

    static Composer currentOrNull() {
        return current;
    }

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        final List<Group> oldChildren;
        final ArrayList<Group> newChildren = new ArrayList<>();
        final HashMap<Integer, Integer> seen = new HashMap<>();
        int slot;
        boolean lastRead;
        boolean pushedNode;

        Frame(Group group, boolean inserting, int hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.oldChildren = inserting ? Collections.<Group>emptyList() : new ArrayList<>(group.children);
        }
    }

    final ComposeHost host;
    private final Group rootGroup = new Group(ROOT_KEY);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<UiNode> nodes = new ArrayList<>();
    private final ArrayList<Map<Object, Object>> locals = new ArrayList<>();
    private final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    private final ArrayList<RememberObserver> toForget = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();
    private UiNode rootNode;

    protected Composer(ComposeHost host) {
        this.host = host;
    }

    // ---------------------------------------------------------------- passes

    /** Runs one pass over content (a composable lambda of any form) and returns the node tree it emitted. */
    final UiNode compose(Object content, Map<Object, Object> rootLocals) {
        Composer previous = current;
        current = this;
        try {
            frames.clear();
            nodes.clear();
            locals.clear();
            locals.add(rootLocals);
            rootNode = UiNode.container(UiNode.Kind.COLUMN);
            nodes.add(rootNode);
            Frame root = new Frame(rootGroup, rootGroup.slots.isEmpty() && rootGroup.children.isEmpty(), ROOT_KEY);
            frames.add(root);
            publish();
            Content.invoke(this, content, null);
            if (frames.size() != 1) {
                throw new IllegalStateException("Unbalanced groups at the end of a pass: " + (frames.size() - 1) + " open");
            }
            finishFrame(frames.remove(0));
        } finally {
            current = previous;
        }
        applyEffects();
        return rootNode;
    }

    /** Forgets every remembered value (the host is going away). */
    final void disposeAll() {
        forgetGroup(rootGroup);
        rootGroup.slots.clear();
        rootGroup.children.clear();
        applyEffects();
    }

    private void applyEffects() {
        ArrayList<RememberObserver> forget = new ArrayList<>(toForget);
        ArrayList<RememberObserver> remember = new ArrayList<>(toRemember);
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        toForget.clear();
        toRemember.clear();
        sideEffects.clear();
        for (int i = forget.size() - 1; i >= 0; i--) {
            forget.get(i).onForgotten();
        }
        for (RememberObserver observer : remember) {
            observer.onRemembered();
        }
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    // ---------------------------------------------------------------- groups

    private Frame top() {
        if (frames.isEmpty()) {
            throw new IllegalStateException("No open group");
        }
        return frames.get(frames.size() - 1);
    }

    /** Opens a group under key (restart, replace, movable and defaults groups are all this). */
    public final void startGroup(int key) {
        Frame parent = top();
        int occurrence = parent.seen.merge(key, 1, Integer::sum) - 1;
        Group match = null;
        if (!parent.inserting) {
            int n = 0;
            for (Group old : parent.oldChildren) {
                if (old.key == key && n++ == occurrence) {
                    match = old;
                    break;
                }
            }
        }
        boolean inserting = match == null;
        Group group = inserting ? new Group(key) : match;
        parent.newChildren.add(group);
        frames.add(new Frame(group, inserting, Integer.rotateLeft(parent.hash, 3) ^ key));
        publish();
    }

    /** Closes the innermost group. */
    public final void endGroup() {
        if (frames.size() <= 1) {
            throw new IllegalStateException("endGroup without a matching startGroup");
        }
        Frame frame = frames.remove(frames.size() - 1);
        if (frame.pushedNode) {
            nodes.remove(nodes.size() - 1);
        }
        finishFrame(frame);
        publish();
    }

    private void finishFrame(Frame frame) {
        Group group = frame.group;
        while (group.slots.size() > frame.slot) {
            forgetValue(group.slots.remove(group.slots.size() - 1));
        }
        IdentityHashMap<Group, Boolean> kept = new IdentityHashMap<>();
        for (Group child : frame.newChildren) {
            kept.put(child, Boolean.TRUE);
        }
        for (Group old : frame.oldChildren) {
            if (!kept.containsKey(old)) {
                forgetGroup(old);
            }
        }
        group.children = frame.newChildren;
    }

    private void forgetGroup(Group group) {
        for (Group child : group.children) {
            forgetGroup(child);
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgetValue(group.slots.get(i));
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            toForget.add((RememberObserver) value);
        }
    }

    /** Opens a node group; createNode or useNode then makes the layout node. */
    public final void startNode() {
        startGroup(NODE_KEY);
    }

    /** Creates the layout node of the open node group (a fresh node on every pass: the tree is rebuilt). */
    public final void createNode(Object factory) {
        Frame frame = top();
        if (frame.pushedNode) {
            return;
        }
        UiNode node = UiNode.container(UiNode.Kind.BOX);
        currentNode().add(node);
        nodes.add(node);
        frame.pushedNode = true;
    }

    public final void useNode() {
        createNode(null);
    }

    /** Closes a node group. */
    public final void endNode() {
        endGroup();
    }

    /** end(isNode) of the renamed composers: closes a node group or a plain group. */
    public final void end(boolean isNode) {
        endGroup();
    }

    public final void startDefaults() {
        startGroup(DEFAULTS_KEY);
    }

    public final void endDefaults() {
        endGroup();
    }

    public final boolean defaultsInvalid() {
        return true;
    }

    /** Every composable runs on every pass: nothing is skipped. */
    public final boolean shouldExecute(boolean parametersChanged, boolean flags) {
        return true;
    }

    public final boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    /** Nothing to skip: the composable did not run its body, so nothing was emitted for it. */
    public final void skipToGroupEnd() {
    }

    public final boolean isInserting() {
        return top().inserting;
    }

    public final int keyHash() {
        return top().hash;
    }

    /** Keeps the renamed public fields (inserting, compound key hash) in step; each composer name adds its own. */
    protected void publish() {
    }

    // ---------------------------------------------------------------- the real Composer names of the above

    public final void startReusableNode() {
        startNode();
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public final Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    /** Ends a restart group; no recompose scope is handed out (the whole root runs again on a state write). */
    public final I0.s0_2 endRestartGroup() {
        endGroup();
        return null;
    }

    public final void endReplaceGroup() {
        endGroup();
    }

    public final void endGroup(boolean isNode) {
        endGroup();
    }

    public final void endNode(boolean isNode) {
        endGroup();
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final boolean changedFlag(boolean value) {
        return changed(value);
    }

    public final LocalMap getCurrentCompositionLocalMap() {
        return currentLocals();
    }

    public final LocalMap currentCompositionLocalMap() {
        return currentLocals();
    }

    public final LocalMap currentLocalMap() {
        return currentLocals();
    }

    /** The node applier (the node setters take the current node from the composer; this is only passed along). */
    public final NodeApplier getApplier() {
        return NodeApplier.INSTANCE;
    }

    public final NodeApplier applier() {
        return NodeApplier.INSTANCE;
    }

    public static final class NodeApplier implements runtime.Applier {
        static final NodeApplier INSTANCE = new NodeApplier();

        private NodeApplier() {
        }
    }

    // ---------------------------------------------------------------- slots

    public final Object rememberedValue() {
        Frame frame = top();
        if (frame.slot < frame.group.slots.size()) {
            frame.lastRead = true;
            return frame.group.slots.get(frame.slot++);
        }
        frame.lastRead = false;
        return EMPTY;
    }

    public final void updateRememberedValue(Object value) {
        write(value, true);
    }

    private void write(Object value, boolean remembered) {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        Object old = EMPTY;
        if (frame.lastRead) {
            old = slots.set(frame.slot - 1, value);
        } else if (frame.slot < slots.size()) {
            old = slots.set(frame.slot++, value);
        } else {
            slots.add(value);
            frame.slot++;
        }
        frame.lastRead = false;
        if (old != value) {
            forgetValue(old);
            if (remembered && value instanceof RememberObserver) {
                toRemember.add((RememberObserver) value);
            }
        }
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == EMPTY || !Objects.equals(old, value)) {
            write(value, false);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            write(value, false);
            return true;
        }
        return false;
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(double value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    /** remember(keys) { factory() }: the value is made again when a key changes. */
    public final Object remember(Object[] keys, kotlin.jvm.functions.Function0<?> factory) {
        boolean invalid = false;
        if (keys != null) {
            for (Object key : keys) {
                invalid |= changed(key);
            }
        }
        Object value = rememberedValue();
        if (invalid || value == EMPTY) {
            value = factory.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    // ---------------------------------------------------------------- nodes

    /** The node that new children go into. */
    public final UiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Adds a leaf node to the current container. */
    public final UiNode emit(UiNode node) {
        currentNode().add(node);
        return node;
    }

    /** Adds a container and makes it current until pop(). */
    public final UiNode push(UiNode node) {
        currentNode().add(node);
        nodes.add(node);
        return node;
    }

    /** Makes node current without adding it to the tree (content run only to be read). */
    public final void pushDetached(UiNode node) {
        nodes.add(node);
    }

    public final void pop(UiNode node) {
        if (nodes.get(nodes.size() - 1) != node) {
            throw new IllegalStateException("Unbalanced nodes");
        }
        nodes.remove(nodes.size() - 1);
    }

    /** Updater.set: hands value to the node setter for the current layout node (every pass: the tree is new). */
    public final void apply(Object value, Object setter) {
        if (setter instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) setter).invoke(currentNode(), value);
        }
    }

    /** The outlined "set composite key hash" step: remembers the hash and hands it to the setter. */
    public final void setKeyHash(int hash, Object setter) {
        updateRememberedValue(hash);
        apply(hash, setter);
    }

    // ---------------------------------------------------------------- composition locals

    public final Object consume(Object local) {
        for (int i = locals.size() - 1; i >= 0; i--) {
            Map<Object, Object> map = locals.get(i);
            if (map.containsKey(local)) {
                return map.get(local);
            }
        }
        if (local instanceof Local) {
            return ((Local) local).defaultValue();
        }
        throw new IllegalArgumentException("Not a composition local: " + local);
    }

    /** The locals in force here (CompositionLocalMap); the node setters accept and ignore it. */
    public final LocalMap currentLocals() {
        return new LocalMap(this);
    }

    /** CompositionLocalProvider(values) { content }: each value is a ProvidedValue (local provides value). */
    public final void provide(Object[] values, Object content, Object scope) {
        HashMap<Object, Object> map = new HashMap<>();
        for (Object value : values) {
            Local.Provided provided = (Local.Provided) value;
            map.put(provided.local, provided.value);
        }
        locals.add(map);
        try {
            Content.invoke(this, content, scope);
        } finally {
            locals.remove(locals.size() - 1);
        }
    }

    // ---------------------------------------------------------------- effects

    /** SideEffect: runs after this pass. */
    public final void sideEffect(kotlin.jvm.functions.Function0<?> effect) {
        sideEffects.add(effect::invoke);
    }

    /** LaunchedEffect(keys) { block }: a coroutine on the main dispatcher, restarted when a key changes. */
    public final void launchedEffect(Object[] keys, Object block) {
        Object value = rememberedValue();
        if (value instanceof Effects.Launched && ((Effects.Launched) value).sameKeys(keys)) {
            return;
        }
        updateRememberedValue(new Effects.Launched(keys, block, host));
    }

    /** DisposableEffect(keys) { effect }: run after the pass, disposed when a key changes or it leaves. */
    public final void disposableEffect(Object[] keys, Object effect) {
        Object value = rememberedValue();
        if (value instanceof Effects.Disposable && ((Effects.Disposable) value).sameKeys(keys)) {
            return;
        }
        updateRememberedValue(new Effects.Disposable(keys, effect));
    }

    /** rememberCoroutineScope(): a scope on the main dispatcher, cancelled when it leaves the composition. */
    public final kotlinx.coroutines.CoroutineScope coroutineScope() {
        Object value = rememberedValue();
        if (!(value instanceof Effects.Scope)) {
            value = new Effects.Scope();
            updateRememberedValue(value);
        }
        return ((Effects.Scope) value).scope;
    }

    /** rememberUpdatedState(value): one remembered state whose value follows the argument. */
    public final StateObject updatedState(Object newValue) {
        Object value = rememberedValue();
        if (!(value instanceof StateObject)) {
            value = new StateObject(newValue);
            updateRememberedValue(value);
        }
        StateObject state = (StateObject) value;
        state.setQuietly(newValue);
        return state;
    }

    /** BackHandler(enabled, onBack): a callback on the activity's back dispatcher while it is composed. */
    public final void backHandler(boolean enabled, kotlin.jvm.functions.Function0<?> onBack) {
        Object value = rememberedValue();
        Effects.Back callback;
        if (value instanceof Effects.Back) {
            callback = (Effects.Back) value;
        } else {
            callback = new Effects.Back((androidx.activity.OnBackPressedDispatcherOwner) consume(Locals.BACK_DISPATCHER_OWNER));
            updateRememberedValue(callback);
        }
        callback.update(enabled, onBack);
    }

    // ---------------------------------------------------------------- changed flags

    /** updateChangedFlags: a "static" parameter becomes "same" when its call is replayed. */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0b001001001001001001001001001001_0;
        int highBits = flags & (0b001001001001001001001001001001_0 << 1);
        int changedMask = ~(0b001001001001001001001001001001_0 | (0b001001001001001001001001001001_0 << 1));
        return (flags & changedMask) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
