/* Stand-in for an obfuscated library name: androidx.work.impl.foreground.SystemForegroundDispatcher, whose log tag
   (p, package-private in the served work-runtime) is Logger.tagWithPrefix("SystemFgDispatcher"). */
package a3;

public final class a_2 {
    private a_2() {
    }

    public static final String p = androidx.work.Logger.tagWithPrefix("SystemFgDispatcher");
}
