/*
 * Wires a message loader and a state cache into the inbox data source and returns it as the
 * repository interface, reached through the interface's companion.
 */
package com.galrebex.communication.messages.data.inbox

import app.inappmessage.InAppMessageRepository
import cache.MessageStateCache
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage

fun InAppMessageRepository.Companion.createInboxDataSource(
    getAllInboxMessages: suspend () -> Result<List<AppCommunicationInAppMessage>>,
    messageStateCache: MessageStateCache,
): InAppMessageRepository {
    return AppCommunicationInboxDataSource(getAllInboxMessages, messageStateCache)
}
