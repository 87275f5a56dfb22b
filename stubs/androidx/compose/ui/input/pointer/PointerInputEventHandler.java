/* Stand-in for Compose (PointerInputEventHandler: the block of pointerInput, run on a PointerInputScope). */
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(n1.v_2 scope, kotlin.coroutines.Continuation continuation);
}
