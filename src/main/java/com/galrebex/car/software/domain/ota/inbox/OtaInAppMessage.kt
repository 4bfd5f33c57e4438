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
     * This is always true, so isHighPriority reports every OTA message as high priority.
     */
    val active: Boolean = true

    override fun getBody() = subtitle
    /**
     * The cache entry keeps only notificationType and id; title, date and state are not stored.
     */
    override fun getMessage() = mapToCacheEntry(this)
    override fun getTimestamp() = date
    override fun isHighPriority() = active
}
