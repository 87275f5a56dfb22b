/* Stand-in for Compose (material-icons-extended's cached ImageVector fields, under a fake name): roundedCamera = the
   cache of Icons.Rounded.Camera, arrowBack = the cache of Icons.AutoMirrored.Outlined.ArrowBack, which the code
   builds itself. */
package cache;

public final class IconCache {
    private IconCache() {
    }

    public static vector.ImageVector roundedCamera;
    public static vector.ImageVector arrowBack;
    /* roundedDocumentScanner = the cache of Icons.Rounded.DocumentScanner. */
    public static vector.ImageVector roundedDocumentScanner;
}
