/*
 * Models release-note content as a recursive tree for kotlinx.serialization, where each node is a
 * list of nodes, a typed object node or plain text. Most object nodes hold further content in
 * their children, so a document decodes top-down from one root ContentDto.
 */
package com.galrebex.car.software.data.releasenotes.cloud

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The interface and its list and text variants name their own serializer classes, so how a node's
 * kind is read from the input is decided in those classes.
 */
@Serializable(with = AppointmentSummaryViewDataMapper::class)
sealed interface ContentDto {

    @Serializable(with = AppointmentSummaryNavigation::class)
    data class ListContentDto(val list: List<ContentDto>) : ContentDto

    /**
     * Each subclass's SerialName is its value for the sealed-class type discriminator.
     */
    @Serializable
    sealed class ObjectContentDto : ContentDto {
        @Serializable
        @SerialName("segment")
        data class Segment(val children: ContentDto) : ObjectContentDto()

        @Serializable
        @SerialName("subSegment")
        data class SubSegment(val children: ContentDto) : ObjectContentDto()

        @Serializable
        @SerialName("paragraph")
        data class Paragraph(val children: ContentDto) : ObjectContentDto()

        @Serializable
        @SerialName("media")
        data class Media(val children: ContentDto) : ObjectContentDto()

        @Serializable
        @SerialName("unorderedList")
        data class UnorderedList(val children: ContentDto) : ObjectContentDto()

        @Serializable
        @SerialName("title")
        data class Title(val children: ContentDto) : ObjectContentDto()

        @Serializable
        @SerialName("note")
        data class Note(val children: ContentDto) : ObjectContentDto()

        @Serializable
        @SerialName("listItem")
        data class ListItem(val children: ContentDto) : ObjectContentDto()

        /**
         * Image is a leaf with no children, and its src must be present.
         */
        @Serializable
        @SerialName("image")
        data class Image(val src: String) : ObjectContentDto()

        @Serializable
        @SerialName("url")
        data class Url(val href: String, val children: ContentDto) : ObjectContentDto()

        /**
         * Both fields default to null, so a text object missing either one still decodes.
         */
        @Serializable
        @SerialName("text")
        data class Text(val value: String? = null, val children: ContentDto? = null) :
            ObjectContentDto()
    }

    @Serializable(with = AttemptLimitErrorOrchestrator::class)
    data class TextContentDto(val text: String) : ContentDto
}
