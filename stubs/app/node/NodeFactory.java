/* Stand-in for Compose (ComposeUiNode.Constructor under a fake name: standin.compose.Layout.Factory). */
package app.node;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
