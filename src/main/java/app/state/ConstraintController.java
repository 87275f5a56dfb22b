/*
 * Contract for one constraint: whether a WorkSpec needs it, whether it blocks now, and a Flow of
 * changes.
 */
package app.state;

import flow.Flow;
import work.Constraints;
import model.WorkSpec;

public interface ConstraintController {
    boolean hasRequiredState(WorkSpec workSpec);

    boolean isConstrained(WorkSpec workSpec);

    Flow trackConstraints(Constraints constraints);
}
