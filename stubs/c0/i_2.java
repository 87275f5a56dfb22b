/* Stand-in for an obfuscated library name: androidx.camera.view.PreviewView.ScaleType (CameraX, a device: see
   standin.camera.CameraDevice). */
package c0;

public enum i_2 {
    FILL_CENTER
}
