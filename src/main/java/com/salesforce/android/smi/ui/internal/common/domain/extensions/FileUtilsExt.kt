/*
 * Kotlin extensions on Context copy data between streams, a private "smi" folder under filesDir,
 * FileProvider content URIs, shared media storage and a share chooser. A picked content Uri flows
 * through writeToFile(uri), which opens its stream and calls writeToFile(InputStream), which hands
 * the bytes to the private InputStream.writeToFile copier. The suspend functions run on
 * Dispatchers.IO, log any exception and return null. The copier rethrows instead, so its callers
 * fail as a whole. shareFile(File) turns a file into a content Uri with getContentUri before
 * building the send intent.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.salesforce.android.smi.ui.internal.common.domain.BuildUtil
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Millisecond precision separates names made in the same second, although the UUID prefix already
 * makes each name distinct.
 */
private const val DATE_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
private const val FILE_EXTENSION = "jpg"

/**
 * getContentUri appends this to the application package name to form the FileProvider authority.
 */
internal const val FILE_PROVIDER = "com.salesforce.android.smi.ui"
internal const val SMI_FILES_DIR = "smi"

private val logger = Logger.getLogger("FileUtilsExt")

/**
 * mkdir returns false when the folder already exists. That result is ignored, so the File is
 * returned either way.
 */
internal fun Context.createDir(dir: String = SMI_FILES_DIR) = File(filesDir, dir).apply { mkdir() }

/**
 * Only a URI is produced and no file is written. A caller can hand the result to something that
 * fills it, such as a camera. It is null when the authority or path is rejected.
 */
internal suspend fun Context.createFileUri(
    fileName: String = generateFileName(),
    ext: String = FILE_EXTENSION
) = withContext(Dispatchers.IO) {
    try {
        val file = File(createDir(), "$fileName.$ext")
        getContentUri(file)
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to create new photo URI: ${e.message}")
        null
    }
}

/**
 * Produces names of the form "<uuid>-yyyy-MM-dd-HH-mm-ss-SSS", formatted with the device's default
 * locale.
 */
private fun generateFileName(): String {
    val uuid = UUID.randomUUID()
    val date = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date().time)
    return "$uuid-$date"
}

/**
 * A null file yields null without calling FileProvider. getUriForFile throws when the file lies
 * outside the provider's configured paths, and that case also returns null.
 */
internal fun Context.getContentUri(file: File?) = try {
    file?.let { FileProvider.getUriForFile(this, "${applicationContext.packageName}.$FILE_PROVIDER", it) }
} catch (e: Exception) {
    logger.log(Level.WARNING, "Failed to get content URI: ${e.message}")
    null
}

/**
 * Null when the resolver cannot tell the type.
 */
internal fun Context.mimeTypeOf(uri: Uri) = applicationContext.contentResolver.getType(uri)

internal suspend fun Context.saveMedia(file: File) = withContext(Dispatchers.IO) {
    try {
        createDir()
        val name = file.name
        // Whitespace becomes underscores because getFileExtensionFromUrl returns an empty string
        // for names with characters it rejects. For example, "my photo.png" becomes
        // "my_photo.png", which gives "png", then "image/png", then the Pictures directory.
        val fileExt = MimeTypeMap.getFileExtensionFromUrl(name.replace("\\s".toRegex(), "_"))
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt)
        val isImage = mimeType?.contains("image/") == true
        val directory = if (isImage) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_DOWNLOADS

        // From Android Q the file goes in as a new MediaStore row and that row's Uri is returned,
        // or null if the insert fails. On older versions it is copied into the public directory
        // and a file Uri is returned.
        BuildUtil.ifBuildAtLeast(Build.VERSION_CODES.Q, {
            contentResolver?.let {
                val collection = if (isImage) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI
                }

                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.nameWithoutExtension)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
                }
                val fileUri = it.insert(collection, values)
                // apply returns the inserted Uri even when no output stream could be opened.
                fileUri?.apply {
                    it.openOutputStream(this)?.let { output ->
                        FileInputStream(file).writeToFile(output)
                    }
                }
            }
        }, {
            val dir = Environment.getExternalStoragePublicDirectory(directory)
            val fileOutput = File(dir, file.name)
            FileInputStream(file).writeToFile(FileOutputStream(fileOutput))
            fileOutput.toUri()
        })
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Save media failed: ${e.message}")
        null
    }
}

internal fun Context.shareFile(file: File, name: String = file.name) {
    getContentUri(file)?.let {
        shareFile(it, name)
    } ?: run {
        logger.log(Level.WARNING, "Failed to share content URI")
    }
}

/**
 * A null stream returns null and creates no file. The default name "tmp" overwrites the previous
 * temp file.
 */
internal suspend fun Context.writeToFile(inputStream: InputStream?, fileName: String = "tmp") =
    withContext(Dispatchers.IO) {
        try {
            inputStream?.run {
                val fileOutput = File(createDir(), fileName)
                writeToFile(FileOutputStream(fileOutput))
                fileOutput
            }
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to write file: ${e.message}")
            null
        }
    }

internal suspend fun Context.writeToFile(uri: Uri, fileName: String? = null) = withContext(Dispatchers.IO) {
    try {
        val name = String.format(
            generateFileName(),
            System.currentTimeMillis()
        )
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeTypeOf(uri))
        val input = applicationContext.contentResolver.openInputStream(uri)
        // Without a given name, the file is named from a generated name plus the extension mapped
        // from the Uri's MIME type.
        writeToFile(input, fileName ?: "$name.$ext")
    } catch (e: Exception) {
        logger.log(Level.WARNING, "failed to convert uri to file: ${e.message}")
        null
    }
}

/**
 * The whole stream is read into memory before writing. Failures are logged and rethrown, so
 * callers return null instead of their File or Uri.
 */
private suspend fun InputStream?.writeToFile(fileOutputStream: OutputStream) = withContext(Dispatchers.IO) {
    try {
        this@writeToFile?.let { input ->
            val buffer = if (input is BufferedInputStream) input else input.buffered()
            // use closes both streams even when the copy throws. Closing the buffered wrapper also
            // closes the stream it wraps.
            buffer.use {
                fileOutputStream.use { output -> output.write(it.readBytes()) }
            }
            input.close()
        }
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to write file: ${e.message}")
        throw e
    }
}

internal fun Context.shareFile(contentUri: Uri, name: String) {
    try {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = contentResolver.getType(contentUri)
            // The read grant lets the chosen app open the content Uri. The ClipData carries the
            // Uri so that the grant reaches the chooser's target.
            flags = flags + Intent.FLAG_GRANT_READ_URI_PERMISSION
            flags = flags + Intent.FLAG_ACTIVITY_CLEAR_TOP
            clipData = ClipData(name, arrayOf(type), ClipData.Item(contentUri))
            putExtra(Intent.EXTRA_STREAM, contentUri)
        }
        startActivity(Intent.createChooser(intent, name))
    } catch (e: Exception) {
        // Failures such as no activity to handle the chooser are only logged.
        logger.log(Level.WARNING, "Failed to share file ${e.message}")
    }
}
