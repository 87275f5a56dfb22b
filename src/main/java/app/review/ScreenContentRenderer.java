/*
 * Renders one of two composables from a single e(composer, changed) entry point. Kind 0 draws
 * AmcScreensKt.StatLine from a label and value string, and kind 1 draws
 * ImportScreens.ImportOptionCard from an image vector and an action. Because style and onClick
 * hold different types per kind, each constructor fixes kind to match the casts in e.
 */
package app.review;

import app.scan.ui.ImportScreens;

public final class ScreenContentRenderer implements x3.e_2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Object style;
    public final boolean enabled;
    public final Object onClick;
    public final int flags;

    /**
     * The label is stored in style and the value in onClick; case 0 reads both back as String.
     */
    public ScreenContentRenderer(String title, String subtitle, String label, String value, boolean enabled, int flags) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.style = label;
        this.onClick = value;
        this.enabled = enabled;
        this.flags = flags;
    }

    public ScreenContentRenderer(String title, String subtitle, h1.f_2 imageVector, boolean enabled, x3.a_2 action, int flags) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.style = imageVector;
        this.enabled = enabled;
        this.onClick = action;
        this.flags = flags;
    }

    @Override
    public final Object e(Object rawComposer, Object rawChanged) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        int flags = this.flags;
        Object onClick = this.onClick;
        Object style = this.style;
        String subtitle = this.subtitle;
        String title = this.title;
        switch (kind) {
            case 0: {
                String label = (String) style;
                String value = (String) onClick;
                I0.o_2 composer = (I0.o_2) rawComposer;
                ((Integer) rawChanged).getClass();
                // Bit 0 of the stored flags is always set before the value goes through I0.b_2.y,
                // so flags 4 becomes 5.
                int updatedFlags = I0.b_2.y(flags | 1);
                AmcScreensKt.StatLine(title, subtitle, label, value, this.enabled, composer, updatedFlags);
                return unit;
            }
            default: {
                h1.f_2 imageVector = (h1.f_2) style;
                x3.a_2 action = (x3.a_2) onClick;
                I0.o_2 composer = (I0.o_2) rawComposer;
                ((Integer) rawChanged).intValue();
                int updatedFlags = I0.b_2.y(flags | 1);
                ImportScreens.ImportOptionCard(title, subtitle, imageVector, this.enabled, action, composer, updatedFlags);
                return unit;
            }
        }
    }
}
