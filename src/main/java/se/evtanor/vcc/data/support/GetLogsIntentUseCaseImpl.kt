/*
 * Builds a share intent for sending app logs as feedback. The factory returns a
 * LaunchIntentProvider whose suspending invoke reads the registered logs, zips them with zipFiles
 * into the app's files directory and attaches the archive through a FileProvider content URI. It
 * also adds a plain-text body with app version, device, environment, region and user details.
 * Every failure inside invoke is logged and turns into a null intent instead of an exception.
 */
package se.evtanor.vcc.data.support

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.FileProvider
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.user.domain.usecases.GetUserUseCase as GetAuthorizedUserUseCase
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import subscriptions.launch.LaunchIntentProvider
import app.logging.LoggerRegistry
import app.logging.logException
import app.logging.verbose
import app.logging.warn

fun LaunchIntentProvider.Companion.createGetLogsIntentUseCase(
    context: Context,
    getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    getExtendedVersionNameUseCase: () -> String,
    getSelectedRegionFlow: () -> Flow<Region?>,
    getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
) = object : LaunchIntentProvider {
    // The whole body is one try expression, so any exception from the use cases, zipping or URI
    // creation makes the result null.
    override suspend fun invoke(newTask: Boolean): Intent? = try {
        val logsList = LoggerRegistry.instance.getLogs().toCollection(ArrayList())
        val user = getAuthorizedUserUseCase().getOrNull()

        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            val versionName = getExtendedVersionNameUseCase()
            val gcm = " GCM"
            val dateFormat = SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault())
            val lineBreak = "\r\n"
            // Suspends until the region flow emits its first value, so invoke can wait here if the
            // flow has not emitted yet.
            val selectedRegion = getSelectedRegionFlow().first()
            val selectedEnvironment = getSelectedEnvironmentUseCase()

            val manufacturer: String = Build.MANUFACTURER
            val model: String = Build.MODEL
            val androidVersion: String = Build.VERSION.RELEASE
            val date: String = dateFormat.format(Date())
            val userName: String? = user?.volvoId

            // Unit when the logs archive was attached, otherwise null; appended to the text below
            val logsAttachment = logsList?.toList()?.let {
                val zipFile = zipFiles(it, context)
                zipFile?.let {
                    // The file sits in filesDir, so the FileProvider's configured paths must cover
                    // it; if they do not, the exception goes to the outer catch and invoke returns
                    // null.
                    val uri = FileProvider.getUriForFile(
                        context,
                        "se.evtanor.vcc.fileprovider",
                        zipFile
                    )
                    val packageManager: PackageManager = context.packageManager

                    // This queries with the intent being built, which already has its text/plain
                    // type, so only apps that can receive this share are matched.
                    val resolvedInfoList =
                        packageManager.queryIntentActivities(
                            this,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )
                    // Each matching app gets a read and write grant on the URI, so whichever
                    // target the user picks can open the archive.
                    resolvedInfoList.forEach { resolvedInfo ->
                        val packageName = resolvedInfo.activityInfo.packageName
                        context.grantUriPermission(
                            packageName,
                            uri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }

                    putExtra(Intent.EXTRA_STREAM, uri)
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
            }

            val text =
                " Application version: $versionName$lineBreak" +
                    " Variant: $gcm$lineBreak" +
                    " Platform: Android $lineBreak" +
                    " PhoneModel: $manufacturer $model$lineBreak" +
                    " OS version: $androidVersion$lineBreak" +
                    " Created at: $date$lineBreak" +
                    " Server Environment: $selectedEnvironment$lineBreak$lineBreak" +
                    " Region: $selectedRegion$lineBreak" +
                    " User name: $userName$lineBreak$logsAttachment"

            putExtra(Intent.EXTRA_TEXT, text)
            // The user's id is also used as the recipient address, so no recipient is set when
            // there is no authorized user.
            user?.volvoId?.let { putExtra(Intent.EXTRA_EMAIL, arrayOf(it)) }
            putExtra(Intent.EXTRA_SUBJECT, "Feedback mail")

            // This assignment replaces any flags set earlier instead of adding to them.
            if (newTask) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    } catch (exception: Exception) {
        logException(
            "GetLogsIntentUseCase",
            exception
        )
        null
    }
}

/**
 * Writes every given file as one entry, named by its file name only, into a single archive in
 * filesDir and returns it, or null on any failure. A second call with the same name overwrites the
 * earlier archive.
 */
fun zipFiles(
    fileList: List<File>,
    context: Context,
    zipFileName: String = "voc_logs.zip"
): File? {
    // The fixed default name means each share reuses the same path.
    val outFile = File(context.filesDir, zipFileName)
    val bufferSize = 2048
    var origin: BufferedInputStream? = null
    var out: ZipOutputStream? = null
    try {
        out =
            ZipOutputStream(BufferedOutputStream(FileOutputStream(outFile.absoluteFile)))
        val data = ByteArray(bufferSize)
        for (i in fileList.indices) {

            verbose("Compress", "Adding: ${fileList[i].name}")
            val fi = FileInputStream(fileList[i])
            origin = BufferedInputStream(fi, bufferSize)

            // ZipOutputStream rejects two entries with the same name, so two log files with the
            // same name go to the catch and give null.
            val entry = ZipEntry(fileList[i].name)
            out.putNextEntry(entry)
            var count: Int

            // Copies in chunks of up to 2048 bytes until read returns -1; for example, a 5000-byte
            // file is written as 2048, 2048 and 904 bytes.
            while (origin.read(data, 0, bufferSize)
                    .also { count = it } != -1
            ) {
                out.write(data, 0, count)
            }
            origin.close()
        }

        // Closing writes the archive's central directory, so it must happen before the file is
        // returned.
        out.close()
        return outFile

    } catch (exception: Exception) {
        warn("GetLogsIntentUseCase", "Not getting data for change nickname")
        logException("GetLogsIntentUseCase", exception)
        return null
    } finally {
        // These calls close streams left open when an exception skipped the normal close calls;
        // runCatching keeps a failed close from hiding the result.
        runCatching { origin?.close() }
        runCatching { out?.close() }
    }

}
