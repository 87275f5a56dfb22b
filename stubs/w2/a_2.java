/* Stand-in for an obfuscated library name (lifecycle-runtime-compose): a = LocalLifecycleOwner (the activity,
   provided by ComposeHost). */
package w2;

public final class a_2 {
    private a_2() {
    }

    public static final standin.compose.Local a = standin.compose.Locals.LIFECYCLE_OWNER;
}
