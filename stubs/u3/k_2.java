/* Stand-in for an obfuscated library name: kotlin.io.FilesKt (V = File.nameWithoutExtension, Y = File.writeText). */
package u3;

import java.io.File;

import kotlin.io.FilesKt;

public final class k_2 {
    private k_2() {
    }

    public static String V(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    /* Y = File.writeText(text, charset). */
    public static void Y(File file, String text, java.nio.charset.Charset charset) {
        FilesKt.writeText(file, text, charset);
    }

    /* T = kotlin.io.FilesKt.copyTo(source, target) with its defaults (no overwrite, 8 KiB buffer). */
    public static File T(File source, File target) {
        return kotlin.io.FilesKt.copyTo(source, target, false, 8192);
    }
}
