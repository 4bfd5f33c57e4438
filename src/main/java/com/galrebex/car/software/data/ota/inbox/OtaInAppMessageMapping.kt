/*
 * Maps stored OTA message DTOs to domain messages, reading each date as UTC epoch milliseconds.
 */
package com.galrebex.car.software.data.ota.inbox

import com.galrebex.car.software.domain.ota.inbox.OtaInAppMessage
import com.galrebex.communication.inbox.domain.cache.MessageState
import inbox.MessageId
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * The zone is fixed to UTC, so 0 gives 1970-01-01T00:00 on any device.
 */
internal fun Long.epochMillisToLocalDateTime(): LocalDateTime {
    val instant = Instant.ofEpochMilli(this)
    return LocalDateTime.ofInstant(instant, ZoneOffset.UTC)
}

/**
 * The stored state string must equal a MessageState name for valueOf.
 */
internal fun OtaInAppMessageDto.toDomainMessage() = OtaInAppMessage(
    id = MessageId(this.messageId),
    date = this.date.epochMillisToLocalDateTime(),
    title = this.title,
    subtitle = this.description,
    state = MessageState.valueOf(this.state),
    notificationType = this.notificationType,
    label = this.messageType,
)
