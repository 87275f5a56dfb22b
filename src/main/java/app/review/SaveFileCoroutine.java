/*
 * Runs the steps that follow the creation of a backup file: it lists the backups under the current
 * name, posts a message naming the file, clears the saving flag and hands the file to onCreated.
 * The caller supplies every MutableState it updates, and nothing here writes the file.
 */
package app.review;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.exam.SessionBackup;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.List;

public final class SaveFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final File file;
    public final Function1 onCreated;
    public final MutableState nameState;
    public final MutableState backupsState;
    public final MutableState messageState;
    public final MutableState savingState;

    public SaveFileCoroutine(Context context, File file, Function1 onCreated, MutableState nameState, MutableState backupsState,
            MutableState messageState, MutableState savingState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.file = file;
        this.onCreated = onCreated;
        this.nameState = nameState;
        this.backupsState = backupsState;
        this.messageState = messageState;
        this.savingState = savingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create with the given continuation and runs
        // its body at once; the result of invokeSuspend is ignored and Unit is returned.
        SaveFileCoroutine coroutine = (SaveFileCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFileCoroutine(this.context, this.file, this.onCreated, this.nameState, this.backupsState, this.messageState,
                this.savingState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SessionBackup backup = SessionBackup.instance;
        String name = (String) this.nameState.getValue();
        // The name is read when the body runs rather than at construction, so a name changed in
        // between decides which backups are listed.
        List backups = backup.listBackups(this.context, name);
        this.backupsState.setValue(backups);
        File file = this.file;
        String str = "Sauvegarde créée : " + file.getName();
        this.messageState.setValue(str);
        this.savingState.setValue(Boolean.FALSE);
        // Called last, after the list, the message and the saving flag are set, so onCreated sees
        // them already updated.
        this.onCreated.invoke(file);
        return Unit.INSTANCE;
    }
}
