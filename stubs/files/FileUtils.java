/* Stand-in for a renamed library name: kotlin.io.FilesKt (copyTo without overwrite and with the default buffer,
   readBytes, writeBytes). */
package files;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {
    }

    public static File copyTo(File source, File target) {
        return FilesKt.copyTo(source, target, false, 8192);
    }

    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }

    public static void writeBytes(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }
}
