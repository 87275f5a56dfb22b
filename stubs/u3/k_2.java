/* Stand-in for an obfuscated library name: kotlin.io.FilesKt. */
package u3;

import java.io.File;

import kotlin.io.FilesKt;

public final class k_2 {
    private k_2() {
    }

    /* T = kotlin.io.FilesKt.copyTo(source, target) with its defaults (no overwrite, 8 KiB buffer). */
    public static File T(File source, File target) {
        return kotlin.io.FilesKt.copyTo(source, target, false, 8192);
    }
}
