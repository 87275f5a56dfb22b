/*
 * Publishes a result list only if the manifest version it was computed for is still the one held
 * in versionHolder. e() builds a fresh job through o(), which copies the captured values onto the
 * given continuation, and then runs q() on that copy.
 */
package app.review;

import java.util.List;

public final class ManifestMatchJob extends p3.i_2 implements x3.e_2 {
    public final String manifestVersion;
    public final List results;
    public final I0.Z_2 versionHolder;
    public final I0.Z_2 watcherHolder;

    public ManifestMatchJob(String manifestVersion, List results, I0.Z_2 versionHolder, I0.Z_2 watcherHolder,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manifestVersion = manifestVersion;
        this.results = results;
        this.versionHolder = versionHolder;
        this.watcherHolder = watcherHolder;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ManifestMatchJob job = (ManifestMatchJob) o((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation o(Object obj, kotlin.coroutines.Continuation continuation) {
        I0.Z_2 versionHolder = this.versionHolder;
        I0.Z_2 watcherHolder = this.watcherHolder;
        return new ManifestMatchJob(manifestVersion, results, versionHolder, watcherHolder, continuation);
    }

    @Override
    public final Object q(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // only publish the results if the manifest did not change meanwhile
        if (kotlin.jvm.internal.Intrinsics.areEqual((String) versionHolder.getValue(), manifestVersion)) {
            // A stale job, for example one made for "v1" while versionHolder now holds "v2",
            // leaves watcherHolder with its old list.
            watcherHolder.setValue(results);
        }
        return kotlin.Unit.INSTANCE;
    }
}
