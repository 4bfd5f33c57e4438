/*
 * Maps an in-app message type to its key string.
 */
package inappmessage

import com.galrebex.communication.messages.room.entity.InAppMessageType

internal class InAppMessageKeyMapper {
    fun toKey(inAppMessageType: InAppMessageType): String = inAppMessageType.key
}
