/*
 * Builds a support page URL from a country code and an optional language. The country is
 * lowercased with Locale.ROOT and looked up in a fixed table. A String entry is used directly as
 * the path segment, and a map entry is indexed by the lowercased language. Unknown countries, null
 * languages and unmatched languages all fall back to the lowercased country code.
 */
package app.support2

import java.util.Locale

class DefaultSupportUrlResolver : SupportUrlResolver {
    companion object {}
    override operator fun invoke(
        countryCode: String,
        language: String?
    ): String {
        // Support page path per market; markets with several languages map each language to its path
        val markets = mapOf(
            "am" to "hy-am",
            "bh" to mapOf("ar" to "ar-bh", "en" to "en-bh"),
            "be" to mapOf("nl" to "nl-be", "fr" to "fr-be"),
            "ca" to mapOf("en" to "en-ca", "fr" to "fr-ca"),
            "cn" to "zh-cn",
            "eg" to mapOf("ar" to "ar-eg", "en" to "en-eg"),
            "ee" to "et-ee",
            "jo" to mapOf("ar" to "ar-jo", "en" to "en-jo"),
            "kw" to mapOf("ar" to "ar-kw", "en" to "en-kw"),
            "lv" to "lv-lv",
            "lt" to "lt-lt",
            "md" to mapOf("ro" to "ro-md", "ru" to "ru-md"),
            "om" to mapOf("ar" to "ar-om", "en" to "en-om"),
            "qa" to mapOf("ar" to "ar-qa", "en" to "en-qa"),
            "sa" to mapOf("ar" to "ar-sa", "en" to "en-sa"),
            "ch" to mapOf("fr" to "fr-ch", "de" to "de-ch", "it" to "it-ch"),
            "th" to mapOf("en" to "en-th", "th" to "th-th"),
            "ua" to "uk-ua",
            "ae" to mapOf("ar" to "ar-ae", "en" to "en-ae"),
            "gb" to "uk"
        )
        // Examples: ("CH", "DE") gives de-ch, ("ch", "en") falls back to ch, ("GB", anything)
        // gives uk, and ("se", "sv") gives se.
        val basePath = countryCode.lowercase(Locale.ROOT).let { country ->
            when {
                // A blank or whitespace-only code gets the same path as gb.
                country.isBlank() -> "uk"

                else -> when (val market = markets[country]) {
                    is String -> market

                    is Map<*, *> -> market[language?.lowercase(Locale.ROOT)] as? String ?: country

                    else -> country
                }
            }
        }

        // Every branch yields a segment, so the host and the /support suffix never vary.
        return "https://www.automaker.example/$basePath/support"
    }
}
