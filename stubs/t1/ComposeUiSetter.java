/* Stand-in for Compose (a ComposeUiNode setter under another name: standin.compose.Layout.Setter). */
package t1;

public interface ComposeUiSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
