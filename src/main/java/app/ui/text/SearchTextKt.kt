/*
 * Search helpers: normalize lowercases with the default locale, strips accents when that leaves
 * pure ASCII alphanumerics, then trims. containsAllSubstrings needs every match word inside some
 * entry.
 */
package app.ui.text

import java.text.Normalizer
import java.util.Locale

internal fun List<String>.containsAllSubstrings(matchWordList: List<String>): Boolean {
    // An empty matchWordList gives true.
    return matchWordList.all { matchWord ->
        any { it.contains(matchWord) }
    }
}

internal fun String.normalize(): String {
    return lowercase(Locale.getDefault())
        .stripDiacritics()
        .trim()
}

// Diacritics are only stripped when the result is plain ASCII letters and digits
private fun CharSequence.stripDiacritics(): String {
    val normalizedString = Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(combiningMarksPattern, "")

    // "café" becomes "cafe", but "café au lait" keeps its accent because the space fails the
    // pattern.
    return if (alphanumericPattern.matches(normalizedString)) {
        normalizedString
    } else {
        toString()
    }
}

private val combiningMarksPattern = "\\p{InCombiningDiacriticalMarks}+".toRegex()
private val alphanumericPattern = "[A-Za-z0-9]*".toRegex()
