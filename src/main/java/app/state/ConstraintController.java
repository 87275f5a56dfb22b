/*
 * Contract for one constraint: whether a WorkSpec needs it, whether it blocks now, and a Flow of
 * changes.
 */
package app.state;

import kotlinx.coroutines.flow.Flow;
import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;

public interface ConstraintController {
    boolean hasRequiredState(WorkSpec workSpec);

    boolean isConstrained(WorkSpec workSpec);

    Flow trackConstraints(Constraints constraints);
}
