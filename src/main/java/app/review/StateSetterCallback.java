/*
 * Turns a single-argument callback into a write to one state holder, with kind selecting how the
 * incoming value is checked or reshaped before setValue. Most kinds store the value unchanged. A
 * few instead pass strings through StringsKt.take with a number, drop characters, reject long input, or
 * set labels on a semantics scope rather than writing. Every branch returns kotlin.Unit.INSTANCE, and any kind
 * above 28 falls into the Boolean branch at the end.
 */
package app.review;

import java.util.Locale;

import amc.reader.LiveScanQuality;
import app.exam.ThemeMode;
import org.lorvavik.mobile.MainActivity;

public final class StateSetterCallback implements x3.c_2 {
    public final int kind;
    public final I0.Z_2 state;

    /**
     * kind must match the type the caller passes to g, because each branch casts obj unchecked and
     * a mismatch throws ClassCastException.
     */
    public StateSetterCallback(int kind, I0.Z_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g(Object obj) {
        int kind = this.kind;
        // Shared loop counter for kinds 4 and 12; both start from 0.
        int index = 0;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        I0.Z_2 state = this.state;
        switch (kind) {
            case 0: {
                ThemeMode themeMode = (ThemeMode) obj;
                int ignored = MainActivity.UNSET;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(themeMode, "it");
                state.setValue(themeMode);
                return unit;
            }
            case 1:
                // Kind 1 hands the write to AmcScreensKt.setFlagState instead of calling setValue
                // here.
                AmcScreensKt.setFlagState(state, (Boolean) obj);
                return unit;
            case 2:
                state.setValue((String) obj);
                return unit;
            case 3: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                // What is stored is the result of StringsKt.take with 40 and the input, not the raw
                // input.
                state.setValue(kotlin.text.StringsKt.take(str, 40));
                return unit;
            }
            case 4: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                StringBuilder sb = new StringBuilder();
                // Drops every character for which CharsKt.isWhitespace returns true, then stores the remainder
                // after StringsKt.take with 32.
                while (index < str.length()) {
                    char ch = str.charAt(index);
                    if (!kotlin.text.CharsKt.isWhitespace(ch)) {
                        sb.append(ch);
                    }
                    index++;
                }
                state.setValue(kotlin.text.StringsKt.take(sb.toString(), 32));
                return unit;
            }
            case 5: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                state.setValue(str);
                return unit;
            }
            case 6: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                state.setValue(str);
                return unit;
            }
            case 7: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                state.setValue(str);
                return unit;
            }
            case 8: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                state.setValue(str);
                return unit;
            }
            case 9: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                state.setValue(str);
                return unit;
            }
            case 10: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                // Input longer than 60 characters is ignored and the previous value stays. A
                // 61-character string leaves the state unchanged, while exactly 60 is stored.
                if (str.length() <= 60) {
                    state.setValue(str);
                }
                return unit;
            }
            case 11: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() <= 60) {
                    state.setValue(str);
                }
                return unit;
            }
            case 12: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "value");
                // Locale.ROOT keeps the upper-casing independent of the device language.
                String upperCase = str.toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                StringBuilder sb = new StringBuilder();
                int length = upperCase.length();
                while (index < length) {
                    char ch = upperCase.charAt(index);
                    // Only letters survive, so "ab-12c" becomes "ABC" before passing through
                    // StringsKt.take with 9.
                    if (Character.isLetter(ch)) {
                        sb.append(ch);
                    }
                    index++;
                }
                state.setValue(kotlin.text.StringsKt.take(sb.toString(), 9));
                return unit;
            }
            case 13: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                state.setValue(str);
                return unit;
            }
            case 14: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                state.setValue(str);
                return unit;
            }
            case 15: {
                x3.a_2 action = (x3.a_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "it");
                // The action object itself is stored; it is not invoked here.
                state.setValue(action);
                return unit;
            }
            case 16: {
                B1.j_2 semanticsScope = (B1.j_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Kind 16 writes nothing to state. It reads the Boolean twice to pick two labels
                // for the semantics scope, so a null value throws NullPointerException on
                // unboxing.
                B1.t_2.e(semanticsScope, ((Boolean) state.getValue()).booleanValue() ? "Désactiver le flash" : "Activer le flash");
                String text = ((Boolean) state.getValue()).booleanValue() ? "Flash activé" : "Flash désactivé";
                B1.u_2 key = B1.r_2.b;
                kotlin.reflect.KProperty property = B1.t_2.a[0];
                key.a(semanticsScope, text);
                return unit;
            }
            case 17: {
                Boolean bool = (Boolean) obj;
                // Calling booleanValue makes a null argument fail with NullPointerException before
                // anything is stored. The same holds for kinds 26 and 28 and the default branch.
                bool.booleanValue();
                state.setValue(bool);
                return unit;
            }
            case 18: {
                LiveScanQuality liveScanQuality = (LiveScanQuality) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveScanQuality, "it");
                state.setValue(liveScanQuality);
                return unit;
            }
            case 19: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                state.setValue(str);
                return unit;
            }
            case 20: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                state.setValue(str);
                return unit;
            }
            case 21: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                state.setValue(str);
                return unit;
            }
            case 22: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                state.setValue(str);
                return unit;
            }
            case 23: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                state.setValue(str);
                return unit;
            }
            case 24: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                state.setValue(str);
                return unit;
            }
            case 25: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                state.setValue(str);
                return unit;
            }
            case 26: {
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                state.setValue(bool);
                return unit;
            }
            case 27: {
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                state.setValue(str);
                return unit;
            }
            case 28: {
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                state.setValue(bool);
                return unit;
            }
            default: {
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                state.setValue(bool);
                return unit;
            }
        }
    }
}
