package app.ext

import java.util.Locale

// Maps each letter of a two-letter country code to its regional indicator symbol.
fun String.flagEmoji() = if (length == 2) {
    // Offsets from 'A', so only uppercase letters map; "SE" gives U+1F1F8 and U+1F1EA.
    val firstChar = Character.codePointAt(this, 0) - 0x41 + 0x1F1E6
    val secondChar = Character.codePointAt(this, 1) - 0x41 + 0x1F1E6
    String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
} else ""

/**
 * The country is named in the default locale's language.
 */
fun String.localizedCountryName(): String {
    return Locale("", this).getDisplayCountry(Locale.getDefault())
}
