package serialization.date

import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A Date as an ISO-8601 string: written as an instant in UTC, read from an instant, a date-time
 * with offset or a plain date (the start of that day in UTC).
 */
object DateSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("serialization.date.Date", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(value.toInstant().toString())

    override fun deserialize(decoder: Decoder): Date {
        val text = decoder.decodeString()
        val instant = runCatching { Instant.parse(text) }
            .recoverCatching { OffsetDateTime.parse(text).toInstant() }
            .getOrElse { LocalDate.parse(text).atStartOfDay().toInstant(ZoneOffset.UTC) }
        return Date.from(instant)
    }
}
