/*
 * Converts an OTA inbox message into its cache form and keeps only the notification type and the
 * id.
 */
package com.galrebex.car.software.domain.ota.inbox

import inbox.InboxMessage

internal fun mapToCacheEntry(message: OtaInAppMessage): InboxMessage.OtaMessage =
    message.toCacheEntry()

internal fun OtaInAppMessage.toCacheEntry(): InboxMessage.OtaMessage =
    InboxMessage.OtaMessage(
        notificationType = notificationType,
        id = id
    )
