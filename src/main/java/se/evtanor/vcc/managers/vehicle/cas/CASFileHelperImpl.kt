/*
 * Stores and checks PNG images for each VIN in a "<vin>/raw" folder under an optional parent
 * directory, with FileProvider2 building the paths. Callers pass bare names, and ".png" is added
 * on every path. storeFile copies a stream into a new file, and resolveFile looks up the same
 * path. hasAllFiles lists the folder, strips the extensions and compares the result with the
 * expected names.
 */
package se.evtanor.vcc.managers.vehicle.cas

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class CASFileHelperImpl(
    private val fileProvider: FileProvider2,
    private val parentDirectory: File?,
    private val expectedFileNames: List<String>,
) : CasFileHelper {

    /**
     * For example, vin "ABC" and name "front" map to ABC/raw/front.png, the same path that
     * storeFile writes.
     */
    override fun resolveFile(vin: String, fileName: String): File? {
        return fileProvider.getFile(parentDirectory, getRawDirectory(vin), toPngFileName(fileName))
    }

    /**
     * An empty expected list gives true. A missing folder lists nothing, which gives false when
     * any name is expected.
     */
    override fun hasAllFiles(vin: String): Boolean{
        return containsAllFiles(parentDirectory, getRawDirectory(vin), expectedFileNames)
    }

    override fun storeFile(vin: String, fileName: String, inputStream: InputStream): File? {
        // A blank VIN or name returns null before any file is created, and the stream is left
        // untouched in that case.
        return if (fileName.isBlank() || vin.isBlank()) null else fileProvider.createFile(parentDirectory, getRawDirectory(vin), toPngFileName(fileName)).apply {
            copyStreamTo(this, inputStream)
        }
    }

    /**
     * Both streams are closed by use even if a read or write throws. Only byteCount bytes are
     * written because the last chunk can be shorter than 4 KiB.
     */
    private fun copyStreamTo(file: File, stream: InputStream) {
        stream.use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(4 * 1024) // buffer size
                while (true) {
                    val byteCount = input.read(buffer)
                    if (byteCount == -1) break
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }
    }

    private fun containsAllFiles(
        parentDirectory: File?,
        subDirectoryName: String,
        expectedFileNames: List<String>
    ) = findMissingFileNames(fileProvider.getDirectory(parentDirectory, subDirectoryName), expectedFileNames)
        .isEmpty()

    /**
     * The name is cut at the first ".png", so "front.png" gives "front". A null folder or a failed
     * listing gives an empty list.
     */
    private fun existingFileNames(directory: File?): List<String> {
        return directory?.list()
            ?.asSequence()
            ?.filter { fileName ->
                fileName.contains(".png")
            }
            ?.map { fileName ->
                fileName.substring(0, fileName.indexOf(".png"))
            }
            ?.toList()
            ?: emptyList()
    }

    private fun findMissingFileNames(directory: File?, expectedFileNames: List<String>): List<String> {
        val existingFileNames = existingFileNames(directory)
        // minus drops every copy of a found name, so duplicate expected names count as present
        // together.
        return expectedFileNames.minus(existingFileNames)
    }

    private fun getRawDirectory(vin: String): String = "$vin/raw"

    private fun toPngFileName(fileName: String) = "$fileName.png"
}
