// Stand-in for the in-app messaging SDK, which is not served here: the titles of options, forms and links,
// with the members the callers in src/main/java use (OptionItemMapper, FormMapper, AttachmentMapper, the chat feed).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem

sealed interface TitleItem {
    val title: String

    data class DefaultTitleItem(override val title: String) : TitleItem

    /** A carousel card's title with its image and subtitle. */
    data class TitleImageItem(val imageId: String?, override val title: String, val subTitle: String?) : TitleItem

    data class TitleLinkItem(override val title: String) : TitleItem

    /** One carousel card: its title and the options tapped on it. */
    data class TitleItemWithInteractions(
        val titleItem: TitleImageItem,
        val interactionItems: List<OptionItem.TypedOptionItem>,
    )
}
