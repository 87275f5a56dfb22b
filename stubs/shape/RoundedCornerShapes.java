/* Stand-in for Compose (RoundedCornerShapeKt under a fake name: CircleShape and RoundedCornerShape(size); shapes are
   accepted and ignored). */
package shape;

public final class RoundedCornerShapes {
    private RoundedCornerShapes() {
    }

    public static final RoundedCornerShape circle = new RoundedCornerShape(null, null, null, null);

    public static RoundedCornerShape rounded(float size) {
        return new RoundedCornerShape(size, size, size, size);
    }
}
