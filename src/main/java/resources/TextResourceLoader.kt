/*
 * Reads a classpath resource as UTF-8 text, or returns an empty string when the class loader
 * cannot find it.
 */
package resources

import java.io.IOException

class TextResourceLoader : ResourceReader {

    @Throws(IOException::class)
    override fun readText(filePath: String): String {
        val resource = String.Companion::class.java.classLoader?.getResourceAsStream(filePath)
        return resource?.readBytes()?.toString(Charsets.UTF_8).orEmpty().also {
            resource?.close()
        }
    }
}
