/*
 * Runs one of two jobs, chosen by which constructor built the task: mode 0 binds preview, image
 * capture and image analysis use cases to the back camera, and mode 1 runs
 * CaptureAnalyzer.processScanImageDefaults on an image file. The nine fields are shared slots whose
 * meaning depends on the mode, so run() copies them all into locals first and then casts each one
 * to the type its branch expects. Both branches catch anything thrown by their work, turn it into
 * a ResultKt failure and send it to onError, while a good result goes to onSuccess. Mode 0 calls
 * the callbacks on the running thread, and mode 1 posts them through the stored Executor.
 */
package amc.reader;

import androidx.lifecycle.LifecycleOwner;

import camera.AnalysisUseCase;
import camera.CameraBinding;
import camera.CameraDetails;
import camera.CameraState;
import camera.CameraUseCase;
import camera.ConfigBuilder;
import camera.LensSelector;
import camera.PreviewUseCase;

import camerainternal.ConfigBundle;
import camerainternal.ConfigValidator;
import camerainternal.PreviewConfig;

import cameraprovider.CameraProviderHolder;

import cameraview.PreviewView;

import kotlin.jvm.functions.Function1;

import futures.ProviderFuture;

import runtime.Intrinsics;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Result;
import kotlin.Unit;

import lang.ResultChecks;

import state.MutableState;
import state.StateHolder;

import kotlin.ResultKt;

import tasks.CallbackRunnable;

public final class CaptureTask implements Runnable {
    /**
     * 0 selects camera binding, and any other value takes the image-processing branch in run();
     * only the constructors set it.
     */
    public final int mode;
    /**
     * Holds the ProviderFuture in mode 0 and the image File in mode 1.
     */
    public final Object payload;
    public final Object extra;
    /**
     * Holds the capture CameraBinding in mode 0 and the outlines map in mode 1.
     */
    public final Object bindings;
    public final Object sideData;
    public final Function1 onSuccess;
    public final Object surfaceHolder;
    /**
     * Holds the camera MutableState in mode 0 and, despite the name, holds the result Executor
     * only in mode 1.
     */
    public final Object callbackExecutor;
    public final Function1 onError;

    /**
     * Image-processing constructor. The file, profile, outlines, corners and metadata are stored
     * in the slots that run() passes, in that order, to processScanImageDefaults, and the executor
     * is the one both callbacks are posted through.
     */
    public CaptureTask(ProcessingParams processingParams, File file, AmcCodeProfile amcCodeProfile, Map outlines, Map corners, Map metadata, Executor executor, Function1 onSuccess, Function1 onError) {
        this.mode = 1;
        this.payload = file;
        this.extra = amcCodeProfile;
        this.bindings = outlines;
        this.sideData = corners;
        this.surfaceHolder = metadata;
        this.callbackExecutor = executor;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    /**
     * Camera-binding constructor. cameraState goes into callbackExecutor and receives the bound
     * camera, and the preview view supplies the surface provider for the preview use case.
     */
    public CaptureTask(Object effectScope, ProviderFuture providerFuture, LifecycleOwner lifecycleOwner, CameraBinding imageCapture, AnalysisUseCase imageAnalysis, Function1 onSuccess, PreviewView previewView, MutableState cameraState, Function1 onError) {
        this.mode = 0;
        this.payload = providerFuture;
        this.extra = lifecycleOwner;
        this.bindings = imageCapture;
        this.sideData = imageAnalysis;
        this.surfaceHolder = previewView;
        this.onSuccess = onSuccess;
        this.callbackExecutor = cameraState;
        this.onError = onError;
    }

    /**
     * Anything thrown inside either try block reaches onError instead of the caller. The casts in
     * each branch depend on the slots matching the constructor that set the mode.
     */
    @Override // java.lang.Runnable
    public final void run() {
        Object bindResult;
        int currentMode = this.mode;
        Function1 errorCallback = this.onError;
        Function1 successCallback = this.onSuccess;
        Object callbackTarget = this.callbackExecutor;
        Object surfaceTarget = this.surfaceHolder;
        Object sideTarget = this.sideData;
        Object bindingTarget = this.bindings;
        Object extraTarget = this.extra;
        Object payloadTarget = this.payload;
        switch (currentMode) {
            case 0:
                try {
                    // get() waits for the provider future, and a failed future is caught below
                    // like any other error.
                    CameraProviderHolder cameraProvider = (CameraProviderHolder) ((ProviderFuture) payloadTarget).get();
                    ConfigBuilder configBuilder = new ConfigBuilder(2);
                    PreviewConfig previewConfig = new PreviewConfig(ConfigBundle.from(configBuilder.mutableConfig));
                    // Validation runs before the PreviewUseCase exists, so a bad config ends in
                    // onError and nothing is bound.
                    ConfigValidator.validate(previewConfig);
                    PreviewUseCase preview = new PreviewUseCase(previewConfig);
                    preview.surfaceExecutor = PreviewUseCase.DEFAULT_SURFACE_EXECUTOR;
                    preview.setSurfaceProvider(((PreviewView) surfaceTarget).getSurfaceProvider());
                    // Everything bound earlier is dropped first, and the three use cases are then
                    // bound together in one call.
                    cameraProvider.delegate.unbindAll();
                    LensSelector backCamera = LensSelector.DEFAULT_BACK_CAMERA;
                    Intrinsics.checkNotNullExpressionValue("DEFAULT_BACK_CAMERA", backCamera);
                    // Array order is preview, capture, analysis, and all three share one lifecycle
                    // binding to the back camera.
                    CameraUseCase[] useCases = new CameraUseCase[3];
                    boolean hasFlashUnit = false;
                    useCases[0] = preview;
                    useCases[1] = (CameraBinding) bindingTarget;
                    useCases[2] = (AnalysisUseCase) sideTarget;
                    MutableState cameraState = (MutableState) callbackTarget;
                    // Publishes the bound camera in the MutableState so that anything reading that
                    // state can reach it afterwards.
                    cameraState.setValue(cameraProvider.bindToLifecycle((LifecycleOwner) extraTarget, backCamera, useCases));
                    CameraState boundCamera = (CameraState) cameraState.getValue();
                    // hasFlashUnit stays false when the state is null or the camera reports no
                    // info. onSuccess is therefore always given a boolean.
                    if (boundCamera != null) {
                        CameraDetails cameraInfo = boundCamera.getCameraInfo();
                        if (cameraInfo != null && cameraInfo.hasFlashUnit()) {
                            hasFlashUnit = true;
                        }
                    }
                    successCallback.invoke(hasFlashUnit);
                    bindResult = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    bindResult = ResultKt.createFailure(throwable);
                }
                // A Unit result yields no exception, so only a caught throwable reaches the error
                // branch.
                Throwable thExceptionOrNull = ResultChecks.exceptionOrNull(bindResult);
                if (thExceptionOrNull != null) {
                    String message = thExceptionOrNull.getMessage();
                    // A throwable without a message still produces a report, the fixed French text
                    // saying the camera could not be opened.
                    if (message == null) {
                        message = "Impossible d’ouvrir la caméra.";
                    }
                    // Both modes hand onError a String.
                    errorCallback.invoke(message);
                    return;
                }
                return;
            default:
                Object objProcessScanImageDefaults = null;
                try {
                    // The processing runs on whichever thread executes this task, and only the
                    // callbacks are moved to the executor.
                    objProcessScanImageDefaults = CaptureAnalyzer.processScanImageDefaults((File) payloadTarget, (AmcCodeProfile) extraTarget, (Map) bindingTarget, (Map) sideTarget, (Map) surfaceTarget, 0, 0.0f, 0.0f, 4064);
                } catch (Throwable throwable) {
                    objProcessScanImageDefaults = ResultKt.createFailure(throwable);
                }
                // Exactly one of this post and the error post below happens for a given result,
                // because a non-failure value has no exception.
                if (!(objProcessScanImageDefaults instanceof Result.Failure)) {
                    ((Executor) callbackTarget).execute(new CallbackRunnable(9, successCallback, (CaptureAnalysis) objProcessScanImageDefaults));
                }
                Throwable thExceptionOrNull2 = ResultChecks.exceptionOrNull(objProcessScanImageDefaults);
                if (thExceptionOrNull2 != null) {
                    // onError takes text, as in mode 0: the failure's message, or a fixed French
                    // text when it has none.
                    String message2 = thExceptionOrNull2.getMessage();
                    if (message2 == null) {
                        message2 = "Analyse de la copie impossible.";
                    }
                    ((Executor) callbackTarget).execute(new CallbackRunnable(10, errorCallback, message2));
                    return;
                }
                return;
        }
    }
}
