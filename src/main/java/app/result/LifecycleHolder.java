/*
 * Keeps a lifecycle together with a list that starts empty; the list reference is final, but its
 * contents can change.
 */
package app.result;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/**
 * Pairs a lifecycle with a list of entries tied to it.
 */
public final class LifecycleHolder {
    public LifecycleHolder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.pendingResults = new ArrayList();
    }

    public final Lifecycle lifecycle;
    public final ArrayList pendingResults;
}
