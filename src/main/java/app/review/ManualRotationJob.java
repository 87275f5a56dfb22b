/*
 * Coroutine job that rotates every capture's image by one fixed angle and reprocesses it with the
 * subject's scan settings. It returns a new list of the same size and order. create copies the
 * captured list, angle and settings into a fresh instance for each launch. invoke runs that
 * instance straight through invokeSuspend, which has no suspension points.
 */
package app.review;

import amc.reader.CaptureAnalysis;
import app.scan.ScanHelpers;
import amc.reader.DocumentImporter;
import app.manifest.AmcSubject;
import checks.NullChecks;
import collections.ArrayUtils;
import kotlin.coroutines.Continuation;
import functions.ComposeFunction2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.IntParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ManualRotationJob extends SuspendLambda implements ComposeFunction2 {
    public final List analyses;
    public final float rotation;
    public final AmcSubject settings;

    public ManualRotationJob(List analyses, float rotation, AmcSubject settings, Continuation completion) {
        super(2, completion);
        this.analyses = analyses;
        this.rotation = rotation;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ManualRotationJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ManualRotationJob(this.analyses, this.rotation, this.settings, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable analyses = this.analyses;
        // The result list is presized from the input, and an empty input list yields an empty
        // result without the angle ever being checked.
        ArrayList rotated = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(analyses, 10));
        for (Object item : analyses) {
            CaptureAnalysis analysis = (CaptureAnalysis) item;
            DocumentImporter importer = DocumentImporter.INSTANCE;
            NullChecks.checkParameter("analysis", analysis);
            // Only quarter turns in either direction and half turns are accepted.
            Set<Float> allowed = ArrayUtils.setOf(new Float[]{Float.valueOf(-90.0f), Float.valueOf(90.0f), Float.valueOf(180.0f)});
            float angle = this.rotation;
            // The float must exactly equal one of the three set entries, so 45 or 90.5 throws.
            // With items present, a bad angle fails the whole job and returns no partial list.
            if (allowed.contains(Float.valueOf(angle))) {
                // The output name holds the angle truncated to int with the minus turned into m,
                // plus a nanosecond timestamp that keeps repeated rotations distinct; for example,
                // -90 gives rotation-manuelle-m90- followed by the timestamp.
                File file = importer.rotateImage(analysis.imageFile, angle, "rotation-manuelle-" + IntParser.replace(String.valueOf((int) angle), '-', 'm') + "-" + System.nanoTime());
                AmcSubject settings = this.settings;
                // The rotated file goes through processScanImageDefaults with the subject's mode,
                // quality, threshold and resolution, and withImportSource tags the result.
                Object processed = CaptureAnalysis.withImportSource(ScanHelpers.processScanImageDefaults(file, settings.codeProfile, settings.blocks, settings.answerKey, settings.questions, 4, 0.0f, 0.0f, 3584));
                rotated.add(processed);
            } else {
                throw new IllegalArgumentException("Rotation non prise en charge.");
            }
        }
        return rotated;
    }
}
