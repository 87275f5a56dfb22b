/*
 * Coroutine body that switches the torch of the currently bound camera on or off. It reads the
 * camera from the MutableState only when it runs, so it acts on whatever camera is stored at that
 * moment.
 */
package amc.reader;

import camera.CameraState;

import camerainternal.CameraControls;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ComposeFunction2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import state.MutableState;

import kotlin.ResultKt;

public final class TorchToggleCoroutine extends SuspendLambda implements ComposeFunction2 {
    public final MutableState $cameraInfo;
    public final boolean $enabled;

    public TorchToggleCoroutine(boolean enabled, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
        this.$cameraInfo = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TorchToggleCoroutine(this.$enabled, this.$cameraInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TorchToggleCoroutine torchToggleCoroutine = (TorchToggleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        torchToggleCoroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Completes in one pass with no suspension. If the state holds no camera, or the camera has no
     * control, enableTorch is skipped without any error.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CameraState cameraState = (CameraState) this.$cameraInfo.getValue();
        if (cameraState != null) {
            CameraControls cameraControl = cameraState.getCameraControl();
            if (cameraControl != null) {
                cameraControl.enableTorch(this.$enabled);
            }
        }
        return Unit.INSTANCE;
    }
}
