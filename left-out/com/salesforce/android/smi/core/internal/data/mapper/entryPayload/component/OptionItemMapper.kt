/*
 * Converts option items between their network domain forms and the flat DatabaseOptionItem rows,
 * in both directions, and rebuilds carousel formats from stored rows. On write, each item's
 * position in the input list is passed along with its title and value, and the subtype decides
 * which fields are filled. On read, every list function first sorts rows by sortId and then maps
 * each row to a client menu, title or selections item. Carousel cards reuse the title option
 * mapping for their own interaction items, so card buttons come back sorted the same way.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarouselWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractionsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.mapper.mapList
import com.salesforce.android.smi.core.internal.data.mapper.mapListIndexed
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.SelectionsOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem.DefaultTitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem.TitleImageItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem.TitleItemWithInteractions
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.CarouselFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

internal fun mapChoicesToDatabaseOptionItemsList(
    parentEntryId: String,
    input: List<OptionItem>,
    formatType: MessageFormat.FormatType
): List<DatabaseOptionItem> {
    // The lambda gets each item together with its position, and that position is stored on the row
    // so later reads have an order to work with.
    return input.mapListIndexed { optionItem, index ->
        mapToDatabaseOptionItem(
            parentEntryId,
            optionItem,
            index,
            formatType
        )
    }
}

internal fun mapDatabaseToClientMenuOptionItemsList(
    parentEntryId: String,
    input: List<DatabaseOptionItem>
) =
    input.sortedBy { it.sortId }
        .mapList { optionItem -> mapToClientMenuOptionItem(optionItem, parentEntryId) }

internal fun mapDatabaseToOptionItemsList(
    parentEntryId: String,
    input: List<DatabaseOptionItem>
) =
    input.sortedBy { it.sortId }
        .mapList { optionItem -> mapToOptionItem(optionItem, parentEntryId) }

internal fun mapDatabaseToSelectionsOptionItemsList(
    parentEntryId: String,
    input: List<DatabaseOptionItem>
) = input.sortedBy { it.sortId }
    .mapList { optionItem -> mapToSelectionsOptionItem(optionItem, parentEntryId) }

/**
 * A null input gives a format with an empty item list and no images, not an error.
 */
internal fun mapToCarouselFormat(parentEntryId: String, input: DatabaseCarouselWithRelated?): CarouselFormat {
    val itemsList = mapToCarouselOptionItemsList(parentEntryId, input?.carouselItems.orEmpty())
    val images =
        input?.attachments?.map { databaseAttachment -> mapToCarouselImage(databaseAttachment) } ?: emptyList()

    return CarouselFormat(itemsList, images)
}

/**
 * Each stored card becomes an image title item, with its title and subtitle, wrapped together with
 * its interaction buttons; those buttons go through mapDatabaseToOptionItemsList, so they are
 * sorted by sortId.
 */
private fun mapToCarouselOptionItemsList(parentEntryId: String, input: List<DatabaseItemWithInteractionsWithRelated>) =
    input.mapList { interactionItemsWithRelated ->
        val itemWithInteractions = interactionItemsWithRelated.itemWithInteractions
        TitleItemWithInteractions(
            TitleImageItem(
                itemWithInteractions.imageId,
                itemWithInteractions.title,
                itemWithInteractions.subTitle
            ),
            mapDatabaseToOptionItemsList(parentEntryId, interactionItemsWithRelated.interactionItems)
        )
    }

/**
 * A missing stored title becomes an empty string, so the menu item always has a non-null title.
 */
private fun mapToClientMenuOptionItem(
    input: DatabaseOptionItem,
    parentEntryId: String
): ParticipantClientMenuOptionItem =
    ParticipantClientMenuOptionItem(
        input.optionId,
        parentEntryId,
        input.title.orEmpty()
    )

/**
 * Only TitleOptionItem and ParticipantClientMenuOptionItem supply text; any other subtype is
 * stored with a null title and value. The value falls back in order: the option value's title,
 * then the display title, then the menu title. For example, a TitleOptionItem titled "Yes" with no
 * optionValue is stored with both title and value set to "Yes".
 */
private fun mapToDatabaseOptionItem(
    parentEntryId: String,
    input: OptionItem,
    index: Int,
    formatType: MessageFormat.FormatType
) =
    DatabaseOptionItem(
        input.optionId,
        (input as? TypedOptionItem.TitleOptionItem)?.titleItem?.title
            ?: (input as? TypedOptionItem.ParticipantClientMenuOptionItem)?.title,
        formatType,
        index,
        (input as? TypedOptionItem.TitleOptionItem)?.optionValue?.title
            ?: (input as? TypedOptionItem.TitleOptionItem)?.titleItem?.title
            ?: (input as? TypedOptionItem.ParticipantClientMenuOptionItem)?.title,
        parentEntryId
    )

/**
 * This mirrors the write fallback: a null value takes the title, and a null title becomes "". A
 * row with title "Yes" and no value is read back as "Yes"/"Yes".
 */
private fun mapToOptionItem(
    input: DatabaseOptionItem,
    parentEntryId: String
) = TypedOptionItem.TitleOptionItem(
    input.optionId,
    parentEntryId,
    DefaultTitleItem(input.title.orEmpty()),
    DefaultTitleItem(input.optionValue ?: input.title.orEmpty())
)

/**
 * Unlike the other readers, no empty-string default is applied here, so the result is null when
 * both value and title are null.
 */
private fun mapToSelectionsOptionItem(input: DatabaseOptionItem, parentEntryId: String): SelectionsOptionItem =
    SelectionsOptionItem(input.optionId, parentEntryId, input.optionValue ?: input.title)
