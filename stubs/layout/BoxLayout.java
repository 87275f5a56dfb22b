/* Stand-in for Compose (BoxKt under a fake name: the box measure policy). */
package layout;

public final class BoxLayout {
    /**
     * Alignment and propagateMinConstraints are ignored; Compose builds the policy from them.
     */
    public static standin.compose.Layout.Policy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return standin.compose.Layout.Policy.BOX;
    }

    public static standin.compose.Layout.Policy measurePolicy(Object arrangement, Object alignment, standin.compose.Composer composer, int changed) {
        return standin.compose.Layout.Policy.BOX;
    }

    public static standin.compose.Layout.Policy rememberBoxMeasurePolicy(Object arrangement, Object alignment, standin.compose.Composer composer, int changed) {
        return standin.compose.Layout.Policy.BOX;
    }
}
