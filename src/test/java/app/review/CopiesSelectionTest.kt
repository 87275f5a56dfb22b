package app.review

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The session's copies in the app's Copies screen: a long press selects (the selection bar), a tap then
 * selects another instead of opening it, and the bar clears all; without a selection a tap opens the copy in its
 * four tabs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CopiesSelectionTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun close() = CopiesFixture.closeDatabase()

    @Test
    fun aLongPressSelectsATapTogglesAndOpensTheCopyInFourTabs() {
        val fixture = CopiesFixture(context)
        fixture.save(fixture.copy(1, "00000000001"), fixture.copy(2, "00000000002"))
        val shown = fixture.start()
        val first = "CP 00000000001 INE AMC 00000000001 · Exemplaire 1 Validée 10"
        shown.click("Copies")
        shown.await(first)
        shown.hold(first)
        assertTrue(shown.shows("Sélection multiple"))
        shown.click("00000000002")
        shown.click("Tout désélectionner")
        assertFalse(shown.shows("Sélection multiple"))

        shown.click(first)
        shown.click("Copie")
        assertTrue(shown.shows("Page 1 / 1"))
        shown.click("Zoom AMC")
        shown.await("Note recalculée : 10 / 20")
        shown.click("Réclamation")
        assertTrue(shown.shows("Question 1 : cochée(s) 1 · attendue(s) 2"))
        shown.click("Identité")
        assertTrue(shown.shows("Code INE de la copie = \"00000000001\""))
    }
}
