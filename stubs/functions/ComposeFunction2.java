/* Stand-in for a renamed library name: kotlin.jvm.functions.Function2 under another name. */
package functions;

public interface ComposeFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
