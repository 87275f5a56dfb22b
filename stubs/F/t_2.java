/* Stand-in for an obfuscated library name: the ordinal table of a six-entry enum (androidx.camera.core + merged
   statics; class unclear), which app/review/EnumOrdinalMap copies only to size its when-mapping table. */
package F;

public final class t_2 {
    private t_2() {
    }

    public static final int[] a = {0, 1, 2, 3, 4, 5};
}
