/* Stand-in for Compose (ComposeUiNode under a fake name: its Companion (only read)). */
package node;

public final class ComposeUiNode {
    public static final Object COMPANION = new Object();
    public static final Object Companion = new Object();
    public static final Object Constructor = new Object();
    public static final Object companion = new Object();
}
