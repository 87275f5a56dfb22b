/* Stand-in for Compose (AnimatedVisibility under a fake name: the content is shown while visible). */
package app.ui;

public final class ContentHost {
    public static void show(boolean visible, Object content, standin.compose.Composer composer, int changed) {
        if (visible) {
            standin.compose.Content.invoke(composer, content, standin.compose.Layout.Scope.INSTANCE);
        }
    }
}
