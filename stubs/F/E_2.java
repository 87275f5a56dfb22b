/* Stand-in for an obfuscated library name: androidx.camera.core.ImageCapture.OutputFileOptions (CameraX, a device:
   see standin.camera.CameraDevice) for a file. */
package F;

import java.io.File;

public final class E_2 {
    public final File file;

    public E_2(File file) {
        this.file = file;
    }
}
