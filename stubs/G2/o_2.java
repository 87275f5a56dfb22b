/* Stand-in for an obfuscated library name: androidx.room.util.ForeignKeyWithSequence (package-private in room-runtime):
   one row of PRAGMA foreign_key_list, g = id, h = seq, i = from, j = to; ordered by id, then seq. */
package G2;

public final class o_2 implements Comparable<o_2> {
    public final int g;
    public final int h;
    public final String i;
    public final String j;

    public o_2(int id, int sequence, String from, String to) {
        this.g = id;
        this.h = sequence;
        this.i = from;
        this.j = to;
    }

    @Override
    public int compareTo(o_2 other) {
        int byId = Integer.compare(g, other.g);
        return byId != 0 ? byId : Integer.compare(h, other.h);
    }
}
