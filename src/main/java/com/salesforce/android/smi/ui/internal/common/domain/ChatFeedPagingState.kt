package com.salesforce.android.smi.ui.internal.common.domain

import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry

/**
 * Represents the entire chat feed's paging state.
 *
 * @param refreshState represents the current [LoadState] of the network when refreshing conversation entries
 * @param prependState represents the current [LoadState] of the network when prepending conversation entries
 * @param itemSnapshotList a snapshot of the current state of conversation entries
 */
internal data class ChatFeedPagingState(
    val refreshState: LoadState = LoadState.NotLoading(false),
    val prependState: LoadState = LoadState.NotLoading(false),
    val itemSnapshotList: ItemSnapshotList<ChatFeedEntry>? = null,
) {
    /**
     * Entries that are not ConversationEntryModel are skipped; returns null with no snapshot or no
     * matching id.
     */
    fun getEntryById(entryId: String): ChatFeedEntry.ConversationEntryModel? =
        itemSnapshotList?.find { (it as? ChatFeedEntry.ConversationEntryModel)?.entryId == entryId } as ChatFeedEntry.ConversationEntryModel?

    // Returns the first outbound composed entry when that entry failed with an
    // ExpectationFailedError; such an entry means the pre-chat form is required again.
    fun getMidSessionErrorEntry(): InternalChatFeedEntry.ComposedEntryModel? {
        val snapshot = itemSnapshotList ?: return null

        val firstOutbound = snapshot.indexOfFirst {
            it is InternalChatFeedEntry.ComposedEntryModel && it.isOutboundEntry
        }

        // No outbound composed entry means there is nothing to report.
        if (firstOutbound == -1) {
            return null
        }

        // Same filter as above plus the error check, so this index can never come before
        // firstOutbound.
        val firstError = snapshot.indexOfFirst {
            it is InternalChatFeedEntry.ComposedEntryModel && it.isOutboundEntry && it.error is NetworkError.ExpectationFailedError
        }

        // Only the first outbound entry counts: with outbound entries at 2 (sent) and 5
        // (ExpectationFailedError), firstOutbound is 2 and firstError 5, so null is returned.
        if (firstError != firstOutbound) {
            return null
        }

        return snapshot.elementAtOrNull(firstOutbound) as InternalChatFeedEntry.ComposedEntryModel?
    }

    fun isMidSessionPreChatRequired() = getMidSessionErrorEntry() != null
}
