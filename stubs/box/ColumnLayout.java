/* Stand-in for Compose (BoxKt under a fake name: the box measure policy). */
package box;

public final class ColumnLayout {
    public static standin.compose.Layout.Policy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return standin.compose.Layout.Policy.BOX;
    }
}
