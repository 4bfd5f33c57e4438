/*
 * Fetches in-app messages from the remote API and answers each repository query by mapping the
 * fetched DTOs to domain messages, then filtering and sorting them per query. Every lookup calls
 * getAllMessages again, so results always come from a new network fetch and never from the local
 * store. The local repository is only written by downloadInAppMessages and emptied by
 * clearLocalDatabase. Errors are wrapped in Result and logged instead of thrown, except in the
 * bulk delete, which logs each failure and returns nothing.
 */
package com.galrebex.communication.messages.data.repository

import app.analytics7.AnalyticsTracker
import app.inappmessage2.InAppMessageMapper
import logging.Logger
import app.messages.domain.MessageRepository
import communication.inapp.messages.InAppMessagesApi
import com.galrebex.communication.api.messages.entity.InAppMessageDto
import com.galrebex.communication.api.messages.entity.request.InboxMessageDeleteRequestBody
import com.galrebex.communication.messages.data.consumer.InAppMessageConsumer
import com.galrebex.communication.messages.data.local.InAppMessagesLocalRepository
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import inbox.InboxMessageView
import inbox.InboxPayload
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InAppMessagesRepositoryImpl(
    private val packageName: String,
    private val inAppMessagesApi: InAppMessagesApi,
    private val appCommunicationInAppMessageMapper: InAppMessageMapper,
    private val inAppMessageConsumer: InAppMessageConsumer,
    private val localRepository: InAppMessagesLocalRepository,
    private val inAppMessagesAnalytics: AnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher,
) : MessageRepository {

    /**
     * Built once per instance, with packageName captured at construction, and passed unchanged to
     * every fetch.
     */
    private val defaultQueryParams = hashMapOf(
        "count" to "100",
        "platform" to "Android",
        "SDKVersion" to "1",
        "packageName" to packageName,
    )
    /**
     * One runCatching covers both the fetch and the save, so a failure in either step is logged
     * and comes back as a failed Result without anything being thrown.
     */
    suspend fun downloadInAppMessages() = runCatching {
        getAllMessages().getOrThrow()
            .let { messages -> localRepository.saveMessages(messages) }
    }.onSuccess {
        Logger.info(TAG, "In App Messages successfully stored.")
    }.onFailure {
        it.printStackTrace()
        Logger.error(TAG, "Downloading In App Messages failed with $it")
    }

    /**
     * Network and parsing exceptions from the API call become a failed Result, so callers choose
     * between getOrThrow and getOrDefault.
     */
    suspend fun getAllMessages(): Result<List<InAppMessageDto>> {
        return runCatching {
            inAppMessagesApi.getInAppMessages(defaultQueryParams).inAppMessages
        }
    }
    /**
     * Runs on ioDispatcher and drops any DTO that has an inbox group or a content type before
     * mapping. The consumer launch is a child of the withContext scope, so this call does not
     * return until consume finishes. Analytics tracking runs inline before that.
     */
    override suspend fun getAllInboxMessages(): Result<List<AppCommunicationInAppMessage>> =
        withContext(ioDispatcher) {
            runCatching {
                getAllMessages().getOrThrow()
                    .filterNonInboxMessages()
                    .map { appCommunicationInAppMessageMapper.map(it) }
            }
                .onSuccess {
                    launch { inAppMessageConsumer.consume(it) }
                    inAppMessagesAnalytics.trackPurchases(it)
                }
                .onFailure {
                    Logger.error(TAG, "getAllInboxMessages failed with $it")
                }
        }
    override suspend fun getInAppMessageById(messageId: String): Result<AppCommunicationInAppMessage?> {
        return runCatching {
            // Because a fetch failure falls back to an empty list, a failed download yields
            // success(null), the same result as an unknown id. Only a mapper exception produces a
            // failed Result.
            getAllMessages().getOrDefault(emptyList()).firstOrNull {
                it.messageId == messageId
            }?.let {
                appCommunicationInAppMessageMapper.map(it)
            }
        }.onFailure {
            it.printStackTrace()
            Logger.error(TAG, "getInAppMessageById failed with $it")
        }
    }
    override suspend fun clearLocalDatabase(): Result<Unit> = runCatching {
        localRepository.clearMessages()
    }.onSuccess {
        Logger.info(TAG, "In App Messages database successfully cleared.")
    }.onFailure {
        it.printStackTrace()
        Logger.error(TAG, "Clearing In App Messages database failed with $it")
    }

    // Keeps only messages that have neither an inbox group nor a content type.
    fun List<InAppMessageDto>.filterNonInboxMessages(): List<InAppMessageDto> =
        this.filter { it.customPayload?.inboxGroup == null && it.customPayload?.contentType == null }

    override suspend fun getInAppMessagesForProfileDiscoverSection(contentType: String): Result<List<AppCommunicationInAppMessage>> {
        return runCatching {
            // All DTOs are mapped before filtering on contentType, then sorted newest first and
            // cut to 2. For example, 5 matches give the 2 with the latest createdAt.
            getAllMessages().getOrDefault(emptyList()).map {
                appCommunicationInAppMessageMapper.map(it)
            }.filter {
                it.contentType == contentType
            }.sortedWith(ReverseCreatedComparator()).take(2)
        }.onFailure {
            it.printStackTrace()
            Logger.error(TAG, "getInAppMessagesForProfileDiscoverSection failed with $it")
        }
    }

    override suspend fun getInAppMessagesForVelraRia(
        contentType: String,
        orderId: String?,
    ): Result<List<AppCommunicationInAppMessage>> {
        return runCatching {
            getAllMessages().getOrDefault(emptyList()).map {
                appCommunicationInAppMessageMapper.map(it)
            }.filter {
                // A null orderId turns off order filtering. A non-null one also drops messages
                // without an inbox group, because null never equals a String.
                it.contentType == contentType &&
                        if (orderId != null) it.inboxGroup?.orderId == orderId else true
            }.sortedWith(ReverseTimestampComparator()).take(2)
        }.onFailure {
            it.printStackTrace()
            Logger.error(TAG, "getInAppMessagesForProfileDiscoverSection failed with $it")
        }
    }

    override suspend fun getInAppMessagesForVelraRiaByGroup(groupId: String): Result<List<AppCommunicationInAppMessage>> {
        return runCatching {
            // Messages without an inbox group are dropped. The rest are ordered by
            // PriorityComparator, highest itemPriority first, with the whole list returned.
            getAllMessages().getOrDefault(emptyList()).map {
                appCommunicationInAppMessageMapper.map(it)
            }.filter {
                it.inboxGroup?.let {
                    group -> group.matchesGroupId(groupId)
                } ?: false
            }.sortedWith(PriorityComparator())
        }.onFailure {
            Logger.error(TAG, "getEducationalContnet Group failed with $it")
        }
    }
    override suspend fun getInAppMessagesForOrder(orderId: String): Result<List<AppCommunicationInAppMessage>> {
        return runCatching {
            // Keeps only video or image payloads whose group orderId matches. Messages without a
            // group are excluded, and no sort is applied, so the API order is kept.
            getAllMessages().getOrDefault(emptyList()).map {
                appCommunicationInAppMessageMapper.map(it)
            }.filter {
                (it.payload is InboxPayload.VideoMessagePayload ||
                        it.payload is InboxPayload.ImageMessagePayload) &&
                        it.inboxGroup?.orderId == orderId
            }
        }.onFailure {
            it.printStackTrace()
            Logger.error(TAG, "getInAppMessagesForOrder failed with $it")
        }
    }

    /**
     * The groupId argument is compared with the group's groupPriority, not with a group id.
     */
    override suspend fun getRelatedInAppMessagesForOrder(
        groupId: Int,
        orderId: String,
    ): Result<List<AppCommunicationInAppMessage>> {
        return runCatching {
            getAllMessages().getOrDefault(emptyList()).map {
                appCommunicationInAppMessageMapper.map(it)
            }.filter {
                (it.payload is InboxPayload.VideoMessagePayload ||
                        it.payload is InboxPayload.ImageMessagePayload) &&
                        it.inboxGroup?.let { group ->
                            group.groupPriority == groupId && group.orderId == orderId
                        } ?: false
            }.sortedWith(
                compareBy(
                    { it.appInboxMessage.priorityLevel },
                    { -(it.inboxGroup?.itemPriority ?: 0) }
                )
            )
        }.onFailure {
            it.printStackTrace()
            Logger.error(TAG, "getRelatedInAppMessagesForOrder failed with $it")
        }
    }
    /**
     * Each message is sent as its own consume event with reason "inbox-swipe". A failure is logged
     * and the loop moves on to the next message, and callers get no success or failure signal.
     */
    override suspend fun deleteBulkInAppMessages(messageList: List<InboxMessageView>) {
        messageList.forEach { message ->
            runCatching {
                inAppMessagesApi.consumeInAppEvent(
                    InboxMessageDeleteRequestBody(message.id.value, "inbox-swipe")
                )
            }.onFailure {
                Logger.error(TAG, "deleteInboxMessage failed with $it")
            }
        }
    }
    companion object {
        private const val TAG = "InAppMessagesRepository"
    }
}
/**
 * Descending by createdAt. Ties return 0, and the stable sortedWith then keeps their API order.
 */
private class ReverseCreatedComparator : Comparator<AppCommunicationInAppMessage> {
    override fun compare(o1: AppCommunicationInAppMessage, o2: AppCommunicationInAppMessage): Int {
        // Newest first by creation time.
        return o2.appInboxMessage.createdAt compareTo o1.appInboxMessage.createdAt
    }
}
private class ReverseTimestampComparator : Comparator<AppCommunicationInAppMessage> {
    override fun compare(o1: AppCommunicationInAppMessage, o2: AppCommunicationInAppMessage): Int {
        // Same ordering as ReverseCreatedComparator: newest first.
        return o2.appInboxMessage.createdAt compareTo o1.appInboxMessage.createdAt
    }
}
private class PriorityComparator : Comparator<AppCommunicationInAppMessage> {
    override fun compare(o1: AppCommunicationInAppMessage, o2: AppCommunicationInAppMessage): Int {
        // The arguments are swapped to sort descending, and a null itemPriority sorts last. With 3
        // and 5, compareValues(5, 3) is positive, so 5 comes first. With null and 5,
        // compareValues(5, null) is positive, so null goes after.
        return compareValues(o2.inboxGroup?.itemPriority, o1.inboxGroup?.itemPriority)
    }
}
