/* Stand-in for Compose (ComposeUiNode.Constructor under another name: standin.compose.Layout.Factory). */
package t1;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}
