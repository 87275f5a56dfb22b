/* Stand-in for an obfuscated library name: Compose text's platform font loader settings, made with a kind number
   (kind 15 is the one createFontFamilyResolver uses). The stand-in draws text with the framework's fonts, so the
   value is only kept. */
package A2;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
