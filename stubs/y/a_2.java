/* Stand-in for an obfuscated library name: camera2-pipe's AeMode (a value class over the camera2 auto-exposure
   mode: a is the value, b the known modes), over android.hardware.camera2.CameraMetadata's CONTROL_AE_MODE_*. */
package y;

import android.hardware.camera2.CameraMetadata;

import java.util.Arrays;
import java.util.List;

public final class a_2 {
    public final int a;

    public a_2(int value) {
        this.a = value;
    }

    public static final List<a_2> b = Arrays.asList(
            new a_2(CameraMetadata.CONTROL_AE_MODE_OFF),
            new a_2(CameraMetadata.CONTROL_AE_MODE_ON),
            new a_2(CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH),
            new a_2(CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH),
            new a_2(CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE),
            new a_2(CameraMetadata.CONTROL_AE_MODE_ON_EXTERNAL_FLASH));
}
