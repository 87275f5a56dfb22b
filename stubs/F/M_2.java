/* Stand-in for an obfuscated library name: a CameraX use-case builder (CameraX, a device: see
   standin.camera.CameraDevice); kind 1 is ImageCapture.Builder. b = its mutable options, c = build. */
package F;

public final class M_2 {
    public final int kind;
    public final L.t0_2 b = new L.t0_2();

    public M_2(int kind) {
        this.kind = kind;
    }

    public Object c() {
        if (kind != 1) {
            throw new UnsupportedOperationException("M_2 kind " + kind);
        }
        return new c0_2(b.options());
    }
}
