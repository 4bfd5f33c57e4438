/*
 * Immutable value pairing a message id with a deeplink string, compared field by field.
 */
package app.inappmessage.dto

data class InAppMessageDeeplinkDataRoomDto(
    val messageId: String,
    val deeplink: String,
) {
    companion object
}
