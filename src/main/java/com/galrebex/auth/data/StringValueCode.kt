package com.galrebex.auth.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A code that the server sends as a plain string.
 */
interface StringValueCode {
    val stringValue: String
}

/**
 * Finds the code for a string among [values]; a string that matches none gives [default].
 */
abstract class StringValueCodeCompanion<T : StringValueCode>(
    private val values: Array<T>,
    private val default: T,
) {
    fun fromStringValue(stringValue: String): T = values.firstOrNull { it.stringValue == stringValue } ?: default
}

/**
 * Writes a code as its string and reads it back through [companion].
 */
abstract class StringValueCodeSerializer<T : StringValueCode>(
    serialName: String,
    private val companion: StringValueCodeCompanion<T>,
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(value.stringValue)

    override fun deserialize(decoder: Decoder): T = companion.fromStringValue(decoder.decodeString())
}
