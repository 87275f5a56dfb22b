/* Stand-in for Compose (SemanticsPropertiesKt setters: e contentDescription, d onClick(label, action), f liveRegion, g role-like flag). */
package B1;

public final class t_2 {
    public static final B1.u_2 CONTENT_DESCRIPTION = new B1.u_2("ContentDescription");
    public static final B1.u_2 ON_CLICK = new B1.u_2("OnClick");
    public static final B1.u_2 LIVE_REGION = new B1.u_2("LiveRegion");
    public static final B1.u_2 ROLE = new B1.u_2("Role");

    public static void e(B1.j_2 receiver, String description) {
        receiver.e(CONTENT_DESCRIPTION, description);
    }

    public static void d(B1.j_2 receiver, String label, kotlin.jvm.functions.Function0<?> action) {
        receiver.e(ON_CLICK, action);
    }

    public static void f(B1.j_2 receiver, int liveRegion) {
        receiver.e(LIVE_REGION, liveRegion);
    }

    public static void g(B1.j_2 receiver, int role) {
        receiver.e(ROLE, role);
    }

    /* a = the file's $$delegatedProperties (Compose declares the semantics properties by delegation); the stand-in
       declares them as plain keys, so the array holds no property objects: its slot 0 (stateDescription, read by the
       flash toggle's semantics and not used further) is null. */
    public static final kotlin.reflect.KProperty[] a = new kotlin.reflect.KProperty[1];
}
