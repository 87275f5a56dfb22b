/* Stand-in for an obfuscated library name: a one-int listener kept by CameraX library code (class unclear); a = its
   callback. CameraX is a device here (standin.camera.CameraDevice): the stand-in never makes one. */
package K;

public interface n_2 {
    void a(int value);
}
