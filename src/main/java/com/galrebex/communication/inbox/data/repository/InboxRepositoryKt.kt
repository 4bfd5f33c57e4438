/*
 * Adds a factory on the InAppMessageRepository companion that builds the inbox repository from
 * per-class data sources, a message state cache and an Android Context.
 */
package com.galrebex.communication.inbox.data.repository

import android.content.Context
import cache.MessageStateCache
import app.inappmessage.InAppMessageRepository as InboxDataSource
import inbox.InboxMessageView
import kotlin.reflect.KClass
import app.inbox.InAppMessageRepository

fun InAppMessageRepository.Companion.createInboxRepository(
    dataSourcesMap: Map<KClass<out InboxMessageView>, InboxDataSource>,
    messageStateCache: MessageStateCache,
    context: Context,
): InAppMessageRepository =
    InboxRepositoryImpl(
        dataSourcesMap,
        messageStateCache,
        context,
    )
