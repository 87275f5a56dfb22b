/* Stand-in for an obfuscated library name (class unclear): a value that an R8-merged comparator
   (app.sync.SortComparator kind 10) orders by its field a; the app never makes one. */
package amc.reader;

public class H_2 {
    public int a;
}
