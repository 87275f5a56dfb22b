/* Stand-in for an obfuscated library name: kotlin.Unit, whose INSTANCE is called a. */
package j3;

public final class p_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private p_2() {
    }
}
