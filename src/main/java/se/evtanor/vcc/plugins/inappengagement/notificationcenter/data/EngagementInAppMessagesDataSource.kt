/*
 * Supplies notification-center messages by fetching from InboxDataSource, keeping only
 * inbox-tagged messages and mapping each through InAppMessageMapper. updateState and clear write
 * to the same MessageStateCache that the mapper receives on later retrieve calls.
 */
package se.evtanor.vcc.plugins.inappengagement.notificationcenter.data

import com.galrebex.notification.center.domain.cache.MessageState
import com.galrebex.notification.center.domain.entities.InAppMessage
import datasource.InAppMessagesDataSource
import messagecache.MessageStateCache
import app.inappmessage2.InAppMessageMapper
import leanplumdata.InboxDataSource
import se.evtanor.vcc.plugins.inappengagement.core.inbox.MessageTag

class EngagementInAppMessagesDataSource(
    private val messageStateCache: MessageStateCache,
    private val leanplumDataSource: InboxDataSource,
) : InAppMessagesDataSource {
    override fun clear() {
        messageStateCache.clear()
    }

    override fun updateState(message: InAppMessage, state: MessageState) {
        // Entries are keyed by the message's metadata id.
        messageStateCache.update(message.metadata.id, state)
    }

    override suspend fun retrieve(): Result<List<InAppMessage>> =
        leanplumDataSource.fetch().mapCatching {
            it.filter(*MessageTag.inboxTags())
        }.mapCatching {
            it.map { message ->
                InAppMessageMapper.map(
                    message = message,
                    messageStateCache = messageStateCache,
                )
            }
        }
}
