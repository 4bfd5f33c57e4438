/*
 * Converts between epoch-millisecond Long values and date strings in the pattern
 * yyyy-MM-dd'T'HH:mm:ssZ for kotlinx.serialization. One shared SimpleDateFormat handles both
 * directions.
 */
package cloud.ellazo

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("SimpleDateFormat")
internal object IsoDateSerializer : KSerializer<Long> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    /**
     * In this pattern, Z reads and writes numeric offsets such as +0100, and formatting uses the
     * default time zone.
     */
    private val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

    /**
     * A null parse result becomes 0, and an unparseable string makes parse throw ParseException.
     */
    override fun deserialize(decoder: Decoder): Long =
        formatter.parse(decoder.decodeString())?.time ?: 0

    override fun serialize(encoder: Encoder, value: Long) = encodeDate(encoder, value)

    private fun encodeDate(encoder: Encoder, value: Long) {
        encoder.encodeString(formatter.format(Date(value)))
    }
}
