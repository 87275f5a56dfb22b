/* Stand-in for Compose: calls a composable content lambda in whichever form it comes (a composable lambda taking the
   composer and changed flags, with or without a scope receiver, or a plain Kotlin lambda from a .kt file compiled
   without the Compose plugin, which finds the running composer itself). */
package standin.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("unchecked")
public final class Content {
    private Content() {
    }

    /** Runs content with scope as its receiver (null for unscoped content). */
    public static void invoke(Composer composer, Object content, Object scope) {
        if (content == null) {
            return;
        }
        if (scope != null) {
            if (content instanceof Function3) {
                ((Function3<Object, Object, Object, Object>) content).invoke(scope, composer, 0);
                return;
            }
            if (content instanceof Function1) {
                ((Function1<Object, Object>) content).invoke(scope);
                return;
            }
        }
        if (content instanceof Function2) {
            ((Function2<Object, Object, Object>) content).invoke(composer, 0);
        } else if (content instanceof Function0) {
            ((Function0<Object>) content).invoke();
        } else if (content instanceof Function3) {
            ((Function3<Object, Object, Object, Object>) content).invoke(scope, composer, 0);
        } else if (content instanceof Function1) {
            ((Function1<Object, Object>) content).invoke(scope);
        } else {
            throw new IllegalArgumentException("Not composable content: " + content);
        }
    }

    /** Runs content that takes one argument besides the composer (a lazy-list item index, padding values ...). */
    public static void invokeWith(Composer composer, Object content, Object scope, Object argument) {
        if (content == null) {
            return;
        }
        if (scope != null) {
            if (content instanceof kotlin.jvm.functions.Function4) {
                ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) content).invoke(scope, argument, composer, 0);
                return;
            }
            if (content instanceof Function2) {
                ((Function2<Object, Object, Object>) content).invoke(scope, argument);
                return;
            }
        } else {
            if (content instanceof Function3) {
                ((Function3<Object, Object, Object, Object>) content).invoke(argument, composer, 0);
                return;
            }
            if (content instanceof Function1) {
                ((Function1<Object, Object>) content).invoke(argument);
                return;
            }
        }
        throw new IllegalArgumentException("Not composable content taking an argument: " + content);
    }
}
