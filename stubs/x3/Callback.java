/* Stand-in for an obfuscated library name: kotlin.jvm.functions.Function1 under another name. */
package x3;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
