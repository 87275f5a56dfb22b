package app.review

import androidx.compose.runtime.mutableStateOf
import app.exam.CorrectedCopy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J17: a tap opens a copy while nothing is selected, otherwise it (like a long press) toggles the copy; select all. */
@RunWith(RobolectricTestRunner::class)
class CopiesSelectionTest {
    private fun copy(id: Long) = CorrectedCopy(id, "EX1", "Bac blanc", 1, 10.0, 1.0, 2.0, 1, 2, 0, true, 1, id, null, false,
        arrayListOf(), arrayListOf())

    private val opened = mutableListOf<Any?>()
    private val selectedCopyId = mutableStateOf<Any?>(null) as I0.Z_2
    private val selection = mutableStateOf<Any?>(emptySet<Long>()) as I0.Z_2
    private val openCopy = x3.c_2 { SelectionCallback({ opened.add(it) }, selectedCopyId as androidx.compose.runtime.MutableState<*>, 0).invoke(it) }

    @Test
    fun aTapOpensTheCopyWhenNothingIsSelected() {
        SelectionToggler(false, copy(7), openCopy, selection).g(null)
        assertEquals(7L, selectedCopyId.value)
        assertEquals(listOf<Any?>(AppScreen.COPY_EDIT), opened)
        assertEquals(emptySet<Long>(), selection.value)
    }

    @Test
    fun aLongPressSelectsAndATapThenToggles() {
        // Long press on copy 7 (not selected yet) adds it; from then on a tap toggles instead of opening.
        IndexSelectionToggle(true, false, copy(7), selection).g(null)
        assertEquals(setOf(7L), selection.value)
        SelectionToggler(false, copy(8), openCopy, selection).g(null)
        assertEquals(setOf(7L, 8L), selection.value)
        SelectionToggler(true, copy(7), openCopy, selection).g(null)
        assertEquals(setOf(8L), selection.value)
        assertEquals(emptyList<Any?>(), opened)
    }

    @Test
    fun selectAllThenNone() {
        val copies = arrayListOf<Any?>(copy(1), copy(2), copy(3))
        selection.value = setOf(2L)
        ReadyCopiesUpdater(copies, selection, 0).b()
        assertEquals(setOf(1L, 2L, 3L), selection.value)
        ReadyCopiesUpdater(copies, selection, 0).b()
        assertEquals(emptySet<Long>(), selection.value)
    }
}
