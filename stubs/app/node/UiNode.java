/* Stand-in for Compose (ComposeUiNode under a fake name: its Companion (only read)). */
package app.node;

public final class UiNode {
    public static final Object companion = new Object();
}
