/*
 * Maps chat push types to their raw payload strings; findByRawType returns the matching constant,
 * or null for an unmatched or null type.
 */
package com.galrebex.pushhandling.domain.chat

enum class ChatNotificationType(val rawType: String) {
    NEW_MESSAGE("chat:new_message");

    companion object {
        fun getAllRawTypes() = ChatNotificationType.values().toList().map { it.rawType }

        fun findByRawType(notificationType: String?) =
            ChatNotificationType.values().find { it.rawType == notificationType }
    }
}
