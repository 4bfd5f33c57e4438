package subscriptions.ui

/**
 * Pairs one line of row text with an optional test tag.
 */
data class RowText(
    val text: String,
    val testTag: String = ""
)
