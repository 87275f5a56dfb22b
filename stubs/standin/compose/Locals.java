/* Stand-in for Compose (the platform composition locals: LocalContext, LocalConfiguration, LocalView,
   LocalLifecycleOwner, LocalOnBackPressedDispatcherOwner, LocalActivityResultRegistryOwner): ComposeHost provides them
   from its activity at the root. */
package standin.compose;

public final class Locals {
    private Locals() {
    }

    public static final Local CONTEXT = new Local(null, "LocalContext");
    public static final Local CONFIGURATION = new Local(null, "LocalConfiguration");
    public static final Local VIEW = new Local(null, "LocalView");
    public static final Local LIFECYCLE_OWNER = new Local(null, "LocalLifecycleOwner");
    public static final Local BACK_DISPATCHER_OWNER = Local.withDefault(null, "LocalOnBackPressedDispatcherOwner");
    public static final Local RESULT_REGISTRY_OWNER = Local.withDefault(null, "LocalActivityResultRegistryOwner");
}
