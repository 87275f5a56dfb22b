/*
 * Runs one of two actions from a single no-argument entry point b(), with kind picking the branch
 * and each Object field holding a different type per branch. Kind 0 clears the upload state and
 * filters the current list down to the indices in the selected set. When both a subject and a
 * non-empty selection exist, it hands them to a CopyBatchJob through BuildersKt.launch on the given scope.
 * Kind 1 creates a new file in the cache directory and passes it, with the executors, profile and
 * three maps, to cameraBinding.K.
 */
package app.review;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import amc.reader.AmcCodeProfile;
import amc.reader.ProcessingParams;
import app.manifest.AmcSubject;

public final class SelectedPhotosLauncher implements x3.a_2 {
    /**
     * 0 selects the selection-copy branch and 1 the file branch. It is fixed by whichever
     * constructor ran and cannot change afterwards because it is final.
     */
    public final int kind;
    /**
     * The Object fields are reused across kinds. For example, selectedIndices holds a Set in kind
     * 0 but the onSuccess callback in kind 1, so the casts in b() only hold for the constructor
     * that built the instance.
     */
    public final Object scope;
    public final Object uploadState;
    public final Object photosState;
    public final Object selectionState;
    public final Object selectedIndices;
    public final Context context;
    public final kotlin.Function onPhotoCaptured;
    public final Object albumState;
    public final Object cropState;
    public final Object errorState;

    /**
     * Sets kind 1, so b() takes the default branch; onSuccess is stored in selectedIndices and
     * onError in onPhotoCaptured.
     */
    public SelectedPhotosLauncher(Context context, F.c0_2 cameraBinding, Executor executor, ExecutorService executorService, AmcCodeProfile amcCodeProfile, Map albumMap, Map cropMap, Map errorMap, x3.c_2 onSuccess, x3.c_2 onError) {
        this.kind = 1;
        this.context = context;
        this.scope = cameraBinding;
        this.uploadState = executor;
        this.photosState = executorService;
        this.selectionState = amcCodeProfile;
        this.albumState = albumMap;
        this.cropState = cropMap;
        this.errorState = errorMap;
        this.selectedIndices = onSuccess;
        this.onPhotoCaptured = onError;
    }

    /**
     * The Set holds the Integer positions of the chosen entries in the list read from
     * selectionState.
     */
    public SelectedPhotosLauncher(kotlinx.coroutines.CoroutineScope coroutineScope, I0.Z_2 uploadState, I0.Z_2 photosState, I0.Z_2 selectionState, Set set, Context context, x3.a_2 action, I0.Z_2 albumState, I0.Z_2 cropState, I0.Z_2 errorState) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.uploadState = uploadState;
        this.photosState = photosState;
        this.selectionState = selectionState;
        this.selectedIndices = set;
        this.context = context;
        this.onPhotoCaptured = action;
        this.albumState = albumState;
        this.cropState = cropState;
        this.errorState = errorState;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        Object indicesOrSuccess = this.selectedIndices;
        Object selectionOrProfile = this.selectionState;
        Object photosOrService = this.photosState;
        Object uploadOrExecutor = this.uploadState;
        Object scopeOrCamera = this.scope;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeOrCamera;
                I0.Z_2 upload = (I0.Z_2) uploadOrExecutor;
                I0.Z_2 photos = (I0.Z_2) photosOrService;
                I0.Z_2 selection = (I0.Z_2) selectionOrProfile;
                Set set = (Set) indicesOrSuccess;
                Context context = this.context;
                x3.a_2 action = (x3.a_2) this.onPhotoCaptured;
                I0.Z_2 album = (I0.Z_2) this.albumState;
                I0.Z_2 crop = (I0.Z_2) this.cropState;
                I0.Z_2 error = (I0.Z_2) this.errorState;
                // The upload state is cleared first, even when the method ends up launching
                // nothing.
                upload.setValue(null);
                AmcSubject subject = (AmcSubject) photos.getValue();
                List list = (List) selection.getValue();
                ArrayList selected = new ArrayList();
                Iterator it = list.iterator();
                int index = 0;
                // Keep only the entries whose index is in the selected set.
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // index only turns negative if the counter wraps past Integer.MAX_VALUE, so
                    // every ordinary position takes this branch.
                    if (index >= 0) {
                        // Every entry is cast to List, so a non-List entry throws
                        // ClassCastException even when it is not selected.
                        List item = (List) next;
                        // Example: entries [a, b, c] with set {0, 2} leave selected = [a, c]. A
                        // set index past the end of the list never matches and is silently
                        // ignored.
                        if (set.contains(Integer.valueOf(index))) {
                            selected.add(next);
                        }
                        index = nextIndex;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // With no subject or an empty selection nothing is launched, and only the upload
                // reset above has taken effect. Besides the filtered copy, the job also receives
                // selection and the set itself.
                if (subject != null && !selected.isEmpty()) {
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CopyBatchJob(context, action, selected, subject, album, crop, error, selection, set, null));
                }
                return unit;
            default:
                F.c0_2 cameraBinding = (F.c0_2) scopeOrCamera;
                Executor executor = (Executor) uploadOrExecutor;
                ExecutorService executorService = (ExecutorService) photosOrService;
                AmcCodeProfile amcCodeProfile = (AmcCodeProfile) selectionOrProfile;
                Map albumMap = (Map) this.albumState;
                Map cropMap = (Map) this.cropState;
                Map errorMap = (Map) this.errorState;
                x3.c_2 onSuccess = (x3.c_2) indicesOrSuccess;
                x3.c_2 onError = (x3.c_2) this.onPhotoCaptured;
                // The name is "capture-" plus the current time in milliseconds plus ".jpg", inside
                // the app cache directory.
                File file = new File(this.context.getCacheDir(), "capture-" + System.currentTimeMillis() + ".jpg");
                // The same File goes into both F.E_2 and ProcessingParams, so both refer to one
                // path. executor is also passed twice, once as the second argument of K and once
                // inside ProcessingParams.
                cameraBinding.K(new F.E_2(file), executor, new ProcessingParams(executorService, file, amcCodeProfile, albumMap, cropMap, errorMap, executor, onSuccess, onError));
                return unit;
        }
    }
}
