/* Stand-in for an obfuscated library name: androidx.camera.core.ImageAnalysis.Analyzer (CameraX, a device: see
   standin.camera.CameraDevice), whose analyze is called a. */
package F;

public interface K_2 {
    void a(z0_2 image);
}
