/* Stand-in for an obfuscated library name: CameraX's configuration of one device (nothing to configure). */
package b0;

public final class g_2 {
}
