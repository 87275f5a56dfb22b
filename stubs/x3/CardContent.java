/* Stand-in for an obfuscated library name: kotlin.jvm.functions.Function3 under another name. */
package x3;

public interface CardContent extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
