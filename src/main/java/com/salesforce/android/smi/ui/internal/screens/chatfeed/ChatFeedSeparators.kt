package com.salesforce.android.smi.ui.internal.screens.chatfeed

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.domain.extensions.hasCompletedFields
import com.salesforce.android.smi.ui.internal.common.domain.extensions.hasVisiblePreChat
import com.salesforce.android.smi.ui.internal.common.domain.extensions.isTermsAndConditionsEnabled
import java.util.Date

internal class ChatFeedSeparators(
    private val dateBreakThreshold: Int = DATE_BREAK_THRESHOLD_SECONDS,
    private val dateBreakLatestThreshold: Int = DATE_BREAK_LATEST_THRESHOLD_SECONDS,
    private val footerBreakThreshold: Int = FOOTER_BREAK_THRESHOLD_SECONDS,
    private val openedTimestamp: Long = Date().time
) {

    /**
     * Marks the earlier of two neighbouring entries as the last one of its group when appropriate.
     */
    fun groupConversationEntries(
        before: InternalChatFeedEntry.ComposedEntryModel?,
        after: InternalChatFeedEntry.ComposedEntryModel?
    ) {
        // Only the first matching branch runs, so a failed outbound entry ends its group whatever
        // follows it. Same-direction neighbours within the footer threshold fall through to false.
        // A null before changes nothing.
        when {
            // true when previous entry is outbound and failed to send
            before?.isOutboundEntry == true &&
                before.status == ConversationEntryStatus.Error ->
                before.isLastInGroup = true

            // true when previous message out, current message out failed to send
            before?.isOutboundEntry == true &&
                after?.isOutboundEntry == true &&
                after.status == ConversationEntryStatus.Error ->
                before.isLastInGroup = true

            // true when previous message out, current message is in or missing
            before?.isOutboundEntry == true &&
                after?.isOutboundEntry != true ->
                before.isLastInGroup = true

            // true when previous message is in, current message is out or missing
            before?.isOutboundEntry == false &&
                after?.isOutboundEntry != false ->
                before.isLastInGroup = true

            // true when previous message out, current message is out of footer break threshold
            before?.isOutboundEntry == true &&
                after?.isOutboundEntry == true &&
                DateUtils.differenceInSeconds(before.timestamp, after.timestamp) > footerBreakThreshold ->
                before.isLastInGroup = true

            // true when previous message is in, current message is in is out of foot break threshold
            before?.isOutboundEntry == false &&
                after?.isOutboundEntry == false &&
                DateUtils.differenceInSeconds(before.timestamp, after.timestamp) > footerBreakThreshold ->
                before.isLastInGroup = true

            // default case
            before != null -> before.isLastInGroup = false
        }
    }

    /**
     * Adds a header to the list to display a given date label when necessary.
     */
    fun insertDateBreakHeader(
        before: ChatFeedEntry?,
        after: ChatFeedEntry?
    ): ChatFeedEntry? = when {
        // No header unless both neighbours exist, so the first entry in the feed never gets one
        // here.
        after == null -> null
        before == null -> null

        // check if the day changed between messages
        DateUtils.isDifferentCalendarDay(before.timestamp, after.timestamp) ->
            ChatFeedEntry.DateBreakModel(after.timestamp)

        // thresholds only apply when the previous entry is from today
        DateUtils.isToday(before.timestamp) -> {

            // check dateBreakLatestThreshold between when chat was opened and the latest message
            val differenceFromLatest = DateUtils.differenceInSeconds(after.timestamp, openedTimestamp)

            // check dateBreakThreshold between old message and new message
            val differenceBetweenEntries = DateUtils.differenceInSeconds(before.timestamp, after.timestamp)

            // Both limits must hold. With the defaults, a 4000 s gap between entries but a
            // differenceFromLatest of 1800 s gives no header.
            if (differenceFromLatest >= dateBreakLatestThreshold &&
                differenceBetweenEntries >= dateBreakThreshold
            ) {
                ChatFeedEntry.DateBreakModel(after.timestamp)
            } else null
        }
        else -> null
    }

    /**
     * Add pre chat submission card to represent when the users initial prechat response was submitted.
     */
    fun insertPreChatSubmissionCard(before: ChatFeedEntry?, after: ChatFeedEntry?, conversation: Conversation): ChatFeedEntry.PreChatReceiptModel? {
        // && binds tighter than ||, so terms and conditions alone enable the card. A missing
        // submission time becomes 0.
        val timestamp = if (conversation.hasVisiblePreChat && conversation.hasCompletedFields ||
            conversation.isTermsAndConditionsEnabled()
        ) conversation.preChatSubmissionTimestamp ?: 0L else null
        val timestampLong = timestamp?.toLong() ?: 0L

        // A null neighbour counts as satisfied on that side. With before at 100 and after at 200,
        // times 101 to 200 are accepted.
        val isBetweenBeforeEntry = before?.let { timestampLong > it.timestamp } != false
        val isBetAtOrBeforeAfterEntry = after?.let { timestampLong <= it.timestamp } != false

        // When both neighbours are null and the card is enabled, it is always returned.
        return if (timestamp == null || !isBetweenBeforeEntry || !isBetAtOrBeforeAfterEntry) null
        else ChatFeedEntry.PreChatReceiptModel(timestampLong)
    }

    /**
     * Defaults are a 3600 s gap between entries, 3600 s from opening time, and 120 s for footer
     * grouping.
     */
    companion object {
        /**
         * Maximum amount of time between two messages not to show a date header.
         */
        private const val DATE_BREAK_THRESHOLD_SECONDS = 1 * 60 * 60

        /**
         * 3600 seconds, compared against openedTimestamp, which defaults to when this instance was
         * created.
         */
        private const val DATE_BREAK_LATEST_THRESHOLD_SECONDS = 60 * 60

        /**
         * Maximum amount of time between two messages to group them together and only show one footer message.
         */
        private const val FOOTER_BREAK_THRESHOLD_SECONDS = 1 * 60 * 2
    }
}
