/* Stand-in for an obfuscated library name: kotlin.io.FilesKt (V = File.nameWithoutExtension). */
package u3;

import java.io.File;

import kotlin.io.FilesKt;

public final class k_2 {
    private k_2() {
    }

    public static String V(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
