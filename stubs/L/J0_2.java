/* Stand-in for an obfuscated library name: a CameraX session's settings (androidx.camera.core.impl; class unclear);
   c tells whether a custom operating mode is set. The camera stand-in never makes one. */
package L;

public interface J0_2 {
    boolean c();
}
