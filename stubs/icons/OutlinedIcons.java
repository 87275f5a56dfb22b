/* Stand-in for Compose (Icons.Outlined.Verified under a fake name: the cache the code fills (verified)). */
package icons;

public final class OutlinedIcons {
    private OutlinedIcons() {
    }

    public static h1.f_2 verified;
}
