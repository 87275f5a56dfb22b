/* Stand-in for Compose (ComposeUiNode.Constructor (a Function0): standin.compose.Layout.Factory). */
package t1;

public interface z_2 extends kotlin.jvm.functions.Function0<Object> {
}
