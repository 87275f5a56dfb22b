/* Stand-in for an obfuscated library name: a CameraX shared service (class unclear), of which the carried-in code only
   creates the shared instance i. CameraX is not served (the camera is a stand-in). */
package B;

public final class h_2 {
    public static volatile h_2 i;
}
