/*
 * Renders AmcScreensKt.ReviewStatusList with the files, account, ids, count and callbacks captured
 * at construction. It passes along the composer it receives, but replaces the incoming changed
 * value with one derived from I0.b_2.y(24641).
 */
package app.review;

import app.manifest.AmcSubject;

import java.util.List;
import java.util.Set;

public final class ImportJobLauncher implements x3.e_2 {

    public final List files;

    public final AmcSubject account;

    public final Set ids;
    public final Integer count;
    public final x3.a_2 onStart;
    public final x3.a_2 onDone;
    public final x3.c_2 onProgress;
    public final x3.e_2 onError;
    public final x3.c_2 onResult;

    public ImportJobLauncher(List files, AmcSubject account, Set ids, Integer count, x3.a_2 onStart, x3.a_2 onDone, x3.c_2 onProgress, x3.e_2 onError, x3.c_2 onResult, int mask) {
        this.files = files;
        this.account = account;
        this.ids = ids;
        this.count = count;
        this.onStart = onStart;
        this.onDone = onDone;
        this.onProgress = onProgress;
        this.onError = onError;
        this.onResult = onResult;
    }

    @Override
    public final Object e(Object composerInput, Object changedInput) {
        I0.o_2 composer = (I0.o_2) composerInput;
        ((Integer) changedInput).getClass();
        // The changed value forwarded is always the one derived from the constant 24641, whatever
        // the caller supplied.
        int changed = I0.b_2.y(24641);
        AmcScreensKt.ReviewStatusList(files, account, ids, count, onStart, onDone, onProgress, onError, this.onResult, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
