/*
 * Collects inbox messages from several data sources at once, merges them, drops removable ones,
 * sorts them by timestamp and groups them under localized date headings. getAllMessages starts one
 * coroutine per source and adds results to a shared list and an error flag, both guarded by a
 * mutex. getSummary reuses that path to build a counter. updateState and shouldShow send a single
 * message to the source keyed by its runtime class. Grouping reads the current clock on every
 * call, so the same messages can land under different headings later.
 */
package com.galrebex.communication.inbox.data.repository

import android.content.Context
import cache.MessageStateCache
import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.entities.MessageType
import com.galrebex.communication.inbox.domain.usecases.GetAllInAppMessagesUseCase
import comparison.ComparisonUtils
import app.inappmessage.InAppMessageRepository as InboxDataSource
import inbox.InboxCounter
import inbox.InboxMessageView
import inbox.InboxResult
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.reflect.KClass
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.logging.error
import app.logging.info
import app.inbox.InAppMessageRepository
import app.resources2.StringResourceIds

class InboxRepositoryImpl(
    private val dataSourcesMap: Map<KClass<out InboxMessageView>, InboxDataSource>,
    private val messageStateCache: MessageStateCache,
    private val context: Context,
) : InAppMessageRepository {

    companion object {
        private val LOG_TAG = InboxRepositoryImpl::class.java.simpleName
    }

    /**
     * Each entry here becomes one concurrent request in getAllMessages.
     */
    private val dataSourceValues = dataSourcesMap.values

    override fun updateState(message: InboxMessageView, state: MessageState) {
        // The lookup uses the exact runtime class, so a message whose class is not a key is
        // silently ignored.
        dataSourcesMap[message::class]?.updateState(message, state)
    }

    override suspend fun getAllMessages(
        params: GetAllInAppMessagesUseCase.Params,
    ): InboxResult {
        var hasErrors = false
        val combinedInAppMessages = mutableListOf<InboxMessageView>()
        // The async blocks may run in parallel, and the mutable list and flag are not thread-safe,
        // so every write goes through this lock.
        val resultLock = Mutex()
        // coroutineScope returns only after all children finish; an exception thrown, rather than
        // returned as a failed Result, cancels the other requests and propagates.
        coroutineScope {
            dataSourceValues.map { dataSource ->
                async {
                    // A failed source only sets hasErrors, so messages from the sources that
                    // succeeded are still returned.
                    dataSource.getAllMessages(params)
                        .onSuccess {
                            info(
                                LOG_TAG,
                                "${dataSource::class.java.simpleName} successfully retrieved Inbox Messages.",
                            )
                            resultLock.withLock { combinedInAppMessages.addAll(it) }
                        }.onFailure {
                            info(
                                LOG_TAG,
                                "${dataSource::class.java.simpleName} failed to retrieve Inbox Messages.",
                            )
                            error(LOG_TAG, "Inbox Messages Load Error: $it")
                            resultLock.withLock { hasErrors = true }
                        }
                }
            }.awaitAll()
        }

        info(LOG_TAG, "Successfully retrieved In App Messages Result.")

        // The list is in completion order across sources, so it is sorted before grouping.
        val filteredAndMapped = combinedInAppMessages
            .filterNot(InboxMessageView::isRemovable)
            .sortedWith(MessageDateComparator())
            .groupMessagesByDate()

        return InboxResult(
            filteredAndMapped,
            hasErrors,
        )
    }

    override suspend fun getSummary(): InboxCounter =
        getAllMessages(GetAllInAppMessagesUseCase.Params()).run {
            // Counts active messages across all groups; the type is WARNING only when some active
            // message is unseen.
            InboxCounter(
                getAllMessages().count { it.isActive },
                if (hasUnseenActiveMessages()) MessageType.WARNING else MessageType.STANDARD,
            )
        }

    override fun shouldShow(message: InboxMessageView): Boolean =
        dataSourcesMap[message::class]?.isDismissed(message) == true

    /**
     * Valid for 1 to 12; any other value gives an empty heading.
     */
    private fun getMonthName(month: Int): String =
        when (month) {
            1 -> context.getString(StringResourceIds.dates_january)
            2 -> context.getString(StringResourceIds.dates_february)
            3 -> context.getString(StringResourceIds.dates_march)
            4 -> context.getString(StringResourceIds.dates_april)
            5 -> context.getString(StringResourceIds.dates_may)
            6 -> context.getString(StringResourceIds.dates_june)
            7 -> context.getString(StringResourceIds.dates_july)
            8 -> context.getString(StringResourceIds.dates_august)
            9 -> context.getString(StringResourceIds.dates_september)
            10 -> context.getString(StringResourceIds.dates_october)
            11 -> context.getString(StringResourceIds.dates_november)
            12 -> context.getString(StringResourceIds.dates_december)
            else -> ""
        }

    private fun List<InboxMessageView>.groupMessagesByDate(): Map<String, List<InboxMessageView>> {
        val todayDate = LocalDateTime.now()
        val yesterday = todayDate.minusDays(1)

        // mutableMapOf keeps insertion order, so headings follow the order in which each first
        // appears in the sorted list.
        val map = mutableMapOf<String, MutableList<InboxMessageView>>()
        forEach {
            // Month is zero-padded, so a timestamp in month 3 formats as "03 " plus the year, and
            // the first part parses back to 3.
            val formatter = DateTimeFormatter.ofPattern("MM yyyy")
            val dateOfTheMessage = it.timestamp.format(formatter)

            // Branches are tried in order. For a message three days old, read on a Tuesday, the
            // current week began on Monday, so it skips "this week" and falls into the seven-day
            // window as last week. The same message read on a Thursday is "this week".
            val dateEntryName =
                if (it.timestamp.toLocalDate() == todayDate.toLocalDate()) {
                    context.getString(StringResourceIds.dates_today_uppercase)
                } else if (it.timestamp.toLocalDate() == yesterday.toLocalDate()) {
                    context.getString(StringResourceIds.dates_yesterday_uppercase)
                } else if (it.timestamp.isInCurrentWeek()) {
                    context.getString(StringResourceIds.dates_this_week)
                } else if (it.timestamp.isAfter(todayDate.minusDays(7)) &&
                    it.timestamp.isBefore(todayDate.minusDays(1))
                ) {
                    context.getString(StringResourceIds.dates_last_week)
                } else if (it.timestamp.year == todayDate.year) {
                    getMonthName(dateOfTheMessage.split(" ").first().toInt())
                } else {
                    val yearOfTheMessage = dateOfTheMessage.split(" ").last()
                    "${getMonthName(dateOfTheMessage.split(" ").first().toInt())} $yearOfTheMessage"
                }

            // Messages sharing a heading are appended in sorted order.
            if (map.containsKey(dateEntryName)) {
                map[dateEntryName]?.add(it)
            } else {
                val list = mutableListOf(it)
                map[dateEntryName] = list
            }
        }

        return map
    }

    /**
     * dayOfWeek.value runs from Monday 1 to Sunday 7. On a Wednesday (value 3), two days are
     * subtracted, giving Monday at 00:00.
     */
    private fun LocalDateTime.isInCurrentWeek(): Boolean {
        val referenceDate = LocalDateTime.now()
        // Weeks start on Monday at midnight
        val startDate =
            referenceDate.toLocalDate().minusDays((referenceDate.dayOfWeek.value - 1).toLong()).atStartOfDay()
        // The start is inclusive and now is exclusive, so timestamps in the future are not in the
        // current week.
        return !this.isBefore(startDate) && this.isBefore(referenceDate)
    }

    private class MessageDateComparator : Comparator<InboxMessageView> {
        /**
         * The arguments are passed swapped, which reverses the order compareDates gives.
         */
        override fun compare(o1: InboxMessageView, o2: InboxMessageView): Int =
            ComparisonUtils.compareDates(o2.timestamp, o1.timestamp)
    }
}
