/*
 * Coroutine body that asks for the Android camera permission when the stored grant flag is false.
 * It reads the flag from the MutableState when it runs and, if it is not granted, passes the
 * permission name to the launcher bridge. When the flag is already true it does nothing.
 */
package amc.reader;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ComposeFunction2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import state.MutableState;

import kotlin.ResultKt;

public final class CameraPermissionCoroutine extends SuspendLambda implements ComposeFunction2 {
    public final MutableState $cameraPermissionGranted$delegate;
    public final c.i_2 $permissionLauncher;

    public CameraPermissionCoroutine(c.i_2 launcherBridge, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$permissionLauncher = launcherBridge;
        this.$cameraPermissionGranted$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Produces a fresh instance that shares the same launcher and state for the new
        // continuation.
        return new CameraPermissionCoroutine(this.$permissionLauncher, this.$cameraPermissionGranted$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraPermissionCoroutine cameraPermissionCoroutine = (CameraPermissionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cameraPermissionCoroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * The state must hold a non-null Boolean, because unboxing a null value here would throw
     * NullPointerException.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (!((Boolean) this.$cameraPermissionGranted$delegate.getValue()).booleanValue()) {
            this.$permissionLauncher.P("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}
