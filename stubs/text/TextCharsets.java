/* Stand-in for a renamed library name: kotlin.text.Charsets (MAGIC = US_ASCII for the backup header, JSON = UTF_8). */
package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset MAGIC = Charsets.US_ASCII;
    public static final Charset JSON = Charsets.UTF_8;

    private TextCharsets() {
    }
}
