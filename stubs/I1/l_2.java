/* Stand-in for Compose (the API 31 font-weight helper): a.a(context) = the configuration's fontWeightAdjustment. */
package I1;

import android.content.Context;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    public int a(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
