/* Stand-in for an obfuscated library name: one of CameraX's shared executors (CameraXExecutors; which one is unclear),
   of which the carried-in code only creates the shared instance i. CameraX is not served (the camera is a stand-in). */
package P;

public final class g_2 {
    public static volatile g_2 i;
}
