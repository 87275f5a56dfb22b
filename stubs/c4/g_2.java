/* Stand-in for an obfuscated library name (class unclear): a value that an R8-merged comparator
   (app.sync.SortComparator kind 22) orders by its field b; the app never makes one. */
package c4;

public class g_2 {
    public int b;
}
