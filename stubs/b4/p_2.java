/* Stand-in for an obfuscated library name (class unclear): a value that an R8-merged comparator
   (app.sync.SortComparator kind 24) orders by its field m; the app never makes one. */
package b4;

public class p_2 {
    public long m;
}
