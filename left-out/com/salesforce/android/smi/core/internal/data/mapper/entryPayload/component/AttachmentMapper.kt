/*
 * Converts message attachments and rich links between network domain assets and Room database
 * rows. Stored rows keep only the mime type string, so on read mapToAttachmentType picks the asset
 * subtype from it. Carousel images are always rebuilt as CarouselImage, whatever their type. A
 * rich link is flattened into one row holding both the image and the link, and is rebuilt with
 * text supplied by the caller, because the row holds no text.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.core.internal.data.mapper.mapList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.CarouselImage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.ImageMimeType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.RichLinkImage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.PdfAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.PdfAsset.PdfMimeType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.UnknownAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem.TitleLinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.RichLinkFormat

internal fun mapToDatabaseAttachment(
    entryId: String,
    input: FileAsset,
) = DatabaseAttachment(
    id = input.id,
    name = input.name,
    mimeType = input.mimeType,
    url = input.url,
    parentEntryId = entryId,
)

internal fun mapToDatabaseAttachmentList(entryId: String, input: List<FileAsset>) =
    mapList(input) { mapToDatabaseAttachment(entryId, it) }

/**
 * Matching is exact and case-sensitive, first against each listed image type's value and then
 * against the PDF value. A mime type with different casing or extra parameters matches none of
 * them and yields Unknown.
 */
internal fun mapToAttachmentType(mimeType: String): AttachmentType {
    val isSupportedImageType = listOf(
        ImageMimeType.PNG,
        ImageMimeType.GIF,
        ImageMimeType.BMP,
        ImageMimeType.JPG,
        ImageMimeType.TIFF,
        ImageMimeType.JPEG,
    ).any { mimeType == it.value }

    return when {
        isSupportedImageType -> AttachmentType.Image
        mimeType == PdfMimeType.PDF.value -> AttachmentType.Pdf
        else -> AttachmentType.Unknown
    }
}

internal fun mapToAttachment(input: DatabaseAttachment): FileAsset {
    // The subtype depends only on the stored mime type, and all three branches copy the same five
    // fields.
    return when (mapToAttachmentType(input.mimeType)) {
        AttachmentType.Image -> ImageAsset(
            id = input.id,
            parentEntryId = input.parentEntryId,
            url = input.url,
            name = input.name,
            mimeType = input.mimeType,
        )
        AttachmentType.Pdf -> PdfAsset(
            id = input.id,
            parentEntryId = input.parentEntryId,
            url = input.url,
            name = input.name,
            mimeType = input.mimeType,
        )
        AttachmentType.Unknown -> UnknownAsset(
            id = input.id,
            parentEntryId = input.parentEntryId,
            url = input.url,
            name = input.name,
            mimeType = input.mimeType,
        )
    }
}

/**
 * Builds a carousel image without checking the mime type, unlike mapToAttachment.
 */
internal fun mapToCarouselImage(input: DatabaseAttachment) = CarouselImage(
    id = input.id,
    parentEntryId = input.parentEntryId,
    url = input.url,
    name = input.name,
    mimeType = input.mimeType,
)

/**
 * A null image url is stored as an empty string, so reading the row back through mapToRichLink
 * gives an empty url rather than null. Only the title text of the link's title item is kept.
 */
internal fun mapToDatabaseRichLink(
    entryId: String,
    image: RichLinkImage,
    linkItem: LinkItem,
) = DatabaseRichLink(
    imageId = image.id,
    url = linkItem.url,
    title = linkItem.titleItem.title,
    assetUrl = image.url ?: "",
    mimeType = image.mimeType,
    description = image.description,
    name = image.name,
    parentEntryId = entryId,
)

/**
 * The title item is always rebuilt as a TitleLinkItem from the stored title, whatever subtype was
 * saved. The text comes from the caller because the row does not hold it.
 */
internal fun mapToRichLink(input: DatabaseRichLink, text: String) =
    RichLinkFormat(
        image = RichLinkImage(
            id = input.imageId,
            url = input.assetUrl,
            name = input.name,
            mimeType = input.mimeType,
            description = input.description,
            parentEntryId = input.parentEntryId,
        ),
        linkItem = LinkItem(
            url = input.url,
            titleItem = TitleLinkItem(input.title),
        ),
        text = text,
    )

/**
 * Overload for carousel content. Its arguments come in the opposite order to the FileAsset
 * overload, which keeps the two signatures distinct once list types are erased. It copies the same
 * fields as mapToDatabaseAttachment.
 */
internal fun mapToDatabaseAttachmentList(content: List<CarouselImage>, entryId: String) =
    content.map { image ->
        DatabaseAttachment(
            id = image.id,
            name = image.name,
            mimeType = image.mimeType,
            url = image.url,
            parentEntryId = entryId,
        )
    }
