/* Stand-in for Compose (SuspendPointerInputElement (Modifier.pointerInput(key1, key2, block)): the block is run once on a recording scope, and the taps it asks for are kept). */
package androidx.compose.ui.input.pointer;

public final class SuspendPointerInputElement extends standin.compose.ModifierChain {
    public SuspendPointerInputElement(Object key1, Object key2, PointerInputEventHandler handler, int defaults) {
        super(standin.compose.PointerRecorder.record(handler));
    }
}
