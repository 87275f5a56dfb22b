/* Stand-in for an obfuscated library name (class unclear): a value of two floats that R8-merged comparators
   (app.sync.SortComparator kinds 12-16, 19-21, 23) order by its field a or b; the app never makes one. */
package c4;

public class e_2 {
    public float a;
    public float b;
}
