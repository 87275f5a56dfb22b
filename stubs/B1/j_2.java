/* Stand-in for Compose (SemanticsConfiguration / SemanticsPropertyReceiver): the semantics properties a semantics
   block sets; e puts one, g holds them (g.g(key) reads one, g.c(key) tells whether it is set). */
package B1;

public final class j_2 implements semantics.SemanticsTarget {
    public final Properties g = new Properties();
    /* i isMergingSemanticsOfDescendants, j isClearingSemantics. */
    public boolean i;
    public boolean j;

    /* b = copy(). */
    public j_2 b() {
        j_2 copy = new j_2();
        copy.g.map.putAll(g.map);
        copy.i = i;
        copy.j = j;
        return copy;
    }

    /* d = mergeChild(child): the child's properties that this configuration does not set. */
    public void d(j_2 child) {
        for (java.util.Map.Entry<Object, Object> entry : child.g.map.entrySet()) {
            g.map.putIfAbsent(entry.getKey(), entry.getValue());
        }
    }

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

        public void forEach(java.util.function.BiConsumer<Object, Object> action) {
            map.forEach(action);
        }
    }
}
