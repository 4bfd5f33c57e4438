/*
 * Holds a factory that assembles InAppMessagesRepositoryImpl as a MessageRepository, and a helper
 * that decides whether an inbox group matches an id. The factory only forwards its arguments,
 * passing the local repository under the name localRepository, and hangs off
 * MessageRepository.DEFAULT so callers reach it through that object.
 */
package com.galrebex.communication.messages.data.repository

import app.analytics7.AnalyticsTracker
import app.inappmessage2.InAppMessageMapper
import app.messages.domain.MessageRepository
import com.galrebex.communication.messages.data.consumer.InAppMessageConsumer
import com.galrebex.communication.messages.data.local.InAppMessagesLocalRepository
import communication.inapp.messages.InAppMessagesApi
import kotlinx.coroutines.CoroutineDispatcher
import messages.AppMessageInboxGroup

fun MessageRepository.DEFAULT.createInAppMessagesRepository(
    packageName: String,
    inAppMessagesApi: InAppMessagesApi,
    appCommunicationInAppMessageMapper: InAppMessageMapper,
    inAppMessageConsumer: InAppMessageConsumer,
    inAppMessagesLocalRepository: InAppMessagesLocalRepository,
    inAppMessagesAnalytics: AnalyticsTracker,
    ioDispatcher: CoroutineDispatcher
): MessageRepository {
    return InAppMessagesRepositoryImpl(
        packageName = packageName,
        inAppMessagesApi = inAppMessagesApi,
        appCommunicationInAppMessageMapper = appCommunicationInAppMessageMapper,
        inAppMessageConsumer = inAppMessageConsumer,
        localRepository = inAppMessagesLocalRepository,
        inAppMessagesAnalytics = inAppMessagesAnalytics,
        ioDispatcher = ioDispatcher
    )
}

/**
 * Returns false for a null receiver, because the safe calls give a null groupId, isNullOrEmpty is
 * then true, and a null groupTitle never equals the non-null groupId argument.
 */
fun AppMessageInboxGroup?.matchesGroupId(groupId: String): Boolean {
    // The title stands in for the id only when groupId is null or empty: a group with an empty
    // groupId and groupTitle "Offers" matches "Offers", while a group with groupId "g1" matches
    // only "g1", whatever its title.
    return if (this?.groupId.isNullOrEmpty()) this?.groupTitle == groupId else this?.groupId == groupId
}
