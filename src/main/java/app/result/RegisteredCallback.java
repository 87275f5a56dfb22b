/*
 * Immutable pair of a result callback and its contract, stored per key in the registry's
 * keyToCallback map while a lifecycle is started.
 */
package app.result;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Container class for callbacks with their associated contract that are added to the registry
 */
public final class RegisteredCallback {

    public RegisteredCallback(ActivityResultCallback callback, ActivityResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }

    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;
}
