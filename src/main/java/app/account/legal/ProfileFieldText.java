/*
 * A two-argument composer callback that draws one profile value read from a state holding a map of
 * lists. Mode 0 reads the email key and any other mode reads the full_name key. The map is read on
 * each call, so the text follows the state's value at that moment.
 */
package app.account.legal;

import F0.q3_2;

import I0.Z_2;

import java.util.List;
import java.util.Map;

public final class ProfileFieldText implements x3.e_2 {
    public final int mode;
    public final Z_2 profileState;

    public ProfileFieldText(int i5, Z_2 mutableState) {
        this.mode = i5;
        this.profileState = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    I0.o_2 composer2 = (I0.o_2) obj;
                    int iIntValue = (Integer) obj2;
                    // When composer2.O returns false, the else branch calls composer2.R() and no
                    // text is drawn.
                    if (composer2.O(iIntValue & 1, (iIntValue & 3) != 2)) {
                        List list = (List) ((Map) this.profileState.getValue()).get("email");
                        // A missing key is replaced by the empty list before CollectionsKt.firstOrNull picks the string,
                        // and a null result is shown as empty text rather than failing. The map
                        // itself must not be null, and the picked entry must be a String or the
                        // cast throws.
                        String str = (String) kotlin.collections.CollectionsKt.firstOrNull(list == null ? kotlin.collections.CollectionsKt.emptyList() : list);
                        q3_2.b(str == null ? "" : str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    } else {
                        composer2.R();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    I0.o_2 composer2 = (I0.o_2) obj;
                    int iIntValue = (Integer) obj2;
                    if (composer2.O(iIntValue & 1, (iIntValue & 3) != 2)) {
                        // Same steps as mode 0, reading the full_name key instead.
                        List list2 = (List) ((Map) this.profileState.getValue()).get("full_name");
                        String str2 = (String) kotlin.collections.CollectionsKt.firstOrNull(list2 == null ? kotlin.collections.CollectionsKt.emptyList() : list2);
                        q3_2.b(str2 == null ? "" : str2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    } else {
                        composer2.R();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
