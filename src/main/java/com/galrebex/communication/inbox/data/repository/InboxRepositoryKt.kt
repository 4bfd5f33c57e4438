package com.galrebex.communication.inbox.data.repository

import android.content.Context
import cache.MessageStateCache
import datasource.InboxDataSource
import inbox.InboxMessageView
import kotlin.reflect.KClass
import repository.InAppMessageRepository

/**
 * Builds the implementation, but callers only see the InAppMessageRepository interface type.
 */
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
