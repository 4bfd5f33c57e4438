/*
 * Copies PDFs for a viewer activity in two ways. downloadFileInternal fetches a URL through
 * downloadApi into the app cache and reuses any earlier copy. download copies an existing local
 * file into the public Downloads folder and posts a notification when done. download checks the
 * write-storage permission first and reaches copyFile either directly or from the permission
 * callback, and copyFile ends in showCompletionNotification.
 */
package com.galrebex.cbv.subscriptions.presentation.pdfviewer.download

import android.Manifest
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.galrebex.cbv.subscriptions.presentation.pdfviewer.activity.PdfViewerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.FileChannel
import pn.R

internal class DownloadHelper(
    private val activity: PdfViewerActivity,
    private val downloadApi: DownloadApi,
) {
    companion object {
        private const val PDF_NOTIFICATION_CHANNEL_ID = "PDF_NOTIFICATION"
        private const val PDF_NOTIFICATION_CHANNEL_NAME = "PDF_DOWNLOAD_NOTIFICATION_CHANNEL"
    }

    /**
     * Passed to the permission request in download: 90 000 ms is 90 seconds.
     */
    private val timeoutMillis: Int = 90_000
    private val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(activity.applicationContext)

    /**
     * Without the permission, this asks for it and copies only if the returned results contain
     * PERMISSION_GRANTED, so a denial does nothing further. Errors thrown by copyFile reach
     * whoever runs this call or the callback.
     */
    fun download(sourcePath: String, dstPath: String, notificationTitleResId: Int, notificationBodyResId: Int) {
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissionsWithCallback(
                timeoutMillis,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) {
                if (it.contains(PackageManager.PERMISSION_GRANTED)) {
                    copyFile(sourcePath, dstPath, notificationTitleResId, notificationBodyResId)
                }
            }
        } else {
            copyFile(sourcePath, dstPath, notificationTitleResId, notificationBodyResId)
        }
    }

    /**
     * Returns the cached file's absolute path and wraps any Exception from file creation, the
     * fetch or the copy in Result.failure.
     */
    suspend fun downloadFileInternal(downloadDescriptor: DownloadDescriptor): Result<String> {
        return try {
            val file = File(activity.cacheDir, computeInternalFileName(downloadDescriptor))
            // A cache hit skips the network, so once the file exists the same url and path always
            // resolve to it.
            if (file.exists()) {
                Result.success(file.absolutePath)
            } else {
                withContext(Dispatchers.IO) {
                    // Bytes go to a temp file first, so a partly written download never sits under
                    // the final name that the exists check above accepts.
                    val tmpFile = File.createTempFile(computeInternalFileName(downloadDescriptor), null, activity.cacheDir)
                    val body = downloadApi.fetch(downloadDescriptor.url)
                    copyStream(body.byteStream(), FileOutputStream(tmpFile))
                    // If the rename fails, the call still succeeds and returns the temp file's
                    // path. Later exists checks do not find that file, so the next call downloads
                    // again.
                    if (tmpFile.renameTo(file)) {
                        Result.success(file.absolutePath)
                    } else {
                        Result.success(tmpFile.absolutePath)
                    }
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // Copies the input into the output and closes both streams.
    private fun copyStream(input: InputStream, output: OutputStream) {
        input.use { source ->
            output.use { destination ->
                val buffer = ByteArray(4096)
                while (true) {
                    // read gives the count of bytes placed in the buffer, or -1 at end of stream,
                    // and only that many bytes are written.
                    val read = source.read(buffer)
                    if (read == -1) break
                    destination.write(buffer, 0, read)
                }
                destination.flush()
            }
        }
    }

    /**
     * Hashes url and path together into a decimal string, possibly negative, used as both the
     * cache file name and the temp file prefix.
     */
    private fun computeInternalFileName(downloadDescriptor: DownloadDescriptor) =
        "${downloadDescriptor.url}${downloadDescriptor.path}".hashCode().toString()

    private fun copyFile(sourcePath: String, dstPath: String, notificationTitleResId: Int, notificationBodyResId: Int) {
        // Each failed check below throws IllegalStateException via error before any file is
        // opened.
        val dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            ?: error("Failed to get external storage public directory")

        if (dirPath.exists()) {
            if (!dirPath.isDirectory) {
                error("${dirPath.absolutePath} already exists and is not a directory")
            }
        } else if (!dirPath.mkdirs()) {
            error("Unable to create directory: ${dirPath.absolutePath}")
        }

        val fileSrc = File(sourcePath)
        if (!fileSrc.exists()) {
            error("${fileSrc.absolutePath} not found")
        }
        // dstPath is resolved inside Downloads, and FileOutputStream overwrites any existing file
        // there.
        val fileDst = File(dirPath, dstPath)

        // Nullable so the finally block closes whichever channel was opened before a failure.
        var source: FileChannel? = null
        var destination: FileChannel? = null
        try {
            source = FileInputStream(fileSrc).channel
            destination = FileOutputStream(fileDst).channel
            source?.transferTo(0, source.size(), destination)
            // Posted only after the transfer returns without throwing.
            showCompletionNotification(notificationTitleResId, notificationBodyResId)
        } finally {
            source?.close()
            destination?.close()
        }
    }

    private fun createNotificationChannel() {
        val builder = NotificationChannel(
            PDF_NOTIFICATION_CHANNEL_ID,
            PDF_NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT,
        ).apply { description = "Include all pdf download notifications" }

        notificationManager.createNotificationChannel(builder)
    }

    private fun showCompletionNotification(notificationTitleResId: Int, notificationBodyResId: Int) {
        val reviewNotification = createNotificationBuilder(notificationTitleResId, notificationBodyResId).build()
        // Tapping opens the system downloads screen. FLAG_CANCEL_CURRENT replaces any earlier
        // PendingIntent with request code 0.
        val activityIntent: Intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
        val contentIntent = PendingIntent.getActivity(
            activity.applicationContext,
            0,
            activityIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT,
        )
        reviewNotification.contentIntent = contentIntent
        // Fixed id 0 makes each completion notification replace the previous one.
        notificationManager.notify(0, reviewNotification)
    }

    /**
     * also registers the channel as the builder is returned, so the channel exists before
     * showCompletionNotification posts. Auto-cancel dismisses the notification on tap.
     */
    private fun createNotificationBuilder(notificationTitleResId: Int, notificationBodyResId: Int): NotificationCompat.Builder =
        NotificationCompat.Builder(activity.applicationContext, PDF_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_file_download)
            .setContentTitle(activity.applicationContext.getString(notificationTitleResId))
            .setContentText(activity.applicationContext.getString(notificationBodyResId))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .also { createNotificationChannel() }
}
