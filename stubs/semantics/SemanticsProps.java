/* Stand-in for Compose (SemanticsPropertiesKt setters under a fake name). */
package semantics;

public final class SemanticsProps {
    public static void setDescription(Object receiver, String description) {
        B1.t_2.e((B1.j_2) receiver, description);
    }

    public static void setRole(Object receiver, Object role) {
        ((B1.j_2) receiver).e(B1.t_2.ROLE, role);
    }

    public static void setClickAction(Object receiver, String label, kotlin.jvm.functions.Function0<?> action) {
        B1.t_2.d((B1.j_2) receiver, label, action);
    }
}
