/* Stand-in for Compose (TapGestureDetectorKt: d is detectTapGestures(scope, onLongPress, onTap, continuation, defaults); on the recording scope it records the callbacks and returns). */
package m0;

public final class q1_2 {
    public static Object d(n1.v_2 scope, Object onLongPress, Object onTap, kotlin.coroutines.Continuation continuation, int defaults) {
        ((standin.compose.PointerRecorder) scope).taps(onTap, onLongPress);
        return kotlin.Unit.INSTANCE;
    }
}
