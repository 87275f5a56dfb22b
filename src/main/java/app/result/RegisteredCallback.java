/*
 * Immutable pair of a result callback and its contract, stored per key in the registry's
 * keyToCallback map while a lifecycle is started.
 */
package app.result;

import resultapi.CollectionsKt;
import resultapi.ResultCallback;

/**
 * Container class for callbacks with their associated contract that are added to the registry
 */
public final class RegisteredCallback {

    public RegisteredCallback(ResultCallback callback, CollectionsKt contract) {
        this.callback = callback;
        this.contract = contract;
    }

    public final ResultCallback callback;
    public final CollectionsKt contract;
}
