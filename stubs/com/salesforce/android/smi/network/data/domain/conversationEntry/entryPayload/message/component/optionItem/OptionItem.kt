// Stand-in for the in-app messaging SDK, which is not served here: an option of a choices message or a
// participant's menu, with the members the callers in src/main/java use (OptionItemMapper builds each kind
// from its Room row; the chat feed shows the titles and sends the tapped item back as the reply).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed interface OptionItem {
    val optionId: String

    /** The entry (or form section) that offered the option; null where it was built outside a conversation. */
    val parentId: String?

    sealed interface TypedOptionItem : OptionItem {
        data class TitleOptionItem(
            override val optionId: String,
            override val parentId: String?,
            val titleItem: TitleItem,
            /** The value sent back when the option is chosen; the title where the server gave none. */
            val optionValue: TitleItem? = null,
        ) : TypedOptionItem

        data class ParticipantClientMenuOptionItem(
            override val optionId: String,
            override val parentId: String?,
            val title: String,
        ) : TypedOptionItem
    }

    /** An option as chosen in a choices response. */
    data class SelectionsOptionItem(
        override val optionId: String,
        override val parentId: String? = null,
        val title: String? = null,
    ) : OptionItem
}
