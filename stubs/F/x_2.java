/* Stand-in for an obfuscated library name: an R8-merged lambda class of CameraX (a device: see
   standin.camera.CameraDevice), chosen by kind. Kind 1 wraps an F.K_2 analyzer: e(frame) analyzes the frame; kinds 12 and 13 wrap a step of the
   provider set-up. */
package F;

public final class x_2 {
    public final int kind;
    public final Object target;

    public x_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object e(Object value) {
        if (kind == 1) {
            ((K_2) target).a((z0_2) value);
            return null;
        }
        if (kind == 12 || kind == 13) {
            // Kinds 12 and 13: the AsyncFunction steps of CameraX's provider set-up (a Function1 giving a future).
            return ((kotlin.jvm.functions.Function1<Object, Object>) target).invoke(value);
        }
        throw new UnsupportedOperationException("x_2 kind " + kind);
    }
}
