/*
 * Builds an ACTION_SEND email intent for user feedback. The body combines the form values in
 * feedbackState with app, device, region, environment and user details. getEmailIntent calls
 * getAttachments, which adds the logger's log files in non-release builds, then zipFiles packs
 * them into one file in internal storage. That file is shared through a FileProvider URI granted
 * to every activity that can take the intent. LiveData fields hold the screen's loading, submitted
 * and privacy-notice state, and two use cases read and clear the privacy-notice flag.
 */
package se.evtanor.vcc.ui.fragments.postlogin.feedback

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.buildinfo.BuildType
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import privacynotice.IsFeedbackPrivacyNoticeRequiredUseCase
import privacynotice.SetFeedbackPrivacyNoticeRequiredUseCase
import se.evtanor.vcc.R
import resources.StringResources as StringResolver

/**
 * View model to be used for feedback for reporting features, events, and bugs
 */
class FeedbackViewModel( private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
                         private val isFeedbackPrivacyNoticeRequiredUseCase: IsFeedbackPrivacyNoticeRequiredUseCase,
                         private val setFeedbackPrivacyNoticeRequiredUseCase: SetFeedbackPrivacyNoticeRequiredUseCase,
                         private val getExtendedVersionNameUseCase: () -> String,
                         private val getBuildTypeUseCase: () -> BuildType,
                         private val getSelectedRegionFlow: () -> Flow<Region?>,
                         private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase) : ViewModel() {

    /**
     * Used as the log tag when zipping fails.
     */
    private val tag = FeedbackViewModel::class.java.simpleName
    /**
     * Loading variable
     */
    var loading = MutableLiveData(false)
    /**
     * Read by getAttachments, getEmailIntent and getAttachmentsLabel. If its value is null, the
     * body fields print as null and release builds send no attachment.
     */
    var feedbackState = MutableLiveData(FeedbackData())
    var submitted = MutableLiveData(false)
    var privacyNoticeShown = MutableLiveData(false)

    companion object

    // Non-production builds also attach the app's log files
    fun getAttachments(): ArrayList<File>? {
        // In non-release builds the result is never null: log files come first, then the form's
        // own attachments. In release builds it is null when the form state or its attachment list
        // is null, and getEmailIntent then sends no stream.
        if (!getBuildTypeUseCase().isRelease){
            val files: ArrayList<File> = Logger.getInstance().logFiles().toCollection(ArrayList())
            feedbackState.value?.attachments?.let { files.addAll(it) }
            return files
        }

        return feedbackState.value?.attachments?.toCollection(ArrayList())
    }

    /**
     * Suspends while reading the current user and the first region emitted by the flow. A missing
     * user yields null values in the body and no recipient.
     */
    suspend fun getEmailIntent(context: Context, applicationID: String): Intent {
        val authorizedUser = getAuthorizedUserUseCase.getCurrentUser().getOrNull()
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"

        val appversion = getExtendedVersionNameUseCase.invoke()
        // Formats with the default locale and time zone as abbreviated month, day, year and
        // 24-hour time.
        val dateFormat = SimpleDateFormat("MMM dd, yyyy HH:mm")
        val region = getSelectedRegionFlow().first()
        val trailMode = " GCM"
        // CRLF ends each body line. The environment line ends with two of them, so a blank line
        // sits before the region.
        val line = "\r\n"
        val serverEnv = getSelectedEnvironmentUseCase()
        val date = dateFormat.format(Date())

        val content = " Application version: " + appversion + line +
                " Variant: " + trailMode + line +
                " Platform: Android " + line +
                " PhoneModel: " + Build.MANUFACTURER + " " + Build.MODEL + line +
                " OS version: " + Build.VERSION.RELEASE + line +
                " Created at: " + date + line +
                " Server Environment: " + serverEnv + line + line +
                " Region: " + region + line +
                " User name: " + authorizedUser?.volvoId + line +
                " Happy index: " + feedbackState.value?.rating + line +
                " Comment:" + feedbackState.value?.comment + line +
                " Feature:" + feedbackState.value?.featureText + line +
                " Bug:" + feedbackState.value?.bugText

        // The whole attachment block is skipped when getAttachments returns null or zipFiles
        // returns null. The text, recipient and subject are still set either way.
        getAttachments()?.toList()?.let { attachments ->
            zipFiles(attachments, context)?.let { zipFile ->
                val uri = FileProvider.getUriForFile(context, applicationID + ".fileprovider", zipFile)
                // The app that will handle the share is not known ahead of time. Every activity
                // that matches the intent therefore gets read and write access to the zip URI.
                val resInfoList = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    context.grantUriPermission(
                        packageName,
                        uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // Assigning flags replaces any earlier flags with the read grant, so the chosen
                // app can open the stream.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
        }

        intent.putExtra(Intent.EXTRA_TEXT, content)
        // The signed-in account id: the token's user name, else its email.
        val emailAddress = authorizedUser?.volvoId
        // The recipient is set only when a signed-in user has an id.
        emailAddress?.let {
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback mail")
        return intent
    }

    fun getAttachmentsLabel(): String {
        // Null when the form state or its attachment list is null, and null falls to the plural
        // branch. Example: 0 gives an empty label, 1 the singular string, and 3 the plural
        // template formatted with 3.
        val size = feedbackState.value?.attachments?.size
        return when {
            size == 0 -> {
                ""
            }
            size == 1 -> {
                StringResolver.getString(R.string.feedback_attachment_one)
            }
            else -> {
                val template = StringResolver.getString(R.string.feedback_attachment_other)
                String.format(template, size)
            }
        }
    }

    /**
     * Stores false through the setter use case inside viewModelScope, so the write is cancelled if
     * the view model is cleared first.
     */
    fun onFeedbackPrivacyNoticeShown() = viewModelScope.launch {
        setFeedbackPrivacyNoticeRequiredUseCase(false)
    }

    suspend fun isFeedbackPrivacyNoticeRequired(): Boolean =
        isFeedbackPrivacyNoticeRequiredUseCase()


    /**
     * Writes each file as a flat entry named by its file name into fileName under the app's
     * filesDir, replacing any earlier zip of that name. Files are read and written through
     * Sentry-instrumented streams. Any exception, such as a missing file or two files with the
     * same name (a duplicate zip entry), is logged and returns null.
     */
    fun zipFiles(files: List<File>, context: Context, fileName: String = "voc_logs.zip"): File? {
        val file = File(context.filesDir, fileName)
        var zos: ZipOutputStream? = null
        var origin: BufferedInputStream? = null
        return try {

            val bufferSize = 2048
            val absoluteFile = file.absoluteFile
            val target = BufferedOutputStream(SentryFileOutputStream.Factory.create(FileOutputStream(absoluteFile), absoluteFile))
            zos = ZipOutputStream(target)
            val data = ByteArray(bufferSize)
            for (i in files.indices)
            {
                Logger.debug("Compress", "Adding: " + files[i].name)
                val fis = SentryFileInputStream.Factory.create(FileInputStream(files[i]), files[i])
                origin = BufferedInputStream(fis, bufferSize)
                val entry = ZipEntry(files[i].name)
                zos.putNextEntry(entry)
                var count: Int

                // read returns -1 at end of file, and each pass writes only the bytes read.
                // Example: a 5000-byte file is copied as 2048, 2048 and 904 bytes.
                while (origin.read(data, 0, bufferSize).also { count = it } >= 0) {
                    zos.write(data, 0, count)
                }
                origin.close()
            }
            zos.close()
            // The finally block still runs after this return, and closing the already closed
            // streams again is harmless.
            return file
        } catch (e: Exception) {
            Logger.error(tag, "Not getting data for change nickname")
            Logger.exception(tag, e)
            null
        } finally {
            // Closes streams left open when an exception stops the loop midway. runCatching
            // swallows any error from the close itself.
            runCatching { origin?.close() }
            runCatching { zos?.close() }
        }
    }
}
