/*
 * Encodes a ZonedDateTime as a single string with milliseconds and a numeric offset, and parses it
 * back with the same pattern. Decoding never throws. Any failure yields the current UTC time
 * instead.
 */
package app.time.serialization

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    /**
     * ZZ writes the offset without a colon, e.g. `+0100`.
     */
    private val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
        "yyyy-MM-dd'T'HH:mm:ss.SSSZZ",
    )

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        // The zone ID is not written, only the offset, so decoding returns a time with a fixed
        // offset rather than the original region zone.
        encoder.encodeString(formatter.format(value))
    }

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        // A decoding error or a string that does not match the pattern is caught here. Examples
        // are an offset written with a colon or a value with no milliseconds.
        return runCatching {
            ZonedDateTime.parse(decoder.decodeString(), formatter)
        }.getOrDefault(defaultValue = ZonedDateTime.now(ZoneOffset.UTC))
    }

    /**
     * Declared as a primitive string kind, so formats read and write the value as a plain string.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "OffsetDateTime",
        PrimitiveKind.STRING,
    )
}
