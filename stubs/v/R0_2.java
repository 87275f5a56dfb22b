/* Stand-in for an obfuscated library name: camera2-pipe's coroutine that retries a request after a camera error
   (androidx.camera.camera2.pipe; class unclear), a kotlin SuspendLambda (scope, continuation); its work is the
   controller's retry, W0_2.a. */
package v;

import kotlin.coroutines.Continuation;

public final class R0_2 extends p3.i_2 implements x3.e_2 {
    public final W0_2 controller;
    public final j1_2 options;
    public final P0_2 request;

    public R0_2(W0_2 controller, j1_2 options, P0_2 request, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.options = options;
        this.request = request;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return ((R0_2) o(scope, (Continuation) continuation)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation o(Object value, Continuation completion) {
        return new R0_2(controller, options, request, completion);
    }

    @Override
    public Object q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return controller.a(options, request, this);
    }
}
