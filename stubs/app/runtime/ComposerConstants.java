/* Stand-in for Compose (Composer.Companion) under a fake name: EMPTY is the Empty marker. */
package app.runtime;

public final class ComposerConstants {
    public static final EmptySlot EMPTY = standin.compose.Composer.EMPTY;

    private ComposerConstants() {
    }
}
