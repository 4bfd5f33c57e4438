/*
 * Models an OTA update notice for the in-app inbox. It maps its fields onto the inbox view
 * contract and builds its cache entry through the mapper.
 */
package com.galrebex.car.software.domain.ota.inbox

import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.entities.MessageType
import inbox.InboxMessage
import inbox.InboxMessageView
import inbox.MessageHolder
import inbox.MessageId
import java.time.LocalDateTime

data class OtaInAppMessage(
    override var id: MessageId,
    var date: LocalDateTime,
    override var title: String,
    val subtitle: String?,
    override var state: MessageState,
    val notificationType: String,
    override val label: MessageType
) : InboxMessageView, MessageHolder<InboxMessage.OtaMessage> {

    /**
     * This is fixed to true, so isHighPriority is true for every OTA message.
     */
    override val isActive: Boolean = true

    override val body: String? get() = subtitle
    /**
     * The entry is rebuilt from the current fields on each read, so a changed id or
     * notificationType shows up in it.
     */
    override val message: InboxMessage.OtaMessage get() = mapToCacheEntry(this)
    override val timestamp: LocalDateTime get() = date
    override val isHighPriority: Boolean get() = isActive
    override val isSticky: Boolean get() = InboxMessageView.MessageChecks.isWarning(this)
    override val isRemovable: Boolean get() = InboxMessageView.MessageChecks.isOlderThanThirtyDays(this)
}
