/*
 * Renders a screen through ComposeHost in a Robolectric activity and checks the badge built by
 * NavBadgeLambda. A click on "Ajouter" raises a remembered count. The badge shows no text at zero,
 * the plain number up to 99, and "99+" above that. After each click the main looper is idled so
 * posted work runs before the view tree is searched for text.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.compose.ComposeHost;
import standin.compose.ComposeViews;

/** The bottom bar's review badge, shown through the Compose stand-in's host as Android views. */
@RunWith(RobolectricTestRunner.class)
public class NavBadgeLambdaTest {

    /** A badged box: the project's review badge over a button that adds one review to a remembered count. */
    private static Object screen(int start) {
        return (x3.e_2) (composerArg, changed) -> {
            I0.o_2 composer = (I0.o_2) composerArg;
            // The value from composer.L is compared with I0.k_2.a. Only on a match is a new count
            // built from start and passed to g0, so clicks keep adding to the same count, as the
            // assertions after each click require.
            Object remembered = composer.L();
            if (remembered == I0.k_2.a) {
                remembered = I0.b_2.r(start);
                composer.g0(remembered);
            }
            I0.Z_2 count = (I0.Z_2) remembered;
            // Each click adds one to the count. Like the other lambdas, it returns
            // kotlin.Unit.INSTANCE because the Kotlin function types expect a result.
            x3.a_2 addReview = () -> {
                count.setValue((Integer) count.getValue() + 1);
                return kotlin.Unit.INSTANCE;
            };
            x3.f_2 label = (scope, labelComposer, labelChanged) -> {
                F0.q3_2.b("Ajouter", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (I0.o_2) labelComposer, 0, 0, 0);
                return kotlin.Unit.INSTANCE;
            };
            x3.f_2 content = (scope, boxComposer, boxChanged) -> {
                // addReview is the first argument and the label lambda is wrapped by Q0.k_2.d with
                // key 2. Clicking the text "Ajouter" reaches addReview.
                F0.n2.j(addReview, null, true, null, null, null, Q0.k_2.d(2, label, (I0.o_2) boxComposer),
                        (I0.o_2) boxComposer, 0, 0);
                return kotlin.Unit.INSTANCE;
            };
            // The badge is rebuilt from the current count on every pass, so its text follows each
            // increment. The badge and content lambdas use keys 1 and 3, distinct from the label's
            // 2.
            F0.w_2.b(Q0.k_2.d(1, new NavBadgeLambda((Integer) count.getValue(), 1), composer), null,
                    Q0.k_2.d(3, content, composer), composer, 0);
            return kotlin.Unit.INSTANCE;
        };
    }

    private static View click(ComposeHost host, String text) {
        // The click must find a view with that text, or the test fails here.
        assertTrue(ComposeViews.click(host.view(), text));
        shadowOf(Looper.getMainLooper()).idle();
        return host.view();
    }

    @Test
    public void clickAddsToTheBadgeWhichCapsAtNinetyNine() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeHost host = ComposeHost.setContent(activity, screen(0));
        // No review yet: no badge text.
        assertNotNull(ComposeViews.find(host.view(), "Ajouter"));
        // At zero there is no badge text, not even "0".
        assertNull(ComposeViews.find(host.view(), "0"));

        View shown = click(host, "Ajouter");
        assertNotNull(ComposeViews.find(shown, "1"));
        shown = click(host, "Ajouter");
        assertNotNull(ComposeViews.find(shown, "2"));
        // The badge text is replaced, not added: "1" is gone once "2" shows.
        assertNull(ComposeViews.find(shown, "1"));

        // A second host starts at 99 to reach the cap without ninety-nine clicks.
        ComposeHost capped = ComposeHost.setContent(activity, screen(99));
        assertNotNull(ComposeViews.find(capped.view(), "99"));
        shown = click(capped, "Ajouter");
        assertNotNull(ComposeViews.find(shown, "99+"));
        // The raw value 100 appears nowhere in the view tree once the cap applies.
        assertFalse(ComposeViews.describe(shown).contains("100"));
    }
}
