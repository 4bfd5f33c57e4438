/*
 * Fetches remote files into the activity's cache, and copies cached files into the public
 * Downloads folder with a notification once the copy completes. downloadFileInternal streams the
 * API body into a temp file in cacheDir, then renames it to a name hashed from the descriptor's
 * url and path. A later call with the same descriptor then returns the cached path without a
 * network request. saveToDownloads requests storage write permission when it is missing, then runs
 * copyToDownloads, which copies the file and posts a notification that opens the system downloads
 * view.
 */
package com.galrebex.carebyvolvosubscription.ui.pdfviewer.download

import android.Manifest
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Environment
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.galrebex.carebyvolvosubscription.ui.DrawableIds
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.activity.PdfViewerActivity

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadHelper constructor(
    private val activity: PdfViewerActivity,
    private val downloadApi: DownloadApi
) {
    /**
     * Request code sent with the storage permission request in saveToDownloads.
     */
    private val requestCode = 90000
    private val notificationManager =
        NotificationManagerCompat.from(activity.applicationContext)

    /**
     * Also registers the channel, so it exists before any notification built here is posted.
     */
    private fun createNotificationBuilder(
        notificationTitleResId: Int,
        notificationBodyResId: Int
    ): NotificationCompat.Builder =
        NotificationCompat.Builder(activity.applicationContext, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(DrawableIds.ic_file_download)
            .setContentTitle(activity.applicationContext.getString(notificationTitleResId))
            .setContentText(activity.applicationContext.getString(notificationBodyResId))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .also {
                createNotificationChannel()
            }

    /**
     * Copies in 4 KiB chunks until read returns -1; both streams are closed afterwards, even if a
     * read or write throws.
     */
    private fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
        inputStream.use { input ->
            outputStream.use { output ->
                val buffer = ByteArray(4 * 1024)
                var read: Int
                while (input.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        }
    }

    /**
     * Throws IllegalStateException through error() if Downloads is unavailable, is not a directory
     * or can't be created, or if the source is missing.
     */
    private fun copyToDownloads(
        sourcePath: String,
        dstFile: String,
        notificationTitleResId: Int,
        notificationBodyResId: Int
    ) {
        val dir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                ?: error("Failed to get external storage public directory")
        if (dir.exists()) {
            if (!dir.isDirectory) error("${dir.absolutePath} already exists and is not a directory")
        } else {
            if (!dir.mkdirs()) error("Unable to create directory: ${dir.absolutePath}")
        }

        val src = File(sourcePath)
        if (!src.exists()) error("${src.absolutePath} not found")

        // dstFile is resolved inside Downloads, e.g. "report.pdf" becomes Downloads/report.pdf; an
        // existing file of that name is overwritten.
        val dst = File(dir, dstFile)
        FileInputStream(src).channel.use { input ->
            FileOutputStream(dst).channel.use { output ->
                input.transferTo(0, input.size(), output)
                // Posted only after the transfer returns, while both channels are still open.
                showDownloadNotification(notificationTitleResId, notificationBodyResId)
            }
        }
    }

    /**
     * Registering a channel whose id already exists doesn't add a second one, so calling this for
     * every notification can be repeated.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = NOTIFICATION_CHANNEL_DESCRIPTION
        }
        notificationManager.createNotificationChannel(channel)
    }

    private fun showDownloadNotification(
        notificationTitleResId: Int,
        notificationBodyResId: Int
    ) {
        val notification =
            createNotificationBuilder(notificationTitleResId, notificationBodyResId)
                .build()

        // Tapping the notification opens the system list of downloads.
        val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
        notification.contentIntent = PendingIntent.getActivity(
            activity.applicationContext,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Without notification permission the file is still copied, but no notification is shown.
        if (ContextCompat.checkSelfPermission(
                activity.applicationContext, Manifest.permission.POST_NOTIFICATIONS
            ) == PERMISSION_GRANTED
        ) { // TODO how to handle permission denials?
            // Fixed id 0, so each new download notification replaces the previous one instead of
            // stacking.
            notificationManager.notify(0, notification)
        }
    }

    /**
     * When write permission is missing, the copy runs later in the permission callback and its
     * failures are only logged. When permission is already granted, the copy runs at once and its
     * exceptions reach the caller.
     */
    fun saveToDownloads(
        sourcePath: String,
        dstPath: String,
        notificationTitleResId: Int,
        notificationBodyResId: Int
    ) {
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED) {
            activity.requestPermissionsWithCallback(
                requestCode,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                // Copies only when the callback's results contain PERMISSION_GRANTED; otherwise
                // nothing happens.
                if (PERMISSION_GRANTED in it) {
                    try {
                        copyToDownloads(
                            sourcePath,
                            dstPath,
                            notificationTitleResId,
                            notificationBodyResId
                        )
                    } catch (e: Exception) {
                        Log.e("DownloadHelper", "Copy to downloads failed", e)
                    }
                }
            }
        } else copyToDownloads(
            sourcePath,
            dstPath,
            notificationTitleResId,
            notificationBodyResId
        )
    }

    /**
     * Returns the path of a local copy of the descriptor's URL, or a failure wrapping any
     * exception. Cancellation is rethrown so the coroutine stays cancelled.
     */
    suspend fun downloadFileInternal(downloadDescriptor: DownloadDescriptor): Result<String> =
        try {
            val cacheFile = File(activity.cacheDir, downloadDescriptor.internalFileName())
            // A file cached earlier under the same name is returned without any network call.
            if (cacheFile.exists()) {
                Result.success(cacheFile.absolutePath)
            } else {
                withContext(Dispatchers.IO) {
                    // Downloads into a separate temp file (name plus a random part, ".tmp" suffix
                    // since suffix is null), so an unfinished download never sits under the cache
                    // name.
                    val tempFile =
                        File.createTempFile(
                            downloadDescriptor.internalFileName(),
                            null,
                            activity.cacheDir
                        )

                    val body = downloadApi.download(downloadDescriptor.url)
                    copyStream(body.byteStream(), FileOutputStream(tempFile))
                    // Renamed to the cache name once complete, so the next open finds it.
                    if (tempFile.renameTo(cacheFile)) {
                        Result.success(cacheFile.absolutePath)
                    } else {
                        // If the rename fails, the finished temp file's path is still a success,
                        // but later cache lookups won't find it.
                        Result.success(tempFile.absolutePath)
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * Cache name is the decimal hashCode of url followed by path, e.g. url "a" and path "b" give
     * "ab".hashCode() = 97*31+98 = 3105, so the file is "3105".
     */
    private fun DownloadDescriptor.internalFileName() =
        "${url}${path}".hashCode().toString()

    companion object {
        const val NOTIFICATION_CHANNEL_DESCRIPTION =
            "Include all pdf download notifications"
        // User-visible channel name shown in the system notification settings.
        const val NOTIFICATION_CHANNEL_NAME = "PDF_DOWNLOAD_NOTIFICATION_CHANNEL"
        const val NOTIFICATION_CHANNEL_ID = "PDF_NOTIFICATION"
    }
}
