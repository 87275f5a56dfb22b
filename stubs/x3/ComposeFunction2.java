/* Stand-in for an obfuscated library name: kotlin.jvm.functions.Function2 under another name. */
package x3;

public interface ComposeFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
