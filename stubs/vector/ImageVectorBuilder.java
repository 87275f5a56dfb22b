/* Stand-in for Compose (ImageVector.Builder under a fake name: new(name, sizes, tint, blend mode, autoMirror, defaults), addPath, build). */
package vector;

public final class ImageVectorBuilder {
    private final h1.e_2 builder;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        builder = new h1.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }

    public static void addPath(ImageVectorBuilder builder, java.util.List<?> pathData, Object fill) {
        h1.e_2.a(builder.builder, pathData, fill);
    }

    public h1.f_2 build() {
        return builder.b();
    }
}
