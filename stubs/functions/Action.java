/* Stand-in for a renamed library name: kotlin.jvm.functions.Function0 under another name. The x3.a_2 function type
   (b = invoke) extends it, so an x3.a_2 goes wherever an Action is taken. */
package functions;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
