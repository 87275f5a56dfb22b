/* Stand-in for Compose (the content-type lambda LazyListScope.items(list) makes, under a fake name): every item of the
   list has the same content type (none). */
package keys;

import java.util.List;

public final class ItemKeys implements kotlin.jvm.functions.Function1<Object, Object> {
    public ItemKeys(int kind, List<?> items) {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
