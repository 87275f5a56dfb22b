/*
 * Builds a static lookup table that sends positions 0–5 to the case numbers 1–6: 0→1, 4→2, 1→3,
 * 2→4, 3→5, 5→6. The table length comes from the six values copied out of F.t_2.a; only that
 * length is used, not the values themselves. Every other index of the table stays 0.
 */
package app.review;

public abstract class EnumOrdinalMap {
    public static final int[] ordinalMap;

    static {
        int[] values = new int[6];
        System.arraycopy(F.t_2.a, 0, values, 0, 6);
        int[] mapping = new int[values.length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError unused) {
            // ignored
        }

        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError unused) {
            // ignored
        }

        try {
            mapping[1] = 3;
        } catch (NoSuchFieldError unused) {
            // ignored
        }

        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError unused) {
            // ignored
        }

        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError unused) {
            // ignored
        }

        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError unused) {
            // ignored
        }

        ordinalMap = mapping;
    }
}
