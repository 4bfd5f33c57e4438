package app.charging.util

/**
 * Masks an email address for privacy by keeping the first 3 characters before the last @ symbol
 * and replacing the rest of that part with asterisks.
 *
 * Example: "user.name@mail.example" becomes "use***@mail.example"
 *
 * @receiver The email address to mask
 * @return Masked email, or the original email if it has 3 or fewer characters before the last @ or no @ at all
 */
fun String.maskEmail(): String {
    val atIndex = indexOfLast { it == '@' }
    return when {
        // When there is no '@', atIndex is -1, so the text is returned unchanged.
        atIndex <= 3 -> this // Don't mask if the part before @ is 3 or fewer chars
        else -> {
            // The masked part always becomes exactly three asterisks: "abcd@x" becomes "abc***@x".
            replaceRange(
                startIndex = 3,
                endIndex = atIndex,
                replacement = "***"
            )
        }
    }
}
