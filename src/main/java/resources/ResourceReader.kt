package resources

import java.io.IOException

/**
 * This class contains functions to read a resource like a file.
 */
interface ResourceReader {

    /**
     * Reads the contents of a text resource at a given path
     */
    @Throws(IOException::class)
    fun readText(filePath: String): String

    /**
     * Empty companion lets extensions such as toReader be declared on ResourceReader.
     */
    companion object
}
