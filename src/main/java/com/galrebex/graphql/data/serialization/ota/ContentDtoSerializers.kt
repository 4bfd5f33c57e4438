package com.galrebex.graphql.data.serialization.ota

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * A release-notes node is a JSON array (a list of nodes), a string (text) or an object whose
 * type names one of the [ContentDto.ObjectContentDto] kinds.
 */
object ContentDtoSerializer : JsonContentPolymorphicSerializer<ContentDto>(ContentDto::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ContentDto> =
        when (element) {
            is JsonArray -> ContentDto.ListContentDto.serializer()
            is JsonPrimitive -> ContentDto.TextContentDto.serializer()
            else -> ContentDto.ObjectContentDto.serializer()
        }
}

/** The list node is the bare JSON array of its nodes. */
object ListContentDtoSerializer : KSerializer<ContentDto.ListContentDto> {
    private val listSerializer = ListSerializer(ContentDtoSerializer)
    override val descriptor: SerialDescriptor = listSerializer.descriptor

    override fun deserialize(decoder: Decoder) =
        ContentDto.ListContentDto(decoder.decodeSerializableValue(listSerializer))

    override fun serialize(encoder: Encoder, value: ContentDto.ListContentDto) =
        encoder.encodeSerializableValue(listSerializer, value.list)
}

/** The text node is the bare JSON string. */
object TextContentDtoSerializer : KSerializer<ContentDto.TextContentDto> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ota.TextContentDto", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder) = ContentDto.TextContentDto(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: ContentDto.TextContentDto) =
        encoder.encodeString(value.text)
}
