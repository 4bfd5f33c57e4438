/*
 * Maps a market code and an optional language to a locale tag string. Most markets map to their
 * own lowercased code, a few get a different or region-qualified tag, Belgium and Switzerland
 * choose by language, and blank or unknown markets fall back to "intl".
 */
package app.locale.time

object LocaleMarketMapper {

    fun toLocaleTag(
        market: String,
        language: String?,
    ): String {
        // The market is lowercased but not trimmed, so "DE" matches while " de" falls through to
        // "intl".
        val m = market.lowercase()
        // Only Belgium and Switzerland read the language. With market "be", "NL" gives "nl-be"; a
        // null language gives "fr-be" for "be" or "de-ch" for "ch".
        val l = language?.lowercase()

        return when {
            market.isBlank() -> "intl"
            m == "de" -> "de"
            m == "it" -> "it"
            m == "nl" -> "nl"
            m == "at" -> "at"
            m == "fr" -> "fr"
            // This is the only unqualified tag that differs from its market code.
            m == "gb" -> "uk"
            m == "ie" -> "ie"
            m == "es" -> "es"
            m == "pt" -> "pt"
            m == "dk" -> "dk"
            m == "no" -> "no"
            m == "fi" -> "fi"
            m == "se" -> "se" // Svezia
            // Polonia
            m == "pl" -> "pl"
            // Grecia
            m == "gr" -> "gr"
            // Estonia
            m == "ee" -> "et-ee"
            // Lettonia
            m == "lv" -> "lv-lv"
            // Lituania
            m == "lt" -> "lt-lt"
            // Romania
            m == "ro" -> "ro"
            // Cipro
            m == "cy" -> "cy"
            // Malta
            m == "mt" -> "mt"
            // Slovenia
            m == "si" -> "si"
            m == "sk" -> "sk"
            // Rep. Ceca
            m == "cz" -> "cz"
            // Bulgaria
            m == "bg" -> "bg"
            // Croazia
            m == "hr" -> "hr"
            // Ungheria
            m == "hu" -> "hu"
            // Lussemburgo
            m == "lu" -> "lu"
            // Belgio (bilingue)
            m == "be" -> if (l == "nl") "nl-be" else "fr-be"
            // Svizzera
            m == "ch" -> when (l) {
                "fr" -> "fr-ch"
                "it" -> "it-ch"
                else -> "de-ch"
            }

            else -> "intl" // fallback
        }
    }
}
