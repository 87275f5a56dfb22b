/* Stand-in for Compose (ComposeUiNode.Constructor under a fake name: standin.compose.Layout.Factory). */
package node;

public interface ComposeNodeContext extends kotlin.jvm.functions.Function0<Object> {
}
