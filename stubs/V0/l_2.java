/* Stand-in for Compose (ContentType's companion values): b Password (the android.view.View autofill hint). */
package V0;

import androidx.compose.ui.autofill.ContentType;

public final class l_2 {
    private l_2() {
    }

    public static final ContentType b = new ContentType(java.util.Collections.singleton(android.view.View.AUTOFILL_HINT_PASSWORD));
}
