/*
 * Composable content for a student row, chosen by kind. Kind 0 shows the student's name, or
 * "Étudiant" when StringsKt.isBlank holds for the name. Other kinds call F0.E0_2.b with l1.c_2.p() and the
 * text "Actions pour " followed by the name. AnomalyCardContent passes kind 1 as the label of each
 * row's menu trigger.
 */
package app.review;

public final class CardLabelContent
implements x3.e_2 {
    public final int kind;
    /**
     * Holds the Student whose name is shown in both kinds.
     */
    public final app.exam.Student anomaly;

    public CardLabelContent(app.exam.Student student, int n) {
        this.kind = n;
        this.anomaly = student;
    }

    @Override
    public final Object e(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                I0.o_2 composer = (I0.o_2)object;
                int changed = (Integer)object2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    String name = this.anomaly.displayName;
                    // The fallback text replaces the name only when StringsKt.isBlank(name) is true; any
                    // other name is shown as is.
                    F0.q3_2.b(kotlin.text.StringsKt.isBlank(name) ? "\u00c9tudiant" : name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                I0.o_2 composer = (I0.o_2)object;
                int changed = (Integer)object2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The name is added to the text as is, with no fallback, so this label can
                    // differ from the kind 0 text.
                    F0.E0_2.b(l1.c_2.p(), q.M_2.h("Actions pour ", this.anomaly.displayName), null, 0L, composer, 0, 12);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
