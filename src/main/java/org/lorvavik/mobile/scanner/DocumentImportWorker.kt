/*
 * Runs a document import for one session as background work, turning the selected images or PDF
 * into draft copies. doWork reads the session id from the input data, loads the import request and
 * the session's subject, and moves into the foreground. It then reports progress, imports the
 * pages, groups them into sheets and saves the draft. Both the ongoing notification and the result
 * notification share one channel, while separate ids keep them apart.
 */
package org.lorvavik.mobile.scanner

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import importing.DocumentImportRequestStore
import amc.reader.DocumentImporter
import amc.reader.DocumentKind
import android.net.Uri
import app.manifest.PackageStore
import org.lorvavik.mobile.MainActivity
import java.util.concurrent.CancellationException
import kotlin.math.max

/**
 * The input data must hold a "session_id" string, otherwise the work fails before any notification
 * is shown.
 */
class DocumentImportWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val sessionId = inputData.getString("session_id") ?: return failureResult("Session d’import absente.")
        val request = DocumentImportRequestStore.findRequest(applicationContext, sessionId) ?: return failureResult("Les documents sélectionnés ne sont plus disponibles.")
        val subject = PackageStore(applicationContext, sessionId).load() ?: return failureResult("Le sujet AMC de la session n’est plus disponible.")

        // Failures while going to the foreground are not reported as import errors.
        setForeground(buildForegroundInfo("Préparation de l’import…", current = 0, total = 0))

        return try {
            // The callback is not a suspend function, so it uses the async variants, while the
            // suspend setProgress is used after the import returns. The importer reports the page
            // done and the page total; the ongoing notification follows the same progress.
            val report: (Int, Int) -> Unit = { current, total ->
                val message = "Analyse de la page $current sur $total…"
                setProgressAsync(progressData(message, current, total))
                setForegroundAsync(buildForegroundInfo(message, current, total))
            }
            @Suppress("UNCHECKED_CAST") val uris = request.uris as ArrayList<Uri>
            val pages = when (request.kind) {
                DocumentKind.IMAGES -> DocumentImporter.importUris(applicationContext, uris, subject, report)
                // Only the first URI is read for a PDF, and an empty list makes first() throw,
                // which the generic catch reports as an import failure.
                DocumentKind.PDF -> DocumentImporter.importPdf(applicationContext, uris.first(), subject, report)
            }
            // Stopping the work during the import is turned into a cancellation, so no draft is
            // saved and no result notification is posted.
            if (isStopped) throw CancellationException("Import annulé")
            setProgress(progressData("Organisation des copies…", pages.size, pages.size))
            val copies = DocumentImporter.groupIntoSheets(subject, pages)
            DocumentImporter.saveDraft(applicationContext, sessionId, subject, copies)
            showResultNotification(copies.size, error = null)
            // The success output holds the copy count under "copy_count" for whoever observes the
            // work.
            Result.success(workDataOf("copy_count" to copies.size))
        } catch (cancel: CancellationException) {
            // Cancellation is rethrown so WorkManager treats the work as stopped rather than
            // failed.
            throw cancel
        } catch (error: Throwable) {
            // An exception with no message still produces a readable failure text.
            val message = error.message ?: "Import impossible."
            showResultNotification(0, message)
            failureResult(message)
        }
    }

    private fun buildForegroundInfo(message: String, current: Int, total: Int): ForegroundInfo {
        val context = applicationContext
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Imports de copies", NotificationManager.IMPORTANCE_LOW)
        )
        // The "Annuler" action cancels this worker by its id.
        val cancelIntent = WorkManager.getInstance(context).createCancelPendingIntent(id)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle("Import LorvaVik en cours")
            .setContentText(message)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setProgress(max(total, 0), max(current, 0), total <= 0)
            .addAction(android.R.drawable.ic_menu_close_clear_cancel, "Annuler", cancelIntent)
            .build()
        // On Q and later the data sync foreground service type is declared with the notification.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification)
        }
    }

    private fun showResultNotification(copyCount: Int, error: String?) {
        val context = applicationContext
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Imports de copies", NotificationManager.IMPORTANCE_LOW)
        )
        // If the package has no launch intent, the tap opens MainActivity directly.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(context, MainActivity::class.java)
        val pending = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(if (error == null) android.R.drawable.stat_sys_download_done else android.R.drawable.stat_notify_error)
            .setContentTitle(if (error == null) "Import LorvaVik terminé" else "Échec de l’import LorvaVik")
            .setContentText(error ?: "$copyCount copie(s) détectée(s). Touchez pour ouvrir le bilan.")
            .setContentIntent(pending)
            .setAutoCancel(true)
            .setProgress(0, 0, false)
            .build()
        // RESULT_NOTIFICATION_ID differs from NOTIFICATION_ID, so this notification is posted
        // separately from the ongoing progress notification.
        manager.notify(RESULT_NOTIFICATION_ID, notification)
    }

    companion object {
        private const val CHANNEL_ID = "lorvavik_imports"
        private const val NOTIFICATION_ID = 4101
        private const val RESULT_NOTIFICATION_ID = 4102

        /**
         * Progress observers read the keys "message", "current" and "total".
         */
        fun progressData(message: String, current: Int, total: Int): Data = workDataOf(
            "message" to message,
            "current" to current,
            "total" to total
        )

        /**
         * Failure output carries its text under the "error" key.
         */
        private fun failureResult(error: String): Result = Result.failure(
            workDataOf("error" to error)
        )
    }
}
