/*
 * Builds support-site links. The base URL is resolved from the vehicle market and the device
 * language, and the normalized car name and structure week are added either as the car query value
 * or as path segments. The vca_lang parameter and fixed UTM tracking parameters are appended, and
 * the encoded result is decoded again before being checked by java.net.URL.
 */
package support.url

import android.net.Uri
import app.support2.SupportUrlResolver
import java.net.URL
import java.net.URLDecoder
import java.util.Locale

/**
 * A util to build URLs for support.
 *
 * The URLs generated are used to point the customers to support pages.
 */
internal class SupportUrlBuilder(
    private val getSupportWebsiteBaseUrlUseCase: SupportUrlResolver
) {

    /**
     * Build support URL with the car name and structure week passed as the `car` query parameter:
     * {base_url}?car={car_name}/{structure_week}
     *
     * This URL does not include article path.
     */
    fun buildSupportUrl(vehicleMarket: String, carName: String, structureWeek: String): String {
        // The locale is read on every call, so links follow locale changes; language "en" with
        // country "US" gives vca_lang "en-US", and an empty country gives "en-".
        val currentLocale = Locale.getDefault()
        val baseUrl = getSupportWebsiteBaseUrlUseCase(vehicleMarket, currentLocale.language)
        val sanitizedCarName = sanitizeCarName(carName)

        // appendQueryParameter percent-encodes the values, so the slash in the car value becomes
        // %2F until the decode below.
        val urlBuilder = Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter("vca_lang", "${currentLocale.language}-${currentLocale.country}")
            .appendQueryParameter("car", "$sanitizedCarName/$structureWeek")
            .appendQueryParameter(UTM_SOURCE_KEY, UTM_SOURCE)
            .appendQueryParameter(UTM_MEDIUM_KEY, UTM_MEDIUM)
            .appendQueryParameter(UTM_CAMPAIGN_KEY, UTM_CAMPAIGN)

        // Decoding restores literal characters, so the link reads car=big-van-plus/week. URL()
        // throws MalformedURLException if the base lacks a known protocol.
        return URL(URLDecoder.decode(urlBuilder.build().toString(), "UTF-8")).toString()
    }

    /**
     * Build article URL with the format:
     * {base_url}/car/{car_name}/{structure_week}/article
     */
    fun buildArticleUrl(vehicleMarket: String, carName: String, structureWeek: String): String {
        val currentLocale = Locale.getDefault()
        val baseUrl = getSupportWebsiteBaseUrlUseCase(vehicleMarket, currentLocale.language)
        val sanitizedCarName = sanitizeCarName(carName)

        // Here the car name and structure week are path segments; structureWeek is inserted as
        // given, without sanitizing.
        val urlBuilder = Uri.parse("$baseUrl/car/$sanitizedCarName/$structureWeek/article").buildUpon()
            .appendQueryParameter(VCA_LANG_KEY, "${currentLocale.language}-${currentLocale.country}")
            .appendQueryParameter(UTM_SOURCE_KEY, UTM_SOURCE)
            .appendQueryParameter(UTM_MEDIUM_KEY, UTM_MEDIUM)
            .appendQueryParameter(UTM_CAMPAIGN_KEY, UTM_CAMPAIGN)

        return URL(URLDecoder.decode(urlBuilder.build().toString(), "UTF-8")).toString()
    }

    /**
     * Example: "Big Van (Plus)" becomes "big-van-plus". The "--" replacement runs once, so three
     * spaces in a row still leave a double hyphen.
     */
    fun sanitizeCarName(carName: String): String {
        return carName.lowercase()
            .replace(" ", "-")
            .replace("(", "")
            .replace(")", "")
            .replace("--","-")
            .replace(nonAlphaNumRegex, "")
            .trim()
    }

    /**
     * The UTM values are fixed, so every generated link carries the same source, medium and
     * campaign.
     */
    companion object {
        private const val UTM_SOURCE_KEY = "utm_source"
        private const val UTM_MEDIUM_KEY = "utm_medium"
        private const val UTM_CAMPAIGN_KEY = "utm_campaign"
        private const val VCA_LANG_KEY = "vca_lang"
        private const val UTM_SOURCE = "galrebex-app"
        private const val UTM_MEDIUM = "app-link"
        private const val UTM_CAMPAIGN = "in-app-support-web"
        /**
         * Removes the characters the class excludes, such as dots or accented letters.
         */
        private val nonAlphaNumRegex = "[^A-Za-z0-9-_]".toRegex()
    }
}
