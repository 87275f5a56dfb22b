/* Stand-in for an obfuscated library name (class unclear): a value that an R8-merged comparator
   (app.sync.SortComparator kind 6) orders by its field c; the app never makes one. */
package X3;

public class E3_2 {
    public int c;
}
