/*
 * Immutable record of a message id, image URL, title, description and a nullable disclaimer.
 */
package app.inappmessage.dto

data class InAppMessageImageDataRoomDto(
    val messageId: String,
    val imageUrl: String,
    val title: String,
    val description: String,
    val disclaimer: String?,
) {
    companion object
}
