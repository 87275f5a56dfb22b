package app.review

import amc.reader.manifest
import amc.reader.CaptureAnalysis
import amc.reader.CaptureAnalyzer
import amc.reader.DocumentKind
import amc.reader.TestSheet
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.account.CapabilityGate
import app.account.StepAction
import app.manifest.PackageStore
import helpers.ContextHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.lorvavik.mobile.database.LorvaVikDatabase
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.Executor

/**
 * What the scanning screens rest on: the gate refuses scanning and importing while no licence is
 * granted; a running import is followed until its draft fills the review (J14's status); and the
 * state of a sheet on the review decides which sheets can be chosen (READY / REVIEW / REJECTED).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanFlowsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val context: Context = RuntimeEnvironment.getApplication()
    private val sheet = TestSheet()

    @After
    fun stop() {
        WorkManagerImpl.setDelegate(null)
        LorvaVikDatabase.instance?.close()
        LorvaVikDatabase.instance = null
    }

    @Test
    fun theGateRefusesScanningWithoutALicence() {
        val reason = mutableStateOf<Any?>(null)
        val paywall = mutableStateOf<Any?>(false)
        val shown = ArrayList<Any?>()
        var ran = false
        gateRunner(CapabilityGate(null), reason, paywall, { shown.add(it); Unit })
            .e(StepAction.SCAN_OR_IMPORT_COPY, x3.a_2 { ran = true; Unit })
        assertFalse(ran)
        assertEquals(CapabilityGate.reasonFor(StepAction.SCAN_OR_IMPORT_COPY), reason.value)
        assertEquals(true, paywall.value)
        assertEquals(listOf(AppScreen.SUBSCRIPTION), shown)
    }

    @Test
    fun aSheetIsReadyOnlyWhenFullyReadWithItsStudent() {
        val ready = read(sheet.page(arrayOf(intArrayOf(1, 2), intArrayOf(2, 3), intArrayOf(100, 2), intArrayOf(101, 4))))
        val noStudent = read(sheet.page(arrayOf(intArrayOf(1, 2), intArrayOf(2, 3))))
        val blank = read(IntArray(TestSheet.WIDTH * TestSheet.HEIGHT) { TestSheet.PAPER })
        assertEquals("READY", sheetStatus(listOf(ready), sheet.subject))
        assertEquals("REVIEW", sheetStatus(listOf(noStudent), sheet.subject))
        assertEquals("REJECTED", sheetStatus(listOf(blank), sheet.subject))
        // One unreadable page keeps the sheet to check.
        assertEquals("REVIEW", sheetStatus(listOf(ready, blank), sheet.subject))
    }

    @Test
    fun aFinishedImportFillsTheReviewAndAFailedOneSaysWhy() {
        val now = Executor { it.run() }
        val configuration = Configuration.Builder().setExecutor(now).setTaskExecutor(now).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(now),
            WorkDatabase.create(context, now, configuration.clock, true)))
        PackageStore(context, SESSION).save(sheet.manifest())
        val flow = ImportFlow(mutableStateOf(true), mutableStateOf(null), mutableStateOf(null), mutableStateOf(SESSION),
            mutableStateOf(null), mutableStateOf(null))
        val shown = ArrayList<Any?>()

        val pages = listOf(
            png(sheet.page(arrayOf(intArrayOf(1, 2), intArrayOf(100, 2), intArrayOf(101, 4))), "a.png"),
            png(sheet.page(arrayOf(intArrayOf(1, 1), intArrayOf(100, 3), intArrayOf(101, 1))), "b.png"),
        )
        ContextHelper.enqueueImport(context, SESSION, DocumentKind.IMAGES, pages.map { Uri.fromFile(it) })
        follow(flow, shown)
        assertEquals(false, flow.busy.value)
        assertEquals("2 copie(s) à contrôler.", flow.message.value)
        assertEquals(listOf(AppScreen.PDF_IMPORT_REVIEW), shown)
        assertEquals(2, (flow.sheets.value as List<*>).size)

        flow.busy.value = true
        val notAnImage = folder.newFile("scan.jpg").apply { writeText("pas une image") }
        ContextHelper.enqueueImport(context, SESSION, DocumentKind.IMAGES, listOf(Uri.fromFile(notAnImage)))
        follow(flow, shown)
        assertEquals(false, flow.busy.value)
        assertEquals("Image importée illisible.", flow.message.value)
        assertEquals(1, shown.size)
    }

    /** followImport until it returns, the main looper running meanwhile (the worker posts to it). */
    private fun follow(flow: ImportFlow, shown: MutableList<Any?>) {
        val subject = PackageStore(context, SESSION).load()!!
        val job = Thread { runBlocking { followImport(context, SESSION, subject, flow, { shown.add(it); Unit }) } }
        job.start()
        val deadline = System.currentTimeMillis() + 120_000
        while (job.isAlive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        job.join(1_000)
    }

    private fun read(page: IntArray): CaptureAnalysis {
        val file = png(page, "page-${System.nanoTime()}.png")
        val subject = sheet.subject
        return CaptureAnalysis.withImportSource(CaptureAnalyzer.processScanImageDefaults(file, subject.codeProfile,
            subject.blocks, subject.answerKey, subject.questions, 4, 0f, 0f, 0xE00))
    }

    private fun png(page: IntArray, name: String): File {
        val file = folder.newFile(name)
        val photo = TestSheet.photo(page, TestSheet.WIDTH, TestSheet.HEIGHT, 1.0f, 0f, 0f, 0.0)
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        photo.recycle()
        return file
    }

    private companion object {
        const val SESSION = "session-1"
    }
}
