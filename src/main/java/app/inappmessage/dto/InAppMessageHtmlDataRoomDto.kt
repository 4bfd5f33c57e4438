/*
 * Immutable value pairing a message id with raw HTML content held as one string.
 */
package app.inappmessage.dto

data class InAppMessageHtmlDataRoomDto(
    val messageId: String,
    val htmlContent: String,
) {
    companion object
}
