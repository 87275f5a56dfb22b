/* Stand-in for Compose (ComposerImpl with its members renamed): the renamed composer calls of the decompiled code
   on the one stand-in composer (standin.compose.Composer). Fields O (inserting) and P (compound key hash) follow the
   open group. */
package I0;

public class o_2 extends standin.compose.Composer {
    public boolean O;
    public int P;

    protected o_2(standin.compose.ComposeHost host) {
        super(host);
    }

    @Override
    protected void publish() {
        super.publish();
        O = isInserting();
        P = keyHash();
    }

    /** shouldExecute(parametersChanged, flags): always true, every composable runs on every pass. */
    public final boolean O(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    /** skipToGroupEnd. */
    public final void R() {
        skipToGroupEnd();
    }

    /** rememberedValue. */
    public final Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    /** startRestartGroup. */
    public final o_2 X(int key) {
        startGroup(key);
        return this;
    }

    /** endRestartGroup: no scope (the stand-in runs the whole root again). */
    public final s0_2 t() {
        return endRestartGroup();
    }

    /** startReplaceGroup. */
    public final void W(int key) {
        startGroup(key);
    }

    /** end(isNode): endNode or endReplaceGroup. */
    public final void p(boolean isNode) {
        end(isNode);
    }

    /** endNode. */
    public final void r() {
        endNode();
    }

    /** endReplaceGroup. */
    public final void s() {
        endGroup();
    }

    /** startReusableNode. */
    public final void Z() {
        startNode();
    }

    /** createNode(factory). */
    public final void l(Object factory) {
        createNode(factory);
    }

    /** useNode. */
    public final void j0() {
        useNode();
    }

    /** inserting. */
    public final boolean A() {
        return isInserting();
    }

    /** changed(Float). */
    public final boolean d(float value) {
        return changed(value);
    }

    /** changed(Int). */
    public final boolean e(int value) {
        return changed(value);
    }

    /** changed(Long). */
    public final boolean f(long value) {
        return changed(value);
    }

    /** changed(Any?). */
    public final boolean g(Object value) {
        return changed(value);
    }

    /** changed(Boolean). */
    public final boolean h(boolean value) {
        return changed(value);
    }

    /** changedInstance. */
    public final boolean i(Object value) {
        return changedInstance(value);
    }

    /** consume(local). */
    public final Object k(Object local) {
        return consume(local);
    }

    /** currentCompositionLocalMap. */
    public final standin.compose.LocalMap m() {
        return currentLocals();
    }

    /** currentCompositionLocalMap. */
    public final standin.compose.LocalMap x() {
        return currentLocals();
    }

    /** startDefaults. */
    public final void T() {
        startDefaults();
    }

    /** endDefaults. */
    public final void q() {
        endDefaults();
    }

    /** getDefaultsInvalid. */
    public final boolean z() {
        return defaultsInvalid();
    }
}
