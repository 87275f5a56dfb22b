/* Stand-in for an obfuscated library name: kotlin.text.Charsets, whose UTF_8 is called a. */
package G3;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    /* b = US_ASCII (the licence token's signing input; the text of manifest.signature). */
    public static final Charset b = kotlin.text.Charsets.US_ASCII;

    private a_2() {
    }
}
