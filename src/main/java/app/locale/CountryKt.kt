package app.locale

import java.util.Locale

// Shifts each ASCII letter of a two-letter country code onto the regional indicator symbols.
fun String.flagEmoji(): String =
    if (length == 2) {
        // 'A' (0x41) lands on U+1F1E6, so "SE" gives U+1F1F8 and U+1F1EA. Lowercase letters fall
        // past the indicator block, so uppercase input is expected.
        val firstChar = Character.codePointAt(this, 0) - 0x41 + 0x1F1E6
        val secondChar = Character.codePointAt(this, 1) - 0x41 + 0x1F1E6
        // Each indicator lies above U+FFFF and becomes a surrogate pair, so a flag is four UTF-16
        // chars.
        String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
    } else {
        ""
    }

/**
 * Builds a country-only locale and names it in the default locale at call time.
 */
fun String.localizedCountryName(): String {
    val country = Locale("", this)
    return country.getDisplayCountry(Locale.getDefault())
}
