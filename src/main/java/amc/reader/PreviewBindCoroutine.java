/*
 * Coroutine body that hands camera binding over to the preview view. invokeSuspend posts a
 * BindRunnable carrying the view and the capture and analysis use cases to the PreviewView. The
 * coroutine itself does no binding and does not wait for it.
 */
package amc.reader;

import camera.AnalysisUseCase;
import camera.CameraBinding;

import camerainternal.BindRunnable;

import cameraview.PreviewView;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ComposeFunction2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class PreviewBindCoroutine extends SuspendLambda implements ComposeFunction2 {
    public final PreviewView $previewView;
    public final CameraBinding $imageCapture;
    public final AnalysisUseCase $imageAnalysis;

    public PreviewBindCoroutine(PreviewView previewView, CameraBinding imageCapture, AnalysisUseCase imageAnalysis, Continuation continuation) {
        super(2, continuation);
        this.$previewView = previewView;
        this.$imageCapture = imageCapture;
        this.$imageAnalysis = imageAnalysis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreviewBindCoroutine previewBindCoroutine = (PreviewBindCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        previewBindCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the view and the two use cases into a new instance, so each run posts a runnable
        // for the same objects.
        return new PreviewBindCoroutine(this.$previewView, this.$imageCapture, this.$imageAnalysis, continuation);
    }

    /**
     * Returns Unit as soon as post returns, so nothing here sees whether the BindRunnable
     * succeeded.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.$previewView.post(new BindRunnable(this.$previewView, this.$imageCapture, this.$imageAnalysis, 13));
        return Unit.INSTANCE;
    }
}
