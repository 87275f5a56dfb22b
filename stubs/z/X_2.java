/* Stand-in for an obfuscated library name: camera2-pipe's CameraMetadata over android.hardware.camera2
   (androidx.camera.camera2.pipe; class unclear): c(key) = the characteristic's value. The camera is a stand-in here,
   so the app never makes one. */
package z;

import android.hardware.camera2.CameraCharacteristics;

public class X_2 implements y.r_2 {
    public final CameraCharacteristics characteristics;

    public X_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object c(CameraCharacteristics.Key<?> key) {
        return characteristics.get(key);
    }
}
