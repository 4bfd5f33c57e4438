/*
 * Parses a nullable string as a java.net.URL and returns its string form, or null when the input
 * is null or malformed.
 */
package app.subscriptions.mapper

import java.net.MalformedURLException
import java.net.URL

class AssetUrlValidator {
    fun validate(assetUrl: String?): String? {
        return try {
            assetUrl?.let { URL(it).toString() }
        } catch (e: MalformedURLException) {
            null
        }
    }
}
