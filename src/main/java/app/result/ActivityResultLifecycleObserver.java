/*
 * Ties one registered result callback to a lifecycle by reacting to its events and changing the
 * registry's shared maps and bundle. On start it stores the callback with its contract under the
 * key and hands it any result already waiting for that key. On stop it removes only the callback
 * and leaves waiting results in place for the next start. On destroy the whole key is
 * unregistered, and every other event is ignored.
 */
package app.result;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import contracts.ResultContract;

import registry.ResultRegistry;

import resultapi.ResultCallback;

import support.AutoCloseKt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers the callback with the registry when the lifecycle starts, removes it when it
 * stops and unregisters the key when it is destroyed.
 */
public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ResultContract contract;

    public ActivityResultLifecycleObserver(ResultRegistry activityResultRegistry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = activityResultRegistry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.Event onStart = Lifecycle.Event.ON_START;
        ResultRegistry registry = this.registry;
        String key = this.key;
        if (onStart == event) {
            Map map = registry.keyToCallback;
            Bundle bundle = registry.pendingResults;
            LinkedHashMap linkedHashMap = registry.parsedPendingResults;
            ResultCallback callback = this.callback;
            map.put(key, new RegisteredCallback(callback, this.contract));
            // containsKey is checked rather than a null get, so a stored null result is still
            // delivered; the entry is removed before the callback runs, so it is delivered once.
            if (linkedHashMap.containsKey(key)) {
                Object obj = linkedHashMap.get(key);
                linkedHashMap.remove(key);
                callback.onResult(obj);
            }
            // This runs even when a parsed result was just delivered, so one start can invoke the
            // callback twice.
            ActivityResult pending = (ActivityResult) AutoCloseKt.getParcelable(key, bundle);
            if (pending != null) {
                bundle.remove(key);
                // The callback receives the contract's parsing of the stored code and data.
                callback.onResult(this.contract.parseResult(pending.resultCode, pending.data));
                return;
            }
            return;
        } else if (Lifecycle.Event.ON_STOP == event) {
            registry.keyToCallback.remove(key);
            return;
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.unregister(key);
            return;
        } else {
            return;
        }
    }
}
