/*
 * Groups everything one image-processing job needs: a worker ExecutorService, the input file, the
 * profile and the outlines, corners and metadata maps. It also holds a separate Executor and two
 * callbacks for delivering the result. The data fields match the values taken by CaptureTask's
 * image-processing constructor.
 */
package amc.reader;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ProcessingParams {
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
}
