/*
 * Coroutine body that builds a SelectedPhotosLauncher from the captured context, capture binding,
 * two executors, profile, three maps and two callbacks, then hands it to onResult. It never
 * suspends: one call to invokeSuspend delivers the launcher and returns Unit. create() rebuilds an
 * identical instance for each new continuation, so every run shares the same captured values.
 */
package amc.reader;

import android.content.Context;

import app.review.SelectedPhotosLauncher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ComposeFunction2;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class PageProcessingCoroutine extends SuspendLambda implements ComposeFunction2 {
    public final Map $answerBoxZooms;
    public final Executor $callbackExecutor;
    public final Context $context;
    public final Map $correctionSamples;
    public final F.c0_2 $imageCapture;
    public final AmcCodeProfile $profile;
    public final x3.c_2 $onError;
    public final x3.c_2 $onResult;
    public final x3.c_2 $onSuccess;
    public final Map $quietZoneColors;
    public final ExecutorService $workerExecutor;

    /**
     * Parameter order differs from the launcher's: onResult comes first, and onSuccess and onError
     * come last before the continuation.
     */
    public PageProcessingCoroutine(x3.c_2 onResult, Context context, F.c0_2 imageCapture, Executor executor, ExecutorService executorService, AmcCodeProfile amcCodeProfile, Map answerBoxZooms, Map quietZoneColors, Map correctionSamples, x3.c_2 onSuccess, x3.c_2 onError, Continuation continuation) {
        super(2, continuation);
        this.$onResult = onResult;
        this.$context = context;
        this.$imageCapture = imageCapture;
        this.$callbackExecutor = executor;
        this.$workerExecutor = executorService;
        this.$profile = amcCodeProfile;
        this.$answerBoxZooms = answerBoxZooms;
        this.$quietZoneColors = quietZoneColors;
        this.$correctionSamples = correctionSamples;
        this.$onSuccess = onSuccess;
        this.$onError = onError;
    }

    /**
     * Ignores what invokeSuspend returns and always yields Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageProcessingCoroutine pageProcessingCoroutine = (PageProcessingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pageProcessingCoroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Reads the fields back and passes them in constructor order. The two callbacks and the three
     * maps share types, so swapping any of them here would compile but misroute them.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        x3.c_2 callback = this.$onSuccess;
        x3.c_2 callback2 = this.$onError;
        x3.c_2 callback3 = this.$onResult;
        Context context = this.$context;
        F.c0_2 imageCapture = this.$imageCapture;
        Executor executor = this.$callbackExecutor;
        ExecutorService executorService = this.$workerExecutor;
        AmcCodeProfile amcCodeProfile = this.$profile;
        Map map = this.$answerBoxZooms;
        Map map2 = this.$quietZoneColors;
        return new PageProcessingCoroutine(callback3, context, imageCapture, executor, executorService, amcCodeProfile, map, map2, this.$correctionSamples, callback, callback2, continuation);
    }

    /**
     * throwOnFailure rethrows a failed incoming result, so onResult runs only on a normal start.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.$onResult.invoke(new SelectedPhotosLauncher(this.$context, this.$imageCapture, this.$callbackExecutor, this.$workerExecutor, this.$profile, this.$answerBoxZooms, this.$quietZoneColors, this.$correctionSamples, this.$onSuccess, this.$onError));
        return Unit.INSTANCE;
    }
}
