/* Stand-in for Compose (material3 CardKt.Card under a fake name: a column of its ColumnScope content (clickable when its modifier is)). */
package material;

public final class Card {
    public static void Card(Object modifier, Object shape, long containerColor, long contentColor, float elevation, float pressedElevation, Object border, Object content, standin.compose.Composer composer, int changed, int defaults) {
        standin.compose.Ui.container(composer, standin.compose.UiNode.Kind.COLUMN, modifier, standin.compose.Layout.Scope.INSTANCE, content);
    }
}
