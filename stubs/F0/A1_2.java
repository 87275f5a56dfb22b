/* Stand-in for Compose (NavigationBarItemColors): accepted and not used. */
package F0;

public final class A1_2 {
    public final long selectedIconColor;

    public A1_2(long selectedIconColor) {
        this.selectedIconColor = selectedIconColor;
    }
}
