/*
 * Turns a picked backup target into a restore action (TaskRunner) that host runs under
 * StepAction.MANAGE_BACKUPS. Type 0 takes a non-null File and builds the action with 1 as its last
 * argument. Any other type takes a possibly null Uri and builds it with 5.
 */
package app.review;

import android.content.Context;
import android.net.Uri;

import app.account.StepAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import java.io.File;

public final class BackupHandler implements x3.c_2 {
    public final int type;
    public final Function2 host;
    public final Context context;
    /**
     * Handed unchanged to every restore action this handler builds, together with the context and
     * state.
     */
    public final Function1 onDone;
    public final MutableState state;

    public BackupHandler(Function2 host, Context context, Function1 callback, MutableState z2, int i) {
        this.type = i;
        this.host = host;
        this.context = context;
        this.onDone = callback;
        this.state = z2;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.type) {
            case 0:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "file");
                TaskRunner action1 = new TaskRunner(this.context, file, this.onDone, this.state, 1);
                this.host.invoke(StepAction.MANAGE_BACKUPS, action1);
                return Unit.INSTANCE;
            default:
                Uri uri = (Uri) obj;
                // A null Uri builds no action, and host is not called.
                if (uri != null) {
                    TaskRunner action2 = new TaskRunner(this.context, uri, this.onDone, this.state, 5);
                    this.host.invoke(StepAction.MANAGE_BACKUPS, action2);
                }
                return Unit.INSTANCE;
        }
    }
}
