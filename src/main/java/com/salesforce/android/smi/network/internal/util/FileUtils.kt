/*
 * Loads a file's entire contents into a byte array sized from the file's reported length, closing
 * the stream in every outcome.
 */
package com.salesforce.android.smi.network.internal.util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

internal object FileUtils {
    val TAG = FileUtils::class.java.name
    private val logger = Logger.getLogger(TAG)

    @Throws(IOException::class)
    fun readFileToByteArray(f: File?): ByteArray? {
        // A null file leaves the array null; opening the stream then throws a non-I/O exception,
        // which is logged and swallowed, so null is returned.
        val fileContent = f?.length()?.let { ByteArray(it.toInt()) }
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(f)
            fis.read(fileContent)
        } catch (e: Exception) {
            // Read failures are logged, and I/O failures are rethrown to the caller.
            logger.log(Level.WARNING, "File could not be read: ${e.message}.")
            if (e is IOException) throw e
        } finally {
            fis?.close()
        }
        return fileContent
    }
}
