/*
 * Performs a single release of either a mutex (kind 0) or a reference-counted SharedResource (kind
 * 1), guarded by a flag created with false. For a shared resource, the release that brings the
 * count to zero on an open resource launches a ReleaseTask in the resource's scope.
 */
package app.sync;

/**
 * Holder of the state of a permit or lock.
 *
 * @property owner The mutex or shared resource released by this permit.
 */
public final class PermitHolder {
    public final int kind;
    public final Object owner;
    public final I3.a_2 held;

    public PermitHolder(SharedResource owner) {
        kind = 1;
        this.owner = owner;
        held = P.h_2.f(false);
    }

    public PermitHolder(S3.a_2 mutex) {
        kind = 0;
        owner = mutex;
        held = P.h_2.f(false);
    }

    public final boolean isHeld() {
        return held.b();
    }

    /**
     * Returns false without touching the owner when held.a() returns false; otherwise it releases
     * and returns true.
     */
    public final boolean release() {
        if (!held.a()) {
            return false;
        }
        if (kind == 0) {
            ((S3.a_2) owner).d(null);
        } else {
            SharedResource resource = (SharedResource) owner;
            // The count is changed and tested under the resource's lock, so two holders releasing
            // at once cannot both see the same count.
            synchronized (resource.lock) {
                // The last release of an open resource starts its release task
                resource.refCount = resource.refCount - 1;
                if (resource.refCount == 0 && !resource.closed) {
                    // A resource that is already closed gets no release task even when its count
                    // reaches zero.
                    resource.job = kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) resource.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReleaseTask(resource, null));
                }
            }
        }
        return true;
    }
}
