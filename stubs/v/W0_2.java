/* Stand-in for an obfuscated library name: a camera2-pipe request controller (androidx.camera.camera2.pipe; class
   unclear). b.e is the scope it works in; a = its retry of a request after a camera error (what v.R0_2 runs). An
   R8-merged lambda (app.review.UiActionHandler, default mode) settles requests with it. The camera is a stand-in
   here, so the app never makes one. */
package v;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public abstract class W0_2 {
    public Session b;

    public abstract Object a(j1_2 options, P0_2 request, Continuation<?> continuation);

    /* The part of the controller that holds its scope (e). */
    public static class Session {
        public CoroutineScope e;
    }
}
