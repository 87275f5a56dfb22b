/* Stand-in for an obfuscated library name: androidx.room.EntityDeleteOrUpdateAdapter (h = bind, u = createQuery)
   with merged statics. */
package F;

import kotlin.collections.CollectionsKt;

public abstract class c_2 extends androidx.room.EntityDeleteOrUpdateAdapter<Object> {
    /* As androidx.room.EntityDeleteOrUpdateAdapter: h = bind, u = createQuery. */
    public abstract void h(androidx.sqlite.SQLiteStatement statement, Object entity);

    public abstract String u();

    @Override
    protected final void bind(androidx.sqlite.SQLiteStatement statement, Object entity) {
        h(statement, entity);
    }

    @Override
    protected final String createQuery() {
        return u();
    }

    /* B = kotlin.collections.CollectionsKt.getIndices, as the D3.b_2 stand-in of IntRange. */
    public static D3.b_2 B(java.util.Collection<?> collection) {
        kotlin.ranges.IntRange indices = CollectionsKt.getIndices(collection);
        return new D3.b_2(indices.getFirst(), indices.getLast());
    }

    /* b and a_3 = the caches of two material icons (Compose) that the code builds itself; F = a material icon. */
    public static h1.f_2 b;
    public static h1.f_2 a_3;

    public static h1.f_2 F() {
        return standin.compose.Icons.named("Outlined.RateReview");
    }

    /* A = Compose's ContentType -> autofill hints (the android.view.View AUTOFILL_HINT_* strings it holds). */
    public static String[] A(androidx.compose.ui.autofill.ContentType type) {
        return type.getHints().toArray(new String[0]);
    }

    /* S = room's readForeignKeyFieldMappings (private in room-runtime): every row of a PRAGMA foreign_key_list
       statement as (id, seq, from, to), in id then seq order. */
    public static java.util.List<G2.o_2> S(androidx.sqlite.SQLiteStatement statement) {
        int id = columnIndexOf(statement, "id");
        int seq = columnIndexOf(statement, "seq");
        int from = columnIndexOf(statement, "from");
        int to = columnIndexOf(statement, "to");
        java.util.ArrayList<G2.o_2> rows = new java.util.ArrayList<>();
        while (statement.step()) {
            rows.add(new G2.o_2((int) statement.getLong(id), (int) statement.getLong(seq), statement.getText(from),
                    statement.getText(to)));
        }
        java.util.Collections.sort(rows);
        return rows;
    }

    /* T = room's readIndex (private in room-runtime): the index's columns and orders from PRAGMA index_xinfo, or null
       when the pragma lacks a column. */
    public static androidx.room.util.TableInfo.Index T(androidx.sqlite.SQLiteConnection connection, String name,
            boolean unique) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqno = columnIndexOf(statement, "seqno");
            int cid = columnIndexOf(statement, "cid");
            int column = columnIndexOf(statement, "name");
            int desc = columnIndexOf(statement, "desc");
            if (seqno == -1 || cid == -1 || column == -1 || desc == -1) {
                return null;
            }
            java.util.TreeMap<Integer, String> columns = new java.util.TreeMap<>();
            java.util.TreeMap<Integer, String> orders = new java.util.TreeMap<>();
            while (statement.step()) {
                if ((int) statement.getLong(cid) < 0) {
                    continue;
                }
                int position = (int) statement.getLong(seqno);
                columns.put(position, statement.getText(column));
                orders.put(position, statement.getLong(desc) > 0 ? "DESC" : "ASC");
            }
            return new androidx.room.util.TableInfo.Index(name, unique, new java.util.ArrayList<>(columns.values()),
                    new java.util.ArrayList<>(orders.values()));
        } finally {
            statement.close();
        }
    }

    private static int columnIndexOf(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.columnIndexOf(statement, name);
    }
}
