/*
 * Recompose lambda of AccountScreenKt.showSection: when the composer asks for the section again, it
 * runs showSection with the captured title, subtitle and content, forcing the body with changed | 1.
 */
package app.account.cards;

import app.account.legal.AccountScreenKt;

public final class RecomposeLambda implements x3.e_2 {
    public final String title;
    public final String subtitle;
    public final Q0.e_2 content;
    public final int changed;

    /**
     * The last int is the defaults mask of the compiled call; showSection has no defaulted
     * parameter, so it is not kept.
     */
    public RecomposeLambda(String title, String subtitle, Q0.e_2 content, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object force) {
        ((Integer) force).getClass();
        AccountScreenKt.showSection(this.title, this.subtitle, this.content, (I0.o_2) composer, I0.b_2.y(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
