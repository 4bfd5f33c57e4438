/*
 * Immutable message summary holding an id, optional campaign, creation time, type, title, text and
 * read flag.
 */
package app.inappmessage.dto

import com.galrebex.communication.messages.room.entity.InAppMessageType

data class InAppMessageRoomDto(
    val messageId: String,

    val campaignId: Int?,

    val createdAt: Long,

    val type: InAppMessageType,

    val title: String,

    val text: String,

    val read: Boolean,
) {
    companion object
}
