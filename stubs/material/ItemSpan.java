/* Stand-in for Compose (the key lambda LazyListScope.items(list, key) makes, under a fake name): for an index, the key
   function of the item at that index (kind 17: key(index, list[index])). The stand-in shows items without keys. */
package material;

import java.util.List;

public final class ItemSpan implements kotlin.jvm.functions.Function1<Object, Object> {
    private final kotlin.jvm.functions.Function2<Object, Object, Object> key;
    private final List<?> items;

    @SuppressWarnings("unchecked")
    public ItemSpan(int kind, kotlin.jvm.functions.Function2<?, ?, ?> key, List<?> items) {
        this.key = (kotlin.jvm.functions.Function2<Object, Object, Object>) key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(index, items.get((Integer) index));
    }
}
