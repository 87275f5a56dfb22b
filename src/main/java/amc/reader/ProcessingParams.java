/*
 * Groups everything one image-processing job needs: a worker ExecutorService, the input file, the
 * profile and the outlines, corners and metadata maps. It also holds a separate Executor and two
 * callbacks for delivering the result. The data fields match the values taken by CaptureTask's
 * image-processing constructor. It is the camera's photo-saved callback: once the photo is
 * written, a CaptureTask reads it on the worker executor; a failed capture reaches onError as
 * text on the result executor.
 */
package amc.reader;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ProcessingParams implements camera.CameraBinding.OnImageSavedCallback {
    public final ExecutorService executor;
    public final File file;
    public final AmcCodeProfile config;
    public final Map outlines;
    public final Map corners;
    public final Map metadata;
    public final Executor resultExecutor;
    public final Function1 onSuccess;
    public final Function1 onError;

    public ProcessingParams(ExecutorService executorService, File file, AmcCodeProfile amcCodeProfile, Map outlines, Map corners, Map metadata, Executor resultExecutor, Function1 onSuccess, Function1 onError) {
        this.executor = executorService;
        this.file = file;
        this.config = amcCodeProfile;
        this.outlines = outlines;
        this.corners = corners;
        this.metadata = metadata;
        this.resultExecutor = resultExecutor;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onImageSaved(Object outputFileResults) {
        this.executor.execute(new CaptureTask(this, this.file, this.config, this.outlines, this.corners, this.metadata,
                this.resultExecutor, this.onSuccess, this.onError));
    }

    @Override
    public void onError(Exception exception) {
        String message = exception.getMessage() != null ? exception.getMessage() : "Impossible de prendre la photo.";
        this.resultExecutor.execute(() -> this.onError.invoke(message));
    }
}
