package app.locale2

import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * Locale utility functions
 */
internal object LocaleUtils {

    /**
     * List of supported locales.
     */
    private val SUPPORTED_LANGUAGES = arrayOf(
        "cs",
        "da",
        "de",
        "de-rLU",
        "el",
        "en",
        "en-rUS",
        "es",
        "et",
        "fi",
        "fr",
        "fr-rCA",
        "fr-rLU",
        "hu",
        "it",
        "lt",
        "lt-rLV",
        "nb",
        "nl",
        "pl",
        "pt",
        "pt-rBR",
        "ru",
        "sv",
        "tr",
        "uk",
        "zh-rCH",
    )

    /**
     * Returns the first system device locale supported by the application, otherwise defaults to
     * [Locale]("en")
     *
     * @return The supported locale
     */
    fun getSupportedLocale(): Locale {
        // Only the language code is compared, so region entries such as "fr-rCA" never equal it; a
        // region like fr_CA still matches through the bare "fr" entry.
        val supportedSystemLocale = SUPPORTED_LANGUAGES.find { it == Locale.getDefault().language }
        return if (supportedSystemLocale != null) {
            // Returns the whole default locale, region included, e.g. fr_CA stays fr_CA rather
            // than becoming fr.
            Locale.getDefault()
        } else {
            // Fallback for any system language not in the list.
            Locale("en")
        }
    }

    /**
     * Returns a list containing each locale from the system list of locales
     *
     * @return A list of system locales
     */
    internal fun getSystemLocales(): List<Locale> {
        val systemLocaleList = LocaleListCompat.getDefault()
        val systemLocales = mutableListOf<Locale>()
        // Entries may be null; they are skipped, so the result can be shorter than size().
        repeat(systemLocaleList.size()) { i ->
            val locale = systemLocaleList[i]
            if (locale != null) {
                    systemLocales.add(locale)
            }
        }
        return systemLocales
    }

    /**
     * Check for a match between the current locale and a specific language
     *
     * @param language The language to match
     * @return Whether the language is current
     */
    internal fun isCurrentLanguage(language: String): Boolean {
        // An unsupported system language resolves to "en", so only "en" counts as current then.
        return language == getSupportedLocale().language
    }
}
