/* Stand-in for an obfuscated library name: merged statics. */
package b3;

import androidx.room.util.DBUtil;

public class f_2 {

    /* i = work-runtime's NetworkRequest28.createNetworkRequestCompat(capabilities, transports) (work 2.10, not in the
       served 2.9.1): an android.net.NetworkRequest with those capabilities (one the platform refuses is skipped, with
       a warning) and transport types. */
    public static c3.e_2 i(int[] capabilities, int[] transports) {
        android.net.NetworkRequest.Builder builder = new android.net.NetworkRequest.Builder();
        for (int capability : capabilities) {
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                androidx.work.Logger.get().warning("NetworkRequest28", "Ignoring adding capability '" + capability + "'", e);
            }
        }
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        return new c3.e_2(builder.build());
    }

    /* c = the cache of a material icon (Compose) that the code builds itself. */
    public static h1.f_2 c;

    /* d = the cache of another material icon (Compose) that the code builds itself. */
    public static h1.f_2 d;

    /* a = the cache of the Outlined.Archive material icon (Compose) that the code builds itself. */
    public static h1.f_2 a;
}
