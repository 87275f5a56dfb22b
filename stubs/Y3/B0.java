/* Stand-in for an obfuscated library name (class unclear): a value that an R8-merged comparator
   (app.sync.SortComparator kind 9) orders by its field c; the app never makes one. */
package Y3;

public class B0 {
    public int c;
}
