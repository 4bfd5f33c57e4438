/*
 * Lets kotlinx.serialization store a Duration as a Long count of whole seconds, both when encoding
 * and when decoding.
 */
package app.serialization2

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [Duration] as a [Long] representing whole seconds.
 */
object DurationSerializer : KSerializer<Duration> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DurationInSeconds", PrimitiveKind.LONG)
    override fun deserialize(decoder: Decoder): Duration = decoder.decodeLong().toDuration(DurationUnit.SECONDS)
    /**
     * inWholeSeconds drops the fraction, so 1.9 seconds is written as 1. It then reads back as
     * exactly 1 second, and sub-second precision is lost on a round trip.
     */
    override fun serialize(encoder: Encoder, value: Duration) = encoder.encodeLong(value.inWholeSeconds)
}
