/* Stand-in for an obfuscated library name: androidx.work NetworkRequestCompat (work-runtime 2.10; the served 2.9.1 has
   no such class): a holder of an android.net.NetworkRequest, or of null when none is required. */
package c3;

public final class e_2 {
    public final Object wrapped;

    public e_2(Object wrapped) {
        this.wrapped = wrapped;
    }
}
