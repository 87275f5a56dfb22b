/*
 * Builds a PNG copy of a captured page image in the app cache and passes it, with a score and the
 * student's identity, to AmcScreensKt.stampIdentity. The constructor captures every input. create clones those
 * inputs into a fresh instance bound to the given scope, and invoke chains create with
 * invokeSuspend. invokeSuspend does all the work in one pass with no suspension points, and any
 * error it meets becomes a null result.
 */
package app.review;

import android.content.Context;

import amc.reader.CaptureAnalysis;
import amc.reader.PageCorrectionResult;
import app.exam.Student;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class IdentityCardExporter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope object handed to create, so invokeSuspend can read it back as a
     * CoroutineScope.
     */
    public Object L$0;
    public final /* synthetic */ PageCorrectionResult $correction;
    public final /* synthetic */ String $ine;
    public final /* synthetic */ File $sourceImage;
    public final /* synthetic */ CaptureAnalysis $analysis;
    public final /* synthetic */ Student $student;
    public final /* synthetic */ Context context;

    /**
     * The file argument comes second but is stored in $sourceImage. The 2 given to super matches
     * the two arguments that invoke accepts.
     */
    public IdentityCardExporter(Context context, File file, PageCorrectionResult pageCorrectionResult, CaptureAnalysis captureAnalysis, Student student, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.$sourceImage = file;
        this.$correction = pageCorrectionResult;
        this.$analysis = captureAnalysis;
        this.$student = student;
        this.$ine = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IdentityCardExporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, so the captured inputs are shared while the continuation
        // and scope differ per call.
        IdentityCardExporter identityCardExporter = new IdentityCardExporter(this.context, this.$sourceImage, this.$correction, this.$analysis, this.$student, this.$ine, continuation);
        identityCardExporter.L$0 = obj;
        return identityCardExporter;
    }

    // Copies the source image into the cache and tags it; yields the copy, or null on failure.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = this.context;
        File file = this.$sourceImage;
        CaptureAnalysis captureAnalysis = this.$analysis;
        String str = this.$ine;
        try {
            // The cache name is the value FilesKt.getNameWithoutExtension returns for the source file followed by
            // "-identite.png", so the same source always maps to the same cache path.
            File file2 = new File(context.getCacheDir(), kotlin.io.FilesKt.getNameWithoutExtension(file).concat("-identite.png"));
            kotlin.io.FilesKt.copyTo(file, file2, false, 8192);
            PageCorrectionResult pageCorrectionResult = this.$correction;
            // The explicit correction wins; otherwise the analysis' own correctionResult is used;
            // if both are null, d stays null. For example, with $correction null and an analysis
            // result of 14.5, d is 14.5.
            Double d = null;
            if (pageCorrectionResult != null) {
                double d2 = pageCorrectionResult.scoreOn20;
                d = new Double(d2);
            } else {
                PageCorrectionResult pageCorrectionResult2 = captureAnalysis.correctionResult;
                if (pageCorrectionResult2 != null) {
                    double d3 = pageCorrectionResult2.scoreOn20;
                    d = new Double(d3);
                }
            }
            Student student = this.$student;
            // With no student, both names are passed as null, so the call still goes ahead with
            // only the score and the INE.
            AmcScreensKt.stampIdentity(file2, d, student != null ? student.lastName : null, student != null ? student.firstName : null, str);
            result = file2;
        } catch (Throwable th) {
            // Any Throwable from the copy or from the final call becomes a failure value, which
            // the return maps to null, so callers get either the cache File or null, never an
            // exception.
            result = kotlin.ResultKt.createFailure(th);
        }
        return result instanceof Result.Failure ? null : result;
    }
}
