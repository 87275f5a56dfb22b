/* Stand-in for Compose (SpacerKt under a fake name: a Spacer shows nothing). */
package layout;

public final class Spacers {
    public static void spacer(standin.compose.Composer composer, Object modifier) {
    }
}
