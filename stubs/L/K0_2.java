/* Stand-in for an obfuscated library name: a CameraX session's custom operating mode (androidx.camera.core.impl;
   class unclear); h is the mode number. The camera stand-in never makes one. */
package L;

public abstract class K0_2 {
    public int h;
}
