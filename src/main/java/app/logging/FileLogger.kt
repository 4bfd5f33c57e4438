/*
 * Writes log entries to text files in a folder under the app's cache directory. Every level method
 * and both exception methods end in writeEntry. writeEntry appends one timestamped line to the
 * current file; once that file passes the size limit, it is renamed to the archived name. logFiles
 * returns whichever of the two files exist and are readable, current first. No stream is kept
 * between calls: each write opens and closes the file.
 */
package app.logging

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import logging.Logger as Logger2

private const val logFolder = "com.example.app"
/**
 * Only these two file names are ever written or listed.
 */
private const val currentLogName = "voc_1.log"
private const val archivedLogName = "voc_2.log"

// The current log is moved to the archived one once it grows past 8 MiB
private const val maxBytes = 8388608L

class FileLogger(
    val context: Context
) : Logger2 {
    override fun logThrowable(
        tag: String,
        throwable: Throwable?
    ) {
        // A null throwable is logged as the text null.
        throwable?.let {
            val sw = StringWriter()
            // The whole stack trace, including causes, goes into one entry, and its line breaks
            // stay inside the message.
            it.printStackTrace(PrintWriter(sw))
            val exceptionAsString = sw.toString()
            writeEntry(tag, exceptionAsString)
        } ?: writeEntry(tag, "null")
    }

    override fun logException(
        tag: String,
        exception: Exception?
    ) {
        // Exceptions are passed through error, which in this class also ends in writeEntry.
        exception?.let {
            val sw = StringWriter()
            it.printStackTrace(PrintWriter(sw))
            val exceptionAsString = sw.toString()
            error(tag, exceptionAsString)
        } ?: error(tag, "null")
    }

    override fun logFiles(): List<File> {
        val retVal = ArrayList<File>()
        val parentDirectory =
            File(context.cacheDir, logFolder)
        val currentFile = File(parentDirectory, currentLogName)
        // Any file that is missing or unreadable is left out, so the list can be empty.
        if (currentFile.exists() && currentFile.canRead()) {
            retVal.add(currentFile)
        }
        val archivedFile =
            File(parentDirectory, archivedLogName)
        if (archivedFile.exists() && archivedFile.canRead()) {
            retVal.add(archivedFile)
        }
        return retVal
    }

    fun writeEntry(
        tag: String,
        message: String
    ) {
        var fos: FileOutputStream? = null
        val parentDirectory =
            File(context.cacheDir, logFolder)
        val currentFile = File(parentDirectory, currentLogName)
        try {
            // The folder is created on every write, so it comes back if the cache directory has
            // been cleared.
            parentDirectory.mkdirs()
            // A new formatter is made per call, so no SimpleDateFormat instance is shared between
            // calls.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
            // Append mode keeps earlier entries, and the finally block closes the stream even when
            // the write fails.
            fos = FileOutputStream(currentFile, true)
            val timestamp = formatter.format(Date())
            // For example, tag Net and message ok give the timestamp, a tab, then "Net: ok" and a
            // newline.
            val logLine = "$timestamp\t$tag: $message\n"
            fos.write(logLine.toByteArray())
        } catch (e: Exception) {
            // Failures go only to standard error, so a failed write does not throw to the caller.
            System.err.println(Log.getStackTraceString(e))
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                System.err.println(Log.getStackTraceString(e))
            }

        }
        // The size is checked after the write. A file at 8,388,600 bytes that gains a 100-byte
        // line reaches 8,388,700, which exceeds the 8,388,608 limit, so it is rotated with that
        // line inside it.
        if (currentFile.length() > maxBytes) {
            rotateFile(currentFile)
        }
    }

    /**
     * The line format does not record the level: debug, error, info, verbose and warn all write
     * the same way, and null becomes the text null.
     */
    override fun debug(
        tag: String,
        message: String?
    ) {
        writeEntry(tag, message ?: "null")
    }

    fun rotateFile(currentFile: File) {
        val parentDirectory =
            File(context.cacheDir, logFolder)
        val archivedFile = File(parentDirectory, archivedLogName)
        parentDirectory.mkdirs()
        // The file is moved, not copied, so the next writeEntry starts a new, empty current log.
        currentFile.renameTo(archivedFile)
    }

    override fun error(tag: String, message: String?) {
        writeEntry(tag, message ?: "null")
    }

    override fun info(tag: String, message: String?) {
        writeEntry(tag, message ?: "null")
    }

    override fun verbose(
        tag: String,
        message: String?
    ) {
        writeEntry(tag, message ?: "null")
    }

    override fun warn(tag: String, message: String?) {
        writeEntry(tag, message ?: "null")
    }

}
