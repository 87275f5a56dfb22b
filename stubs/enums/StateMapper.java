/* Stand-in for a renamed library name: the when-mapping of androidx.work's WorkTypeConverters.stateToInt over a
   WorkInfo.State, which the carried-in code holds as its ordinal; indexOf = the branch taken, i.e. the stored code the
   real converter gives for that state. */
package enums;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

public final class StateMapper {
    private StateMapper() {
    }

    public static int indexOf(int state) {
        return WorkTypeConverters.stateToInt(WorkInfo.State.values()[state]);
    }
}
