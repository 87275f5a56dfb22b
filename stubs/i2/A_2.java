/* Stand-in for an obfuscated library name: androidx.core's ViewCompat (window insets animation): a = the reflected field the library reads (not needed by the served androidx.core,
   so none). */
package i2;

public final class A_2 {
    private A_2() {
    }

    public static final java.lang.reflect.Field a = null;
}
