/*
 * Holds the text and icon shown for a notification item.
 */
package notification.settings

data class NotificationDetails(
    val iconUrl: String,
    val title: String,
    val description: String
) {
    /**
     * Hashes title and description joined by a hyphen, so "A" and "B" hash "A-B", then widens the
     * Int to Long; iconUrl never affects it.
     */
    val stableId get() = "$title-$description".hashCode().toLong()

    companion object {
        val EMPTY = NotificationDetails(
            iconUrl = "",
            title = "",
            description = ""
        )
    }
}
