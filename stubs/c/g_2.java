/* Stand-in for an obfuscated library name (activity-compose): a = LocalActivityResultRegistryOwner (the activity,
   provided by ComposeHost). */
package c;

public final class g_2 {
    private g_2() {
    }

    public static final standin.compose.Local a = standin.compose.Locals.RESULT_REGISTRY_OWNER;
}
