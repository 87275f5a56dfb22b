/*
 * Automatic capture of the capture screen (LaunchedEffect keyed on ready, autoCapture and the
 * capture action): when auto capture is on, the page is ready and the shot is armed, it disarms,
 * marks the capture running, gives a haptic tick and runs the capture action (the camera's
 * takePicture). A page that stops being ready arms the next shot again, so one page gives one
 * automatic photo.
 */
package app.scan.ui;

import kotlin.coroutines.Continuation;

public final class CaptureEffectCoroutine extends p3.i_2 implements x3.e_2 {
    public final boolean ready;
    public final boolean autoCapture;
    public final j1.a_2 haptics;
    public final I0.Z_2 armedState;
    public final I0.Z_2 captureActionState;
    public final I0.Z_2 qualityState;
    public final I0.Z_2 capturingState;

    public CaptureEffectCoroutine(boolean ready, boolean autoCapture, j1.a_2 haptics, I0.Z_2 armedState,
            I0.Z_2 captureActionState, I0.Z_2 qualityState, I0.Z_2 capturingState, Continuation continuation) {
        super(2, continuation);
        this.ready = ready;
        this.autoCapture = autoCapture;
        this.haptics = haptics;
        this.armedState = armedState;
        this.captureActionState = captureActionState;
        this.qualityState = qualityState;
        this.capturingState = capturingState;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((CaptureEffectCoroutine) o(scope, (Continuation) continuation)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Object scope, Continuation continuation) {
        return new CaptureEffectCoroutine(this.ready, this.autoCapture, this.haptics, this.armedState,
                this.captureActionState, this.qualityState, this.capturingState, continuation);
    }

    @Override
    public final Object q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (!this.autoCapture) {
            return kotlin.Unit.INSTANCE;
        }
        if (!this.ready) {
            this.armedState.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
        x3.a_2 capture = (x3.a_2) this.captureActionState.getValue();
        if ((Boolean) this.armedState.getValue() && capture != null && !ImportScreens.isCapturing(this.capturingState)) {
            this.armedState.setValue(Boolean.FALSE);
            this.capturingState.setValue(Boolean.TRUE);
            this.haptics.a(0);
            capture.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
