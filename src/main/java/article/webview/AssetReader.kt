/*
 * Abstracts turning an asset path into its full text content.
 */
package article.webview

fun interface AssetReader {
    companion object
    fun read(assetPath: String): String
}
