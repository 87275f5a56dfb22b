/* Stand-in for a library name under a fake name: the CameraX camera2-pipe StreamFormat names; name gives the
   android.graphics.ImageFormat name of a format, or UNKNOWN-<number>. */
package camera;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;

public final class FormatNames {
    private FormatNames() {
    }

    public static String name(int format) {
        switch (format) {
            case ImageFormat.JPEG:
                return "JPEG";
            case ImageFormat.YUV_420_888:
                return "YUV_420_888";
            case ImageFormat.PRIVATE:
                return "PRIVATE";
            case ImageFormat.RAW_SENSOR:
                return "RAW_SENSOR";
            case ImageFormat.RAW10:
                return "RAW10";
            case ImageFormat.DEPTH16:
                return "DEPTH16";
            case ImageFormat.HEIC:
                return "HEIC";
            case PixelFormat.RGBA_8888:
                return "RGBA_8888";
            default:
                return "UNKNOWN-" + format;
        }
    }
}
