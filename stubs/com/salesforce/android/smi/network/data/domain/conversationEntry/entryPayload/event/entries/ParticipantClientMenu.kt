// Stand-in for the in-app messaging SDK, which is not served here: the menu a participant offers
// (ParticipantMapper builds it; the conversation options screen lists its items).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

data class ParticipantClientMenu(
    val optionItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
)
