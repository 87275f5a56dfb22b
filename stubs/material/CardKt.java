/* Stand-in for Compose (material3 CardKt under a fake name: outlinedCard is the clickable OutlinedCard (a clickable around its ColumnScope content)). */
package material;

public final class CardKt {
    public static void outlinedCard(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object content, standin.compose.Composer composer, int changed, int defaults) {
        boolean on = (defaults & (1 << 2)) != 0 || enabled;
        standin.compose.Ui.button(composer, onClick, modifier, on, standin.compose.Layout.Scope.INSTANCE, content);
    }

    public static CardColors outlinedCardColors(long containerColor, standin.compose.Composer composer, int changed) {
        return new CardColors(containerColor);
    }
}
