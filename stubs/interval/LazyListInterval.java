/* Stand-in for Compose (LazyListIntervalContent under a fake name: key, content type and item content of an interval). */
package interval;

public final class LazyListInterval {
    public final Object key;
    public final Object type;
    public final Object item;

    public LazyListInterval(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
