/* Stand-in for Compose (PointerInputScope for pointerInput blocks): the block runs once on this scope; the tap
   gestures it asks for become a click and a long click on the node. */
package standin.compose;

public final class PointerRecorder implements n1.v_2 {
    private Object onTap;
    private Object onLongPress;

    private PointerRecorder() {
    }

    public void taps(Object onTap, Object onLongPress) {
        this.onTap = onTap;
        this.onLongPress = onLongPress;
    }

    /** Runs the pointer-input block on a recorder and turns the taps it asked for into a modifier. */
    public static ModifierChain record(androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        PointerRecorder recorder = new PointerRecorder();
        handler.invoke(recorder, new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        return ModifierChain.taps(null, recorder.onTap, recorder.onLongPress);
    }
}
