/* Stand-in for an obfuscated library name: a Kotlin function value of any arity (kotlin.Function). */
package x3;

public interface Handler extends kotlin.Function<Object> {
}
