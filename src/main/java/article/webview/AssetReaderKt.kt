/*
 * Creates an AssetReader that opens each requested path through an Android AssetManager and
 * returns the whole content decoded as UTF-8.
 */
package article.webview

import android.content.res.AssetManager
import java.io.InputStream

fun AssetReader.Companion.assetReader(assetManager: AssetManager) = AssetReader { assetPath ->
    assetManager.readAsset(assetPath)
}

private fun AssetManager.readAsset(path: String): String {
    val inputStream: InputStream = this.open(path)
    // use closes the reader and its stream even when reading throws.
    return inputStream.bufferedReader(Charsets.UTF_8)
        .use { it.readText() }
}
