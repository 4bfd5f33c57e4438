/*
 * Merges in-app messages from several data sources, each registered under a message class. Reads
 * run concurrently, one child coroutine per source, and their lists are combined under a mutex.
 * Hidden messages are then dropped and the rest sorted by sort key, largest first. State changes
 * go either to the source registered for the message's class or straight to the shared state
 * cache.
 */
package se.evtanor.vcc.ui.fragments.hometab.notificationcenter

import cache.MessageStateCache
import com.galrebex.notification.center.domain.cache.MessageState
import com.galrebex.notification.center.domain.entities.InAppMessage
import com.galrebex.notification.center.domain.entities.NotificationsResult
import datasource.InAppMessagesDataSource
import kotlin.reflect.KClass
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import repository.InAppMessagesRepository

internal class InAppMessagesRepositoryImpl(
    private val dataSourcesMap: Map<KClass<out InAppMessage>, InAppMessagesDataSource>,
    private val messageStateCache: MessageStateCache
) : InAppMessagesRepository {
    companion object {
        private val LOG_TAG: String = InAppMessagesRepositoryImpl::class.java.simpleName
    }

    /**
     * refreshAll and retrieve both walk every registered source through this view of the map's
     * values.
     */
    private val dataSourceList = dataSourcesMap.values

    override fun refreshAll() {
        dataSourceList.forEach { dataSource ->
            dataSource.refresh()
        }
    }

    override fun updateMessageState(inAppMessage: InAppMessage, messageState: MessageState) {
        // The lookup uses the message's exact runtime class, so a message whose class is not a key
        // reaches no source and the call does nothing.
        dataSourcesMap[inAppMessage::class]?.updateMessageState(inAppMessage, messageState)
    }

    override fun saveMessageState(messageId: String, messageState: MessageState) {
        messageStateCache.saveMessageState(messageId, messageState)
    }

    /**
     * coroutineScope returns only after every child finishes, so a failed source sets hasErrors
     * while the messages from the other sources are still kept.
     */
    override suspend fun retrieve(): NotificationsResult = coroutineScope {
        var hasErrors = false
        val combinedInAppMessages = mutableListOf<InAppMessage>()
        val resultLock = Mutex()

        dataSourceList.map { dataSource ->
            async {
                val result = dataSource.retrieve()

                if (result.isSuccess) {
                    val messages = result.getOrThrow()
                    Logger.e(LOG_TAG, "${dataSource::class.java.simpleName} successfully retrieved In App Messages.")

                    // The async bodies may run in parallel, so the shared list is only changed
                    // under the lock.
                    resultLock.withLock { combinedInAppMessages.addAll(messages) }
                }

                result.exceptionOrNull()?.let { error ->
                    Logger.e(LOG_TAG, "${dataSource::class.java.simpleName} failed to retrieve In App Messages.")
                    Logger.d(LOG_TAG, "In App Messages Load Error: $error")
                    resultLock.withLock { hasErrors = true }
                }
                result
            }
        }.awaitAll()

        Logger.e(LOG_TAG, "InAppMessagesRepository successfully retrieved In App Messages Result.")

        // Sorting runs after merging, so the result does not follow the order of the sources.
        NotificationsResult(
            inAppMessages = combinedInAppMessages.filterNot { it.isHidden() }.sortedWith(DescendingComparator()),
            hasErrors = hasErrors
        )
    }

    /** Orders messages by their sort key, largest first. */
    class DescendingComparator<T> : Comparator<T> {
        /**
         * The swapped arguments put larger keys first: keys 3 and 7 sort as 7, then 3.
         */
        override fun compare(a: T, b: T): Int = compareValues((b as InAppMessage).sortKey(), (a as InAppMessage).sortKey())
    }
}
