/*
 * Immutable record of a message id, video URL, title, description and a nullable disclaimer.
 */
package app.inappmessage.dto

data class InAppMessageVideoDataRoomDto(
    val messageId: String,
    val videoUrl: String,
    val title: String,
    val description: String,
    val disclaimer: String?,
) {
    companion object
}
