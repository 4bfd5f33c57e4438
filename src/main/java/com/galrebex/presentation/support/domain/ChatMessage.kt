/*
 * Represents one chat entry with mutable text, media and timing fields. Its equality, hashing and
 * display text are written by hand rather than generated by the data class.
 */
package com.galrebex.presentation.support.domain

import android.graphics.Bitmap
import android.net.Uri

import androidx.annotation.Keep

@Keep
data class ChatMessage(
    var trackingId: String,
    var sender: ChatMessageUserType?,
    var text: String? = null,
    var time: Long,
    var type: ChatMessageType,
    var mediaURI: Uri? = null,
    var bitmap: Bitmap? = null,
    val attachmentType: String? = null,
    val attachmentUrl: String? = null
) {
    /**
     * Only text, sender, type and attachmentUrl are compared, so two messages that differ just in
     * trackingId, time, mediaURI or bitmap are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ChatMessage) {
            return text == other.text &&
                sender == other.sender &&
                type == other.type &&
                attachmentUrl == other.attachmentUrl
        }
        return false
    }

    /**
     * Hashes the same four fields that equals compares, so equal messages always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = sender?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (attachmentUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // An attachment URL takes precedence over a bitmap, and a bitmap takes precedence over
        // text.
        return when {
            attachmentUrl != null -> {
                "[$sender]\n$attachmentUrl\n\n"
            }
            bitmap != null -> {
                "[$sender]\nMedia file\n\n"
            }
            else -> {
                "[$sender]\n$text\n\n"
            }
        }
    }
}
