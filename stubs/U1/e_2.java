/* Stand-in for an obfuscated library name: the DisposableEffect block of activity-compose's
   rememberLauncherForActivityResult: registers the contract under the key with the registry (the result goes to the
   current callback in the state), puts the launcher in the holder, and unregisters it on dispose. */
package U1;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class e_2 implements x3.c_2 {
    private final app.task.LauncherHolder holder;
    private final ActivityResultRegistry registry;
    private final String key;
    private final ActivityResultContract<Object, Object> contract;
    private final I0.Z_2 currentOnResult;

    @SuppressWarnings("unchecked")
    public e_2(app.task.LauncherHolder holder, ActivityResultRegistry registry, String key, ActivityResultContract contract,
            I0.Z_2 currentOnResult) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object g(Object disposableEffectScope) {
        ActivityResultLauncher<Object> launcher = registry.register(key, contract,
                result -> ((kotlin.jvm.functions.Function1<Object, Object>) currentOnResult.getValue()).invoke(result));
        holder.receiver = launcher;
        return (I0.E_2) () -> {
            launcher.unregister();
            holder.receiver = null;
        };
    }
}
