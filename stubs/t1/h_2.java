/* Stand-in for Compose (a ComposeUiNode setter (a Function2 of node and value): standin.compose.Layout.Setter). */
package t1;

public interface h_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
