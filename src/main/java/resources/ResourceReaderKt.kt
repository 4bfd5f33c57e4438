/*
 * Companion factory that returns a new TextResourceLoader as the ResourceReader.
 */
package resources

fun ResourceReader.Companion.toReader(): ResourceReader {
    return TextResourceLoader()
}
