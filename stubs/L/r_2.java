/* Stand-in for an obfuscated library name: a one-int callback of CameraX (androidx.camera.core.impl; class unclear);
   a = its callback. CameraX is a device here (standin.camera.CameraDevice): the stand-in never makes one. */
package L;

public interface r_2 {
    void a(int value);
}
