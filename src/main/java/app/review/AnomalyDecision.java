/*
 * Text-field setters of the review forms, chosen by kind (7: a section's text, 13: a password,
 * 14: its confirmation): each stores the edited text in its state.
 */
package app.review;

public final class AnomalyDecision implements x3.c_2 {
    public final int kind;
    public final I0.Z_2 state;

    public AnomalyDecision(int kind, I0.Z_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g(Object value) {
        this.state.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
