/* Stand-in for an obfuscated library name: an R8-merged class of library lambdas (CameraX, Compose), chosen by kind.
   Kind 9: CameraX's provider set-up initialises CameraX (g gives its init future); kind 11: the DisposableEffect
   that shuts the executor down when the camera screen leaves; kind 12: an AndroidView factory handing back the one
   view it holds. */
package B;

import java.util.concurrent.ExecutorService;

public final class n_2 implements x3.c_2 {
    public final int kind;
    public final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object g(Object value) {
        switch (kind) {
            case 9:
                return ((F.z_2) target).initialize();
            case 11:
                return (I0.E_2) () -> ((ExecutorService) target).shutdown();
            case 12:
                return target;
            default:
                throw new UnsupportedOperationException("n_2 kind " + kind);
        }
    }
}
