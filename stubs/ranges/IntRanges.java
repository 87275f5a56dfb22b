/* Stand-in for Compose (material-icons-extended's cached ImageVector field of Icons.Outlined.Search, under a fake
   name): searchIcon is filled by the code that builds the icon on first use. */
package ranges;

public final class IntRanges {
    private IntRanges() {
    }

    public static vector.ImageVector searchIcon;
}
