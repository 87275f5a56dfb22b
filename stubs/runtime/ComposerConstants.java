/* Stand-in for Compose (Composer.Companion) under a fake name: EMPTY is the Empty marker. */
package runtime;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY = standin.compose.Composer.EMPTY;

    private ComposerConstants() {
    }
}
