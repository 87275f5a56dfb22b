/*
 * Opens a private shared-preferences file for client update data. It uses the application context,
 * so holding this object does not keep an activity alive.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ClientUpdatePrefs {
    public final SharedPreferences prefs;

    public ClientUpdatePrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getApplicationContext().getSharedPreferences("lorvavik_client_updates", 0);
    }
}
