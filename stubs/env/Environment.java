/* Stand-in for a library name under a fake name (class unclear): the environment of an android Context that
   session.Session.attach takes; of(context) wraps the context. */
package env;

import android.content.Context;

public final class Environment {
    public final Context context;

    private Environment(Context context) {
        this.context = context;
    }

    public static Environment of(Context context) {
        return new Environment(context);
    }
}
