/* Stand-in for Compose (a ComposeUiNode setter under a fake name: standin.compose.Layout.Setter). */
package app.node;

public interface ComposeUiSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
