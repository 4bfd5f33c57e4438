package se.evtanor.vcc.managers.vehicle.cas

import java.io.File

/**
 * Files and folders of the stored CAS images, each given as a sub-directory path under a parent
 * directory (the app cache directory).
 */
interface FileProvider2 {
    /** The file when it exists, else null. */
    fun getFile(parentDirectory: File?, subDirectoryName: String, fileName: String): File?

    /** Creates the sub-directories and an empty file (an existing one is emptied). */
    fun createFile(parentDirectory: File?, subDirectoryName: String, fileName: String): File

    /** The sub-directory when it exists, else null. */
    fun getDirectory(parentDirectory: File?, subDirectoryName: String): File?
}

private class FileProvider2Impl : FileProvider2 {

    override fun getFile(parentDirectory: File?, subDirectoryName: String, fileName: String): File? =
        File(File(parentDirectory, subDirectoryName), fileName).takeIf { it.isFile }

    override fun createFile(parentDirectory: File?, subDirectoryName: String, fileName: String): File {
        val directory = File(parentDirectory, subDirectoryName).apply { mkdirs() }
        return File(directory, fileName).apply {
            delete()
            createNewFile()
        }
    }

    override fun getDirectory(parentDirectory: File?, subDirectoryName: String): File? =
        File(parentDirectory, subDirectoryName).takeIf { it.isDirectory }
}

object FileProviderFactory {
    fun create(): FileProvider2 = FileProvider2Impl()
}
