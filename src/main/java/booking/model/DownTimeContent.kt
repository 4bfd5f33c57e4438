/*
 * Pairs a title with a description, and createEmpty sets both to empty strings.
 */
package booking.model

data class DownTimeContent(
    val title: String,
    val description: String,
) {
    companion object {
        fun createEmpty() = DownTimeContent(
            title = "",
            description = "",
        )
    }
}
