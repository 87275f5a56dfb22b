/* Stand-in for Compose (SpacerKt under a fake name: a Spacer shows nothing). */
package layout;

public final class SpacerHelper {
    public static void Spacer(standin.compose.Composer composer, Object modifier) {
    }

    public static void spacer(standin.compose.Composer composer, Object modifier) {
    }
}
