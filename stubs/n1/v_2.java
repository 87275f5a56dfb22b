/* Stand-in for Compose (PointerInputScope: the receiver of a pointerInput block (standin.compose.PointerRecorder)). */
package n1;

public interface v_2 {
}
