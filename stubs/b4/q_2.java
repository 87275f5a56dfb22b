/* Stand-in for an obfuscated library name (class unclear): a value that an R8-merged comparator
   (app.sync.SortComparator kinds not listed) orders by its field f; the app never makes one. */
package b4;

public class q_2 {
    public long f;
}
