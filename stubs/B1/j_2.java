/* Stand-in for Compose (SemanticsConfiguration / SemanticsPropertyReceiver): the semantics properties a semantics
   block sets; e puts one, g holds them (g.g(key) reads one, g.c(key) tells whether it is set). */
package B1;

public final class j_2 implements semantics.SemanticsTarget {
    public final Properties g = new Properties();

    public void e(Object key, Object value) {
        g.map.put(key, value);
    }

    public Object get(Object key) {
        return g.map.get(key);
    }

    /** The property map (a scatter map in Compose). */
    public static final class Properties {
        final java.util.LinkedHashMap<Object, Object> map = new java.util.LinkedHashMap<>();

        public Object g(Object key) {
            return map.get(key);
        }

        public boolean c(Object key) {
            return map.containsKey(key);
        }
    }
}
