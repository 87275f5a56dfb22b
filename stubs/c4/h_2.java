/* Stand-in for an obfuscated library name (class unclear): a value that an R8-merged comparator
   (app.sync.SortComparator kind 5) orders by its field d; the app never makes one. */
package c4;

public class h_2 {
    public String d;
}
