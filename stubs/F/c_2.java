/* Stand-in for an obfuscated library name: androidx.room.EntityDeleteOrUpdateAdapter (h = bind, u = createQuery)
   with merged statics; b0 = kotlin.collections.CollectionsKt.throwCountOverflow. */
package F;

import kotlin.collections.CollectionsKt;

public abstract class c_2 extends androidx.room.EntityDeleteOrUpdateAdapter<Object> {
    /* As androidx.room.EntityDeleteOrUpdateAdapter: h = bind, u = createQuery. */
    public abstract void h(androidx.sqlite.SQLiteStatement statement, Object entity);

    public abstract String u();

    @Override
    protected final void bind(androidx.sqlite.SQLiteStatement statement, Object entity) {
        h(statement, entity);
    }

    @Override
    protected final String createQuery() {
        return u();
    }

    public static void b0() {
        CollectionsKt.throwCountOverflow();
    }

    /* c0 = kotlin.collections.CollectionsKt.throwIndexOverflow. */
    public static void c0() {
        CollectionsKt.throwIndexOverflow();
    }

    /* b and a_3 = the caches of two material icons (Compose) that the code builds itself; F = a material icon. */
    public static h1.f_2 b;
    public static h1.f_2 a_3;

    public static h1.f_2 F() {
        return standin.compose.Icons.named("Outlined.RateReview");
    }
}
