/*
 * Draws one of two text composables from e(composer, changed). Kind 0 shows
 * AmcScreensKt.showLabeledValue with a modifier, and kind 1 shows AmcScreensKt.SummaryHeader with
 * a third string. The value field holds that modifier or that string, depending on which
 * constructor ran.
 */
package app.review;

public final class TextFieldRenderer implements x3.e_2 {
    public final int kind;
    public final String title;
    public final String label;
    public final long padding;
    public final Object value;

    public TextFieldRenderer(String title, String label, String value, long padding, int flags) {
        this.kind = 1;
        this.title = title;
        this.label = label;
        this.value = value;
        this.padding = padding;
    }

    public TextFieldRenderer(String title, String label, long padding, U0.r_2 modifier, int flags) {
        this.kind = 0;
        this.title = title;
        this.label = label;
        this.padding = padding;
        this.value = modifier;
    }

    @Override
    public final Object e(Object rawComposer, Object rawChanged) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        long padding = this.padding;
        Object value = this.value;
        String label = this.label;
        String title = this.title;
        switch (kind) {
            case 0: {
                U0.r_2 modifier = (U0.r_2) value;
                I0.o_2 composer = (I0.o_2) rawComposer;
                ((Integer) rawChanged).getClass();
                // Each branch passes a fixed constant to I0.b_2.y, 391 here and 3463 below,
                // whatever flags value the constructor received.
                int updatedFlags = I0.b_2.y(391);
                AmcScreensKt.showLabeledValue(title, label, padding, modifier, composer, updatedFlags);
                break;
            }
            default: {
                // The same padding long feeds both composables.
                String text = (String) value;
                I0.o_2 composer = (I0.o_2) rawComposer;
                ((Integer) rawChanged).getClass();
                int updatedFlags = I0.b_2.y(3463);
                AmcScreensKt.SummaryHeader(title, label, text, padding, composer, updatedFlags);
                break;
            }
        }
        return unit;
    }
}
