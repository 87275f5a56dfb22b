/* Stand-in for an obfuscated library name (activity-compose): i = the key maker of rememberLauncherForActivityResult,
   a random UUID as text. */
package c;

public final class b_2 {
    private b_2() {
    }

    public static final kotlin.jvm.functions.Function0<String> i = () -> java.util.UUID.randomUUID().toString();
}
