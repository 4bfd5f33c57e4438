/*
 * Models a rich-content tree as a sealed hierarchy in which a node is a list of nodes, a plain
 * string, or a tagged object whose children field is itself a node, so content nests to any depth.
 * The top interface and the list and text cases use their own serializers, while the object cases
 * use sealed-class polymorphism keyed by each SerialName.
 */
package com.galrebex.graphql.data.serialization.ota

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ContentDtoSerializer::class)
sealed interface ContentDto {

    @Serializable(with = ListContentDtoSerializer::class)
    data class ListContentDto(
        val list: List<ContentDto>
    ) : ContentDto

    @Serializable(with = TextContentDtoSerializer::class)
    data class TextContentDto(val text: String) : ContentDto

    /**
     * A subclass is chosen when the class discriminator matches its SerialName. Because children
     * is typed as ContentDto, decoding recurses back through ContentDtoSerializer.
     */
    @Serializable
    sealed class ObjectContentDto : ContentDto {

        @Serializable
        @SerialName("listItem")
        data class ListItem(val children: ContentDto) : ObjectContentDto()

        @Serializable
        @SerialName("paragraph")
        data class Paragraph(val children: ContentDto) : ObjectContentDto()

        @Serializable
        @SerialName("subSegment")
        data class SubSegment(val children: ContentDto) : ObjectContentDto()

        @Serializable
        @SerialName("title")
        data class Title(val children: ContentDto) : ObjectContentDto()

        @Serializable
        @SerialName("unorderedList")
        data class UnorderedList(val children: ContentDto) : ObjectContentDto()

        @Serializable
        @SerialName("url")
        data class Url(val href: String, val children: ContentDto) : ObjectContentDto()

        /**
         * Both fields default to null, so either key may be absent from the input.
         */
        @Serializable
        @SerialName("text")
        data class Text(val value: String? = null, val children: ContentDto? = null) :
            ObjectContentDto()

        /**
         * Image is the only object case without a children field, so it always ends a branch.
         */
        @Serializable
        @SerialName("image")
        data class Image(val src: String) : ObjectContentDto()

        @Serializable
        @SerialName("segment")
        data class Segment(val children: ContentDto) : ObjectContentDto()

        @Serializable
        @SerialName("media")
        data class Media(val children: ContentDto) : ObjectContentDto()

        @Serializable
        @SerialName("note")
        data class Note(val children: ContentDto) : ObjectContentDto()
    }
}
