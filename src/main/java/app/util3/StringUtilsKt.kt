package app.util3

/**
 * Parses a string representing a value and unit into a pair of strings.
 * The input is expected to be like "123 km" or "< 0.1 unit".
 * It handles cases where the value is "< 0.1" or a hyphen, converting them to "0".
 * If the input string does not contain a space, both elements of the pair
 * will be the whole string.
 *
 * @return A Pair where the first element is the value and the second is the unit.
 */
fun String.parseValueAndUnit(): Pair<String, String> {
    return try {
        // Every hyphen becomes "0", so "-5 km" turns into "05 km"; "< 0.1 km" gives ("0", "km").
        val sanitizedString = this
            .replace("< 0.1", "0")
            .replace("< 0,1", "0")
            .replace("-", "0")

        // Splits at the first space only: "1 234 km" gives ("1", "234 km").
        val value = sanitizedString.substringBefore(" ")
        val unit = sanitizedString.substringAfter(" ")
        value to unit
    } catch (e: Exception) {
        // This will catch any unexpected errors during parsing.
        "0" to ""
    }
}

fun String?.orEmpty(): String = this ?: ""
