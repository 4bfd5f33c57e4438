/*
 * Holds one OTA inbox message for kotlinx serialization; @Keep protects it from shrinking, and a
 * missing messageType falls back to STANDARD.
 */
package com.galrebex.car.software.data.ota.inbox

import androidx.annotation.Keep
import com.galrebex.communication.inbox.domain.entities.MessageType
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class OtaInAppMessageDto(
    val messageId: String,
    val date: Long,
    val title: String,
    val description: String,
    val state: String,
    val notificationType: String,
    val messageType: MessageType = MessageType.STANDARD,
)
