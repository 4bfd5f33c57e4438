/*
 * Immutable value pairing a message id with a URL, compared field by field.
 */
package app.inappmessage.dto

data class InAppMessageBrowserDataRoomDto(
    val messageId: String,
    val url: String,
) {
    companion object
}
