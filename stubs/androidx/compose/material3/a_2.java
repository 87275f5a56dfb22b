/* Stand-in for Compose (material3 Switch: a(checked, onCheckedChange, modifier, (unused), colors, composer, changed): a toggle). */
package androidx.compose.material3;

public final class a_2 {
    public static void a(boolean checked, kotlin.jvm.functions.Function1<?, ?> onCheckedChange, Object modifier, boolean unused, Object colors, standin.compose.Composer composer, int changed) {
        standin.compose.Ui.toggle(composer, checked, onCheckedChange, null, modifier, true, null);
    }
}
