/*
 * Reads the bundled credits.json asset into a list of OpenSourceLibrary entries and exposes it
 * through a CreditsRepository built on that interface's companion. Each call to getCredits reopens
 * and reparses the asset, since nothing is cached.
 */
package app.licenses

import android.content.Context
import app.licenses2.OpenSourceLibrary
import app.licenses2.OpenSourceLicense
import credits.CreditsRepository
import org.json.JSONArray

fun CreditsRepository.Companion.creditsSource(context: Context): CreditsRepository {
    return object : CreditsRepository {
        override fun getCredits() = loadCredits(context)
    }
}

fun loadCredits(context: Context): List<OpenSourceLibrary> {
    // The asset must hold a JSON array of objects. A missing file or malformed JSON throws here,
    // as does a missing "moduleName" or "moduleLicenses" key. The name keeps only the text before
    // the first colon, so "org.json:json:1.0" becomes "org.json".
    return context.assets.open("credits.json")
        .bufferedReader()
        .use { it.readText() }
        .let(::JSONArray)
        .let { array -> 0.until(array.length()).map(array::getJSONObject) }
        .map { jsonObject ->
            val name = jsonObject.getString("moduleName").substringBefore(":")
            // Only the first module URL is kept, and a missing or empty array gives null.
            val url = jsonObject.optJSONArray("moduleUrls")?.optString(0, null)
            // Several embedded license texts are joined with a blank line between them. Without
            // the key, the value stays null.
            val embeddedLicenses = jsonObject.optJSONArray("embeddedLicenses")
                ?.let { array ->
                    0.until(array.length())
                        .joinToString(separator = "\n\n") { getEmbeddedLicenseText(array, it) }
                }
            // moduleLicense is read with optString, so its absence does not throw, but a missing
            // moduleLicenseUrl does.
            val licenses = jsonObject.getJSONArray("moduleLicenses")
                .let { array -> 0.until(array.length()).map(array::getJSONObject) }
                .map { license ->
                    OpenSourceLicense(
                        license.optString("moduleLicense"),
                        license.getString("moduleLicenseUrl")
                    )
                }
            OpenSourceLibrary(name, licenses, url, embeddedLicenses)
        }
}

private fun getEmbeddedLicenseText(array: JSONArray, index: Int): String {
    return array.getString(index)
}
