/* Stand-in for Compose (ContentScale.Companion under a fake name: accepted and ignored). */
package measure;

public final class ContentScales {
    public static final Object fit = new Object();
}
