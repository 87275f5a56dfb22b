/*
 * A coroutine body that checks the notification permission each time it runs and starts the
 * launcher's request when needed. Invoke builds a fresh instance for the given continuation and
 * runs its body at once.
 */
package app.scan.ui;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import helpers.ContextHelper;

import android.content.Context;
import android.os.Build;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.ComposeFunction2;

// Asks for the notification permission on Android 13+ when it is not granted yet.
public final class NotificationPermissionRequest extends SuspendLambda implements ComposeFunction2 {
    public final Context context;
    public final c.i_2 permissionLauncher;

    public NotificationPermissionRequest(Context context, c.i_2 launcherBridge,  Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.context = context;
        this.permissionLauncher = launcherBridge;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so it completes within this call and Unit is returned.
        NotificationPermissionRequest request = (NotificationPermissionRequest) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        request.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationPermissionRequest(this.context, this.permissionLauncher, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        // A non-zero result means not granted. On older versions nothing is launched.
        if (Build.VERSION.SDK_INT >= 33 && ContextHelper.checkPermission(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.permissionLauncher.P("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
