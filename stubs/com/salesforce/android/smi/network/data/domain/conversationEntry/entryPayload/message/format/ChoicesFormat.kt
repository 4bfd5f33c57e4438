// Stand-in for the in-app messaging SDK, which is not served here: messages that offer options (quick replies,
// a list picker, a carousel). The tapped option is sent back as the reply.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed interface ChoicesFormat : MessageFormat {
    val formatType: ChoicesFormatType
    val optionItems: List<OptionItem.TypedOptionItem>

    enum class ChoicesFormatType : MessageFormat.FormatType {
        Buttons,
        QuickReplies,
        Carousel;

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<ChoicesFormatType> {
            override fun enumValueOfOrNull(name: String): ChoicesFormatType? = entries.firstOrNull { it.name == name }
        }
    }

    /** A list of options to pick one from (the list picker). */
    data class DisplayableOptionsFormat(
        override val optionItems: List<OptionItem.TypedOptionItem>,
        val text: String,
    ) : ChoicesFormat {
        override val formatType: ChoicesFormatType get() = ChoicesFormatType.Buttons
    }

    data class QuickRepliesFormat(
        override val optionItems: List<OptionItem.TypedOptionItem>,
        val text: String,
    ) : ChoicesFormat {
        override val formatType: ChoicesFormatType get() = ChoicesFormatType.QuickReplies
    }

    /** Cards with a title and image each, and the options tapped on them. */
    data class CarouselFormat(
        val items: List<TitleItem.TitleItemWithInteractions>,
        val images: List<FileAsset.ImageAsset.CarouselImage>,
    ) : ChoicesFormat {
        override val formatType: ChoicesFormatType get() = ChoicesFormatType.Carousel
        override val optionItems: List<OptionItem.TypedOptionItem> get() = items.flatMap { it.interactionItems }
    }
}
