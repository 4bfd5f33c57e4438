/*
 * Builds the web booking URL from remote configuration and fills its {language_code} placeholder.
 * provide() fails when the config or its url is null, and otherwise picks the language from the
 * selected vehicle market and the current app language.
 */
package app.servicebooking.featureflags

import app.functiontypes.ValueProvider
import app.res.currentLanguage
import app.ui.action.ActionProvider
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.servicebooking.data.featureflags.WebBookingConfiguration

// Languages offered per market for the localized booking URL; anything else falls back to "en"
private val supportedLanguagesByMarket = mapOf(
    "ch" to listOf("de", "en", "fr", "it"),
)

private fun String.replaceLanguageCode(market: String?): String {
    if (!contains("{language_code}")) {
        return this
    }

    // For market "CH" with current language "fr", the key lowercases to "ch", "fr" is in its list
    // and is used. A current language of "es", a null or blank market, or an unmapped market gives
    // "en".
    val languageCode = market?.takeIf { it.isNotBlank() }
        ?.let { supportedLanguagesByMarket[it.lowercase()] }
        ?.firstOrNull { it == currentLanguage() }
        ?: "en"

    return replace("{language_code}", languageCode, ignoreCase = true)
}

internal fun ValueProvider.Companion.createWebBookingStatus(
    supportsWebBooking: RemoteConfigurationProvider<WebBookingConfiguration>,
    selectedVehicleMarket: ActionProvider,
): ValueProvider = object : ValueProvider {

    override fun provide(): Result<String> {
        return supportsWebBooking.get().map { config ->
            val url = config?.configuration?.url
            if (url == null) {
                Result.failure(Exception("WebBookingConfiguration url is null"))
            } else {
                Result.success(url.replaceLanguageCode(market = selectedVehicleMarket()))
            }
        }.getOrElse { Result.failure(it) }
    }
}
